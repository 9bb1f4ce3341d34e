/*
 * Routes a view click to one of nine handlers chosen by caseId, each acting on the object held in
 * target: two approval fragments, a fingerprint dialog, two list view holders, the team fragment,
 * an image view bottom sheet, an a_2 and a menu profile cell. The instance holds no state beyond
 * its two final fields, so a separate listener is built for each view and handler. Each branch
 * casts target to its own type, so the constructor's pair must match or the click throws
 * ClassCastException. Several handlers only forward to callbacks the target holds, and do nothing
 * when those are null.
 */
package app.callbacks;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.analytics.AppLogger;
import app.analytics.ViewUtils;
import app.api.IntentNavigator;
import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.approvals.ApprovalsViewModel;
import app.approvals.CountsFailureCallback;
import app.approvals.SettingsResponseCallback;
import repository.ApprovalRepository;
import app.di2.MainApplication;
import app.ixvivo.FollowPeopleViewHolder;
import app.network.RequestDispatcher;
import app.network2.ApiRequest;
import app.newsfeed.cell.NewsfeedEventViewHolder;
import app.osiris.OsirisUiUtils;
import androidx.core.os.BundleKt;

import com.valbemex.client.R;
import com.valbemex.client.activity.approvals.ui.ApprovalItemActionFragment;
import com.valbemex.client.activity.approvals.ui.ApprovalRequestMoreInfoFragment;
import com.valbemex.client.components.fingerprintAuth.FingerprintDialogFragment;
import com.valbemex.client.osiris.myteam.ui.MyTeamFragment;
import com.valbemex.client.osiris.recognition.ui.RecognitionImageViewFragment;
import com.valbemex.client.osiris.uicomponents.OsirisAnnouncementCreatorDateView;
import com.valbemex.client.osiris.uicomponents.OsirisMenuProfileCell;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.Pair;
import xq.a_2;
import xq.p_2;
import kotlin.jvm.internal.Intrinsics;

