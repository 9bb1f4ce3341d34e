/*
 * Runs one of twelve click actions, picked by the kind fixed at construction and applied to the
 * target cast for that kind; a mismatched target throws ClassCastException. Most branches forward
 * to the target, or to a Function2 listener it holds, and skip the call when that listener is
 * null. Kind 1 does the most: it reads the edited points, advances the shared static version,
 * posts an edit request through MainApplication's dispatcher and rewires the fragment's response
 * LiveData to a ResultObserver. Kind 7 either goes straight to the recording permission check or
 * downloads the pronunciation audio behind a cancellable snackbar.
 */
package app.activity.callbacks;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.ListAdapter;

import com.valbemex.client.R;
import com.valbemex.client.activity.ToolbarHelper;
import com.valbemex.client.activity.approvals.ui.ApprovalEditPointViewFragment;
import com.valbemex.client.activity.newsfeed.NewsfeedActivity;
import com.valbemex.client.activity.newsfeed.RecognitionNewsfeedActivity;
import com.valbemex.client.activity.profile.ProfileViewImpl;
import com.valbemex.client.activity.shop.CheckoutFaqWebViewActivity;
import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import com.valbemex.client.osiris.myteam.ui.MyTeamFragment;
import com.valbemex.client.osiris.profile.dto.ProfileHeaderData;
import com.valbemex.client.osiris.profile.ui.PersonalInformationFragment;
import com.valbemex.client.osiris.recognition.ui.RecognitionContainerFragment;
import com.valbemex.client.osiris.uicomponents.MyTeamHeaderViewCell;
import com.valbemex.client.osiris.uicomponents.OsirisMenuHeaderCell;
import com.valbemex.client.osiris.uicomponents.OsirisProfileInfoCell;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.analytics.ViewUtils;
import app.api.IntentNavigator;
import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.approvals.ApprovalsFailureCallback;
import app.approvals.ApprovalsViewModel;
import repository.ApprovalRepository;
import app.callbacks.ResultObserver;
import app.callbacks.DispatchCallback;
import app.di2.MainApplication;
import app.myteam.report.SortOrder;
import app.network.RequestDispatcher;
import app.network2.ApiRequest;
import app.newsfeed4.ProfileMenuOption;
import app.osiris.OsirisUiUtils;
import app.media.VoiceRecorder;
import app.media.FileDownloader;
import app.profile.callbacks.PersonalInfoCancelAction;
import app.profile.callbacks.PersonalInfoDeleteAction;
import app.profile.callbacks.SnackbarDismissAction;
import app.profile.UserProfileJson;
import app.core.Loading;
import approvals.ApprovalComment;
import approvals.PointsAccumulator;
import approvals.Nominee;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

/**
 * A {@code View.OnClickListener} whose action is chosen by a {@code kind} integer tag.
 * <p>
 * Kind 0: ToolbarHelper, forward the navigation click to its listener.
 * Kind 1: ApprovalEditPointViewFragment, submit the edited approval points.
 * Kind 2: RecognitionNewsfeedActivity, show filter dialog.
 * Kind 3: ProfileViewImpl, forward the click to its activity.
 * Kind 4: CheckoutFaqWebViewActivity, contact the team.
 * Kind 5: MyTeamFragment, open member profile.
 * Kind 6: ModalBottomSheetDialog, dismiss.
 * Kind 7: PersonalInformationFragment, download the name pronunciation audio, or use the downloaded file.
 * Kind 8: RecognitionContainerFragment, go to previous page.
 * Kind 9: MyTeamHeaderViewCell, sort by sent count.
 * Kind 10: OsirisMenuHeaderCell, close the menu.
 * Other kinds: OsirisProfileInfoCell, navigate to personal information.
 * </p>
 */
public final class ViewClickRouter implements View.OnClickListener {

	/**
	 * Read on every click; any value outside 0 to 10 takes the default OsirisProfileInfoCell
	 * branch, wherever that label sits in the switch.
	 */
	public final int kind;
	public final Object target;

