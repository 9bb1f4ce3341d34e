/*
 * Runs one of eleven click actions, chosen by the kind fixed at construction, on the target object
 * stored beside it. Each kind fixes the cast of the target, so a kind paired with another target
 * type throws ClassCastException on click. The cases sit out of numeric order with default among
 * them, but Java matches the case labels first, so only kinds outside 0 to 9 reach the
 * OsirisRecognitionUserDetailView branch. Several branches hand the clicked view and a value to a
 * Function2 listener held by the target, and drop the click when that listener is null.
 */
package app.activity.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.celebrations.SayThanksActionFragment;
import com.valbemex.client.activity.login.LoginWebActivity;
import com.valbemex.client.osiris.memberlist.ui.OsirisMemberListFragment;
import com.valbemex.client.osiris.myteam.ui.MyTeamFragment;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;
import com.valbemex.client.osiris.profile.dto.ProfileHeaderData;
import com.valbemex.client.osiris.profile.ui.PersonalInformationFragment;
import com.valbemex.client.osiris.uicomponents.MyTeamHeaderViewCell;
import com.valbemex.client.osiris.uicomponents.OsirisMenuHeaderCell;
import com.valbemex.client.osiris.uicomponents.OsirisProfileInfoCell;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionUserDetailView;

import java.util.regex.Pattern;

import app.analytics.AnalyticsEvents;
import app.analytics.ViewUtils;
import app.api.IntentNavigator;
import app.api.QuickLoginManager;
import app.api.ServiceLocator;
import app.di2.ActionToProfilePhotoFragment;
import app.myteam.report.SortOrder;
import app.newsfeed4.ProfileMenuOption;
import app.osiris.OsirisUiUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * A {@code View.OnClickListener} whose action is chosen by a {@code kind} tag.
 * <p>
 * Kind 0: BaseActivity, open device settings.
 * Kind 1: SayThanksActionFragment, simulate a tap on the message input.
 * Kind 2: LoginWebActivity, show the quick-login prompt.
 * Kind 3: OsirisMemberListFragment, dismiss the member-list dialog.
 * Kind 4: MyTeamFragment, navigate to the member profile.
 * Kind 5: NewsfeedBaseFragment, open the rewards redemption page.
 * Kind 6: PersonalInformationFragment, navigate to the profile photo screen and record analytics.
 * Kind 7: MyTeamHeaderViewCell, sort by received count.
 * Kind 8: OsirisMenuHeaderCell, navigate to the profile page.
 * Kind 9: OsirisProfileInfoCell, edit the background profile.
 * Other kinds: OsirisRecognitionUserDetailView, handle a click on the view-all action.
 * </p>
 */
public final class NavigationClickListener implements View.OnClickListener {

	/**
	 * Read on every click to pick the branch; any value outside 0 to 9 falls to the default
	 * branch.
	 */
	public final int kind;
	/**
	 * Held as Object and cast per kind; for kind 3 it is a Kotlin ObjectRef wrapping the dialog,
	 * not the fragment.
	 */
	public final Object target;