/** Shared click listener; caseId selects which handler runs for target. */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 7 select their own branch; every other value falls to the default branch, which
     * expects an OsirisMenuProfileCell.
     */
    public final int caseId;
    /**
     * Not cast until a click arrives, so a mismatched type fails only at that point.
     */
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (caseId) {
            case 0:
                ApprovalItemActionFragment fragment = (ApprovalItemActionFragment) target;
                String str = ApprovalItemActionFragment.approvalConfigClassName;
                // The keyboard is hidden first and the runnable is posted 300 ms later on the main
                // looper, so it runs after the hide has been requested.
                ViewUtils.hideKeyboardForView(fragment.getActivity(), v);
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.f_2(2, fragment), 300L);
                return;
            case 1:
                ApprovalRequestMoreInfoFragment fragment2 = (ApprovalRequestMoreInfoFragment) target;
                ApprovalsViewModel viewModel = fragment2.viewModel;
                // A zero from parseIntOrZero means no request is sent.
                int parseIntOrZero = AppLogger.parseIntOrZero(fragment2.headerText);
                String obj = fragment2.detailText.getText().toString();
                viewModel.getClass();
                ApprovalRepository approvalRepository = (ApprovalRepository) ServiceLocator.getService(ApprovalRepository.class);
                RequestDispatcher requestDispatcher = MainApplication.dataStore;
                SettingsResponseCallback settingsResponseCallback = new SettingsResponseCallback(0, viewModel);
                CountsFailureCallback countsFailureCallback = new CountsFailureCallback();
                approvalRepository.getClass();
                ApiRequest apiRequest2 = null;
                // Both conditions must hold; if validateRequest returns false or the id is zero,
                // nothing is enqueued and preferencesRequest is reset to null.
                if (NetworkHelper.validateRequest(requestDispatcher, settingsResponseCallback, countsFailureCallback) && parseIntOrZero != 0) {
                    // appendQueryParameter encodes both values; an id of 42 gives
                    // approvalRequestPK=42 plus the typed text as requestText on the
                    // askRequestMoreInfo URL.
                    String uri = Uri.parse(NetworkHelper.buildUrl("/api/v2/approvals/askRequestMoreInfo")).buildUpon().appendQueryParameter("approvalRequestPK", String.valueOf(parseIntOrZero)).appendQueryParameter("requestText", obj).build().toString();
                    ApiRequest apiRequest3 = new ApiRequest(0, uri, null, settingsResponseCallback, countsFailureCallback);
                    requestDispatcher.enqueue(apiRequest3);
                    apiRequest2 = apiRequest3;
                }
                // The view model keeps the enqueued request, or null when none was sent.
                viewModel.preferencesRequest = apiRequest2;
                return;
            case 2:
                DialogFragment dialogFragment = (FingerprintDialogFragment) target;
                int i = FingerprintDialogFragment.DEFAULT_STYLE;
                // The only effect of this case is closing the dialog.
                dialogFragment.dismiss();
                return;
            case 3:
                FollowPeopleViewHolder followPeopleViewHolder = (FollowPeopleViewHolder) target;
                Intrinsics.checkNotNullParameter(followPeopleViewHolder, "this$0");
                // Clicks are ignored while the member is loading, and also when no onItemClick is
                // set.
                if (!followPeopleViewHolder.member.isLoading()) {
                    kotlin.jvm.functions.Function2 function2 = followPeopleViewHolder.onItemClick;
                    if (function2 != null) {
                        Intrinsics.checkNotNullExpressionValue(v, "it");
                        // The clicked view and the bound member are passed on together.
                        function2.invoke(v, followPeopleViewHolder.member);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                MyTeamFragment myTeamFragment = (MyTeamFragment) target;
                int i3 = MyTeamFragment.selectedMonth;
                Intrinsics.checkNotNullParameter(myTeamFragment, "this$0");
                // With the new app bar, the member's pk goes under "recognizingUsersList", the
                // ids the recognition flow splits on ",", or null without a profileMember.
                // Otherwise the member goes as a Parcelable under "PREPOPULATE_MEMBERS".
                if (OsirisUiUtils.isNewAppBarEnabled()) {
                    androidx.appcompat.widget.l_2.n(myTeamFragment).navigate(R.id.action_to_recognitionFragment, BundleKt.bundleOf(new Pair[]{new Pair<>("recognizingUsersList", myTeamFragment.profileMember != null ? myTeamFragment.profileMember.getPK() : null)}), null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("PREPOPULATE_MEMBERS", myTeamFragment.profileMember);
                    IntentNavigator intentNavigator = (IntentNavigator) ServiceLocator.getService(IntentNavigator.class);
                    FragmentActivity requireActivity = myTeamFragment.requireActivity();
                    intentNavigator.getClass();
                    IntentNavigator.startRecognition(requireActivity, bundle);
                }
                // The dialog is dismissed only after navigation has started; if userProfileDialog
                // was never assigned, the click throws after the navigation call.
                Dialog dialog = myTeamFragment.userProfileDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userProfileDialog");
                    throw null;
                }
                dialog.dismiss();
                return;
            case 5:
                NewsfeedEventViewHolder newsfeedEventViewHolder = (NewsfeedEventViewHolder) target;
                int i4 = NewsfeedEventViewHolder.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(newsfeedEventViewHolder, "this$0");
                // Forwards the bound event's participants to onAwardeesClick.
                newsfeedEventViewHolder.onAwardeesClick.invoke(newsfeedEventViewHolder.event.getParticipants());
                return;
            case 6:
                RecognitionImageViewFragment recognitionImageViewFragment = (RecognitionImageViewFragment) target;
                int i5 = RecognitionImageViewFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(recognitionImageViewFragment, "this$0");
                BottomSheetBehavior<View> bottomSheetBehavior = recognitionImageViewFragment.standardBottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    // BottomSheetBehavior states 3 and 4 are expanded and collapsed: an expanded
                    // sheet collapses, and any other state, such as collapsed or hidden, expands
                    // it.
                    bottomSheetBehavior.setState(bottomSheetBehavior.getState() == 3 ? 4 : 3);
                    return;
                } else {
                    // Reached when the behavior was never assigned; the click then throws.
                    Intrinsics.throwUninitializedPropertyAccessException("standardBottomSheetBehavior");
                    throw null;
                }
            case 7:
                a_2 function0 = (a_2) target;
                int i6 = OsirisAnnouncementCreatorDateView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function0, "$listener");
                // Calls D on target; nothing from the clicked view is passed.
                function0.D();
                return;
            default:
                // Every caseId outside 0 to 7 lands here.
                OsirisMenuProfileCell osirisMenuProfileCell = (OsirisMenuProfileCell) target;
                int i7 = OsirisMenuProfileCell.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(osirisMenuProfileCell, "this$0");
                kotlin.jvm.functions.Function2 function22 = osirisMenuProfileCell.getOnItemClickEvent();
                if (function22 != null) {
                    Intrinsics.checkNotNullExpressionValue(v, "it");
                    // The key redeemTokenPage goes with the view to the cell's item callback; a
                    // null callback makes the click do nothing.
                    function22.invoke(v, "redeemTokenPage");
                    return;
                }
                return;
        }
    }

    /**
     * i becomes caseId and obj the target; neither is checked here.
     */
    public ClickDispatcher(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }
}