	public ViewClickRouter(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View v) {
		switch (kind) {
			case 0:
				ToolbarHelper toolbarHelper = (ToolbarHelper) target;
				ToolbarHelper.NavigationListener navigationListener = toolbarHelper.navigationListener;
				// Forwards only when a listener is set and both navigationEnabled and iconsEnabled
				// are true; with a FormNavigationListener this hides the keyboard and calls the
				// form listener's onReset.
				if (navigationListener != null && toolbarHelper.navigationEnabled && toolbarHelper.iconsEnabled) {
					navigationListener.onNavigationClick(v);
				}
				break;
			case 1:
				ApprovalEditPointViewFragment editFragment = (ApprovalEditPointViewFragment) target;
				ArrayList pointsList = ApprovalEditPointViewFragment.pointValues;
				ViewUtils.hideKeyboardForView(editFragment.getActivity(), v);
				int currentVersion = ApprovalEditPointViewFragment.pointsTotal;
				// pointsTotal is static and shared by every instance. The first submit takes the
				// request's version and later ones add one, e.g. request version 4 sends 4, then
				// 5, then 6.
				ApprovalEditPointViewFragment.pointsTotal = currentVersion > 0 ? currentVersion + 1 : editFragment.approvalData.getInt("version");
				ListAdapter commentAdapter = editFragment.pointAdapter;
				// The comment is the label of the adapter's last item, so the list needs at least
				// one entry; an empty list gives index -1 and get throws.
				String comment = ((PointsAccumulator) commentAdapter.getCurrentList().get(commentAdapter.getItemCount() - 1)).label;
				ApprovalsViewModel viewModel = editFragment.viewModel;
				String pk = editFragment.approvalData.getPk();
				// The region code is read only from the first nominee's details, so an approval
				// with no nominees throws here.
				String regionCode = ((Nominee) editFragment.approvalData.getNominees().get(0)).getDetails().getStringOrEmpty("pointsRegionCode");
				int version = ApprovalEditPointViewFragment.pointsTotal;
				HashMap pointsByNominee = new HashMap<>();
				// Points and nominees are paired by index, so pointValues must not be longer
				// than the nominee list. Each key looks like teamNominationPoints[pk] with the
				// points as text, and a repeated nominee PK overwrites the earlier entry.
				for (int index = 0; index < ApprovalEditPointViewFragment.pointValues.size(); index++) {
					((Integer) ApprovalEditPointViewFragment.pointValues.get(index)).intValue();
					pointsByNominee.put("teamNominationPoints["
							+ ((Nominee) editFragment.approvalData.getNominees().get(index)).getStringOrEmpty("approvalRequestNomineePK") + "]",
							String.valueOf(ApprovalEditPointViewFragment.pointValues.get(index)));
				}
				// These getClass calls throw NullPointerException on a null ViewModel or
				// repository; the success callback is a DispatchCallback of kind 1 bound to the
				// ViewModel.
				viewModel.getClass();
				ApprovalRepository repository = ServiceLocator.getService(ApprovalRepository.class);
				RequestDispatcher dispatcher = MainApplication.requestDispatcher;
				DispatchCallback successCallback = new DispatchCallback(1, viewModel);
				ApprovalsFailureCallback failureCallback = new ApprovalsFailureCallback();
				repository.getClass();
				ApiRequest request = null;
				// The request is built and dispatched only when validateRequest accepts the
				// dispatcher and callbacks and pk is non-empty; otherwise request stays null.
				if (NetworkHelper.validateRequest(dispatcher, successCallback, failureCallback) && !TextUtils.isEmpty(pk)) {
					String url = NetworkHelper.buildUrl("/api/v2/approvals/editApprovalPoints");
					Uri.Builder builder = new Uri.Builder();
					builder.appendQueryParameter("approvalRequestPK", pk);
					builder.appendQueryParameter("comment", comment);
					builder.appendQueryParameter("version", String.valueOf(version));
					builder.appendQueryParameter("regionCode", regionCode);
					// HashMap order is unspecified, so the nominee parameters follow the fixed
					// four in any order.
					for (Map.Entry entry : (Set<Map.Entry>) pointsByNominee.entrySet()) {
						builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
					}
					// getEncodedQuery joins the percent-encoded pairs with &, e.g.
					// approvalRequestPK=12&comment=ok&version=5&regionCode=EU&teamNominationPoints%5B7%5D=25.
					request = new ApiRequest(1, url, builder.build().getEncodedQuery(), successCallback, failureCallback);
					dispatcher.dispatch(request);
				}
				// Overwrites any earlier request, and is null when nothing was dispatched.
				viewModel.surveyRequest = request;
				// Removing the old observers first means the replaced LiveData no longer notifies
				// this fragment.
				editFragment.viewModel.responses.removeObservers(editFragment.getViewLifecycleOwner());
				// A fresh LiveData, so an update tapped again after a refused one waits for its own response.
				editFragment.viewModel.responses = new androidx.lifecycle.MutableLiveData<>();
				// A ResultObserver of kind 0 handles the response; being bound to the view
				// lifecycle, it is removed when the view is destroyed.
				editFragment.viewModel.responses.observe(editFragment.getViewLifecycleOwner(), new ResultObserver(0, editFragment));
				break;
			case 8:
				RecognitionContainerFragment recognitionFragment = (RecognitionContainerFragment) target;
				int initialState = RecognitionContainerFragment.INITIAL_STATE;
				Intrinsics.checkNotNullParameter(recognitionFragment, "this$0");
				recognitionFragment.goToPreviousPage();
				break;
			case 2:
				// Although typed as NewsfeedActivity, the target must be a RecognitionNewsfeedActivity
				// for the cast below.
				NewsfeedActivity activityHost = (NewsfeedActivity) target;
				int noValue2 = NewsfeedActivity.NO_VALUE2;
				((RecognitionNewsfeedActivity) activityHost).showFilterDialog();
				break;
			case 3:
				((ProfileViewImpl) target).activity.playNamePronunciation();
				break;
			case 4:
				CheckoutFaqWebViewActivity checkoutFaqHost = (CheckoutFaqWebViewActivity) target;
				int defaultState = CheckoutFaqWebViewActivity.FAQ_ID;
				checkoutFaqHost.getClass();
				// The getClass calls throw on a null activity or service before the static
				// startContactUs runs.
				IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
				intentNavigator.getClass();
				IntentNavigator.startContactUs(checkoutFaqHost);
				break;
			case 5:
				MyTeamFragment myTeamFragmentO = (MyTeamFragment) target;
				int selectedMonth = MyTeamFragment.selectedMonth;
				Intrinsics.checkNotNullParameter(myTeamFragmentO, "this$0");
				myTeamFragmentO.openMemberProfile();
				break;
			case 6:
				BottomSheetDialogFragment it = (ModalBottomSheetDialog) target;
				Intrinsics.checkNotNullParameter(it, "$this_$receiver");
				it.dismiss();
				break;

			default:
				OsirisProfileInfoCell profileInfoFragmentD = (OsirisProfileInfoCell) target;
				int defaultIndex = OsirisProfileInfoCell.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(profileInfoFragmentD, "this$0");
				Function2 listener = profileInfoFragmentD.itemClickListener;
				if (listener != null) {
					Intrinsics.checkNotNullExpressionValue(v, "it");
					// Sends PERSONAL_INFORMATION to the listener that gets EDIT_BACKGROUND_PROFILE
					// from NavigationClickListener kind 9.
					listener.invoke(v, ProfileMenuOption.PERSONAL_INFORMATION);
				}
				break;

			case 7:
				String profileUrl = null;
				PersonalInformationFragment personalInformationFragmentB = (PersonalInformationFragment) target;
				int i8 = PersonalInformationFragment.DEFAULT_CODE;
				Intrinsics.checkNotNullParameter(personalInformationFragmentB, "this$0");
				ProfileHeaderData profileHeaderData = personalInformationFragmentB.getProfileHeaderViewModel().getPersonalData();
				// profileUrl stays null unless both the personal data and its member details are
				// present.
				if (profileHeaderData != null) {
					UserProfileJson memberDetailsResponse = profileHeaderData.getMemberDetailsResponse();
					if (memberDetailsResponse != null) {
						profileUrl = memberDetailsResponse.getNamePronunciationUrl();
					}
				}
				VoiceRecorder voiceRecorder = personalInformationFragmentB.playbackController;
				File audioFile = voiceRecorder.getDownloadedFile();
				boolean urlMissing = profileUrl == null || profileUrl.length() == 0;
				// A null or empty URL, or an existing non-empty file, goes to
				// checkRecordingPermission; a URL with no file, or with a zero-length file, starts
				// a download instead.
				if (urlMissing || (audioFile.exists() && audioFile.length() > 0)) {
					personalInformationFragmentB.checkRecordingPermission();
				} else {
					FileDownloader mediaDownloader = new FileDownloader();
					// pendingRef starts true and is shared by the cancel, success and failure
					// actions built below, so all three see one flag.
					BooleanRef pendingRef = new BooleanRef();
					pendingRef.element = true;
					mediaDownloader.download(voiceRecorder.getDownloadedFile(), profileUrl);
					View requireView = personalInformationFragmentB.requireView();
					Intrinsics.checkNotNullExpressionValue(requireView, "requireView()");
					// The snackbar shows the downloading text with the Loading indicator, and its
					// action is a PersonalInfoCancelAction holding the flag, the downloader and
					// the fragment.
					Snackbar snackbar = OsirisUiUtils.makeSnackbar(requireView, R.string.downloading_audio_file, null, -2, 0, 0, 0, 0, Loading.INSTANCE, null, null, null, new PersonalInfoCancelAction(pendingRef, mediaDownloader, personalInformationFragmentB), 0, 456686);
					// The success and failure handlers both receive the flag, the fragment and the
					// snackbar, so either outcome can act on the snackbar being shown.
					mediaDownloader.onSuccess = new SnackbarDismissAction(pendingRef, personalInformationFragmentB, snackbar);
					mediaDownloader.onFailure = new PersonalInfoDeleteAction(pendingRef, personalInformationFragmentB, snackbar);
				}
				break;

			case 9:
				MyTeamHeaderViewCell myTeamHeaderViewCellR = (MyTeamHeaderViewCell) target;
				int defaultValue = MyTeamHeaderViewCell.DEFAULT_VALUE;
				Intrinsics.checkNotNullParameter(myTeamHeaderViewCellR, "this$0");
				Function2 listener3 = myTeamHeaderViewCellR.itemClickListener;
				if (listener3 != null) {
					Intrinsics.checkNotNullExpressionValue(v, "button");
					// getProgressBar1 is the sent highlight bar; it and the first selected state
					// give the flag for SortOrder.Sent, mirroring the received sort in
					// NavigationClickListener kind 7.
					ProgressBar sentHighlight = myTeamHeaderViewCellR.binding.getProgressBar1();
					Intrinsics.checkNotNullExpressionValue(sentHighlight, "binding.sentHighlight");
					boolean highlighted = MyTeamHeaderViewCell.invertIfVisible(sentHighlight, myTeamHeaderViewCellR.selectedStates.getFirst().booleanValue());
					listener3.invoke(v, new SortOrder.Sent(highlighted));
				}
				break;
			case 10:
				OsirisMenuHeaderCell  osirisMenuHeaderCellI = (OsirisMenuHeaderCell) target;
				int i9 = OsirisMenuHeaderCell.DEFAULT_VALUE;
				Intrinsics.checkNotNullParameter(osirisMenuHeaderCellI, "this$0");
				Function2 listener5 = osirisMenuHeaderCellI.onItemClickEvent;
				if (listener5 != null) {
					Intrinsics.checkNotNullExpressionValue(v, "it");
					// Sends closeMenu; nothing happens when the cell has no onItemClickEvent
					// listener.
					listener5.invoke(v, "closeMenu");
				}
				break;
		}
	}
}