	public NavigationClickListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		switch (kind) {
			case 0:
				BaseActivity baseActivity = (BaseActivity) target;
				int i = BaseActivity.NO_VALUE;
				baseActivity.getClass();
				// The getClass calls throw NullPointerException when the activity or the looked-up
				// IntentNavigator is null, before the static startActivitySafely opens the system
				// settings screen.
				IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
				Intent intent = new Intent("android.settings.SETTINGS");
				intentNavigator.getClass();
				IntentNavigator.startActivitySafely(baseActivity, intent);
				break;
			case 3:
				ObjectRef dialogRef = (ObjectRef) target;
				int defaultIndex = OsirisMemberListFragment.STABILITY;
				// Throws if the ref itself is null; the dialog it wraps may still be unset, hence
				// the null check before dismissing.
				Intrinsics.checkNotNullParameter(dialogRef, "$materialDialogBuilder");
				androidx.appcompat.app.AppCompatDialog dismissable = (androidx.appcompat.app.AlertDialog) dialogRef.element;
				if (dismissable != null) {
					dismissable.dismiss();
				}
				break;
			case 2:
				LoginWebActivity loginWebActivity = (LoginWebActivity) target;
				Pattern pattern = LoginWebActivity.GENERAL_ERROR_PAGE_PATTERN;
				loginWebActivity.getClass();
				QuickLoginManager quickLoginManager = ServiceLocator.getService(QuickLoginManager.class);
				// Shows the quick-login prompt over this activity, using its support fragment
				// manager.
				quickLoginManager.showLoginPrompt(loginWebActivity, loginWebActivity.getSupportFragmentManager(), loginWebActivity);
				break;
			case 5:
				NewsfeedBaseFragment newsfeedBaseFragmentE = (NewsfeedBaseFragment) target;
				Intrinsics.checkNotNullParameter(newsfeedBaseFragmentE, "this$0");
				NewsfeedBaseFragment.openRewardsRedemption(newsfeedBaseFragmentE);
				break;
			case 6:
				PersonalInformationFragment personalInformationFragment = (PersonalInformationFragment) target;
				int i2 = PersonalInformationFragment.DEFAULT_CODE;
				Intrinsics.checkNotNullParameter(personalInformationFragment, "this$0");
				androidx.navigation.NavController navController = androidx.appcompat.widget.l_2.n(personalInformationFragment);
				// Builds the navigation action with the fragment's current personal data under the
				// key profilePhotoData, passes it with the nav controller to
				// OsirisUiUtils.removeMenuItem, then records an analytics pair for the profile
				// image tap.
				ActionToProfilePhotoFragment actionToProfilePhotoFragment = new ActionToProfilePhotoFragment();
				ProfileHeaderData profileHeaderData = personalInformationFragment.getProfileHeaderViewModel().getPersonalData();
				actionToProfilePhotoFragment.arguments.put("profilePhotoData", profileHeaderData);
				OsirisUiUtils.removeMenuItem(navController, actionToProfilePhotoFragment);
				AnalyticsEvents.trackPairAction("Profile image", "Sample Client (Android)");
				break;
			case 9:
				OsirisProfileInfoCell osirisProfileInfoCellD = (OsirisProfileInfoCell) target;
				int i4 = OsirisProfileInfoCell.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(osirisProfileInfoCellD, "this$0");
				Function2 listener = osirisProfileInfoCellD.itemClickListener;
				// A null itemClickListener drops the click; otherwise it receives the view and
				// EDIT_BACKGROUND_PROFILE.
				if (listener != null) {
					Intrinsics.checkNotNullExpressionValue(v, "it");
					listener.invoke(v, ProfileMenuOption.EDIT_BACKGROUND_PROFILE);
				}
				break;
			case 8:
				OsirisMenuHeaderCell osirisMenuHeaderCellC = (OsirisMenuHeaderCell) target;
				int i3 = OsirisMenuHeaderCell.DEFAULT_VALUE;
				Intrinsics.checkNotNullParameter(osirisMenuHeaderCellC, "this$0");
				Function2 listener2 = osirisMenuHeaderCellC.onItemClickEvent;

				// Sends profilePage to the same onItemClickEvent listener that receives closeMenu
				// from ViewClickRouter kind 10.
				if (listener2 != null) {
					Intrinsics.checkNotNullExpressionValue(v, "it");
					listener2.invoke(v, "profilePage");
				}
				break;
			case 4:
				MyTeamFragment myTeamFragmentJ = (MyTeamFragment) target;
				int i5 = MyTeamFragment.selectedMonth;
				Intrinsics.checkNotNullParameter(myTeamFragmentJ, "this$0");
				myTeamFragmentJ.openMemberProfile();
				break;
			case 7:
				MyTeamHeaderViewCell myTeamHeaderViewCellS = (MyTeamHeaderViewCell) target;
				int defaultValue = MyTeamHeaderViewCell.DEFAULT_VALUE;
				Intrinsics.checkNotNullParameter(myTeamHeaderViewCellS, "this$0");
				Function2 listener4 = myTeamHeaderViewCellS.itemClickListener;
				if (listener4 != null) {
					Intrinsics.checkNotNullExpressionValue(v, "button");
					// getProgress1 is the received highlight bar; its visibility and the second
					// selected state give the flag for SortOrder.Received, the counterpart of the
					// sent sort in ViewClickRouter kind 9, which reads the first state.
					ProgressBar receivedHighlight = (ProgressBar) myTeamHeaderViewCellS.binding.getProgress1();
					Intrinsics.checkNotNullExpressionValue(receivedHighlight, "binding.receivedHighlight");
					boolean highlighted = MyTeamHeaderViewCell.invertIfVisible(receivedHighlight, myTeamHeaderViewCellS.selectedStates.getSecond().booleanValue());
					listener4.invoke(v, new SortOrder.Received(highlighted));
				}
				break;
			default:
				OsirisRecognitionUserDetailView userDetailView = (OsirisRecognitionUserDetailView) target;
				int detailViewDefault = OsirisRecognitionUserDetailView.DEFAULT_VALUE;
				Intrinsics.checkNotNullParameter(userDetailView, "this$0");
				// Invoked without a null check, so getOnViewAllClick must return a function.
				userDetailView.getOnViewAllClick().invoke();
				break;
			case 1:
				// A null target throws when messageInput is read, so this branch needs no separate
				// check.
				ViewUtils.simulateTap(((SayThanksActionFragment) target).messageInput);
				break;

		}
	}
}
