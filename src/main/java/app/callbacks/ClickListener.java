package app.callbacks;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import app.analytics.ViewUtils;
import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.newsfeed.cell.NewsfeedEventViewHolder;
import app.ui.binding.CommentInputBinding;

import com.valbemex.client.activity.approvals.ui.ApprovalItemActionFragment;
import com.valbemex.client.activity.approvals.ui.ApprovalRequestMoreInfoFragment;
import com.valbemex.client.activity.login.PlatformLoginWebActivity;
import com.valbemex.client.osiris.myteam.ui.MyTeamFragment;
import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;
import com.valbemex.client.osiris.uicomponents.OsirisAnnouncementCreatorDateView;
import com.valbemex.client.osiris.uicomponents.OsirisMenuProfileCell;

import java.util.regex.Pattern;

import xq.a_2;
import xq.p_2;
import kotlin.jvm.internal.Intrinsics;

/** Shared click listener; caseId selects which handler runs for target. */
public final class ClickListener implements View.OnClickListener {
    /**
     * caseId picks the branch in onClick, and target must be the type that branch casts to, or a
     * ClassCastException is thrown. R8 had merged a search field's clear button into it as any
     * value outside 0 to 7; nothing builds it for that, and its controller class does not stand,
     * so it is not kept.
     */
    public final int caseId;
    public final Object target;

    @Override
    public final void onClick(View v) {
        String customMessage = null;
        switch (caseId) {
            case 0:
                ApprovalItemActionFragment fragment = (ApprovalItemActionFragment) target;
                String str = ApprovalItemActionFragment.approvalConfigClassName;
                ViewUtils.hideKeyboardForActivity(fragment.getActivity());
                // An actionMode of 1 submits "DENIED"; every other value, 0 included, submits
                // "APPROVED".
                String action = fragment.actionMode == 1 ? "DENIED" : "APPROVED";
                // The transparent background is set before show() so it applies from the dialog's
                // first frame.
                fragment.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                fragment.progressDialog.show();
                // The submitter message is sent only when the nominator check box is checked;
                // otherwise null is sent. The record's "version" goes with the action.
                fragment.viewModel
                        .submitApprovalAction(fragment.lastLevel, fragment.approvalData.getPk(), action, fragment.denyReasonInput.getText().toString(), fragment.nominatorCheckBox.isChecked() ? fragment.submitterNotifyInput.getText().toString() : customMessage, fragment.approvalData.getInt("version"));
                // ResultObserver2 case 0 handles the response for this fragment, bound to the
                // fragment's view lifecycle owner. It observes a fresh LiveData, so a second
                // submit gets neither the last response at once nor each response twice.
                fragment.viewModel.lastResponse = new androidx.lifecycle.MutableLiveData<>();
                fragment.viewModel.lastResponse.observe(fragment.getViewLifecycleOwner(), new ResultObserver2(0, fragment));
                return;
            case 1:
                ApprovalRequestMoreInfoFragment fragment2 = (ApprovalRequestMoreInfoFragment) target;
                String str2 = ApprovalRequestMoreInfoFragment.fragmentName;
                fragment2.dismissKeyboard();
                return;
            case 2:
                PlatformLoginWebActivity activity = (PlatformLoginWebActivity) target;
                Pattern pattern = PlatformLoginWebActivity.loginFailedPattern;
                // These getClass() calls only force a NullPointerException on a null activity or
                // service. startSplash is static, so the service instance is not otherwise used.
                activity.getClass();
                ServiceLocator.getService(IntentNavigator.class).getClass();
                IntentNavigator.startSplash(activity, null);
                return;
            case 3:
                MyTeamFragment myTeamFragment = (MyTeamFragment) target;
                int i = MyTeamFragment.selectedMonth;
                Intrinsics.checkNotNullParameter(myTeamFragment, "this$0");
                myTeamFragment.openRecognitionNewsfeed(1);
                return;
            case 4:
                EventDetailsFragment eventDetailsFragment = (EventDetailsFragment) target;
                int i2 = EventDetailsFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(eventDetailsFragment, "this$0");
                // Both flags are reset on every click. The text is cleared only when the binding,
                // the edit text and its Editable are all non-null.
                eventDetailsFragment.messageSet = false;
                eventDetailsFragment.replyMode = false;
                CommentInputBinding commentInputBinding = eventDetailsFragment.commentBinding;
                if (commentInputBinding != null) {
                    AppCompatEditText appCompatEditText = commentInputBinding.commentEditText;
                    if (appCompatEditText != null) {
                        Editable text = appCompatEditText.getText();
                        if (text != null) {
                            text.clear();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 5:
                NewsfeedEventViewHolder newsfeedEventViewHolder = (NewsfeedEventViewHolder) target;
                int i3 = NewsfeedEventViewHolder.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(newsfeedEventViewHolder, "this$0");
                newsfeedEventViewHolder.onAwardeesClick.invoke(newsfeedEventViewHolder.event.getParticipants());
                return;
            case 6:
                a_2 function0 = (a_2) target;
                int i4 = OsirisAnnouncementCreatorDateView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function0, "$listener");
                function0.D();
                return;
            case 7:
                OsirisMenuProfileCell osirisMenuProfileCell = (OsirisMenuProfileCell) target;
                int i5 = OsirisMenuProfileCell.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(osirisMenuProfileCell, "this$0");
                kotlin.jvm.functions.Function2 function2 = osirisMenuProfileCell.getOnItemClickEvent();
                if (function2 != null) {
                    Intrinsics.checkNotNullExpressionValue(v, "it");
                    // Sends the fixed key "redeemTokenPage". With no itemClickListener set, the
                    // click does nothing.
                    function2.invoke(v, "redeemTokenPage");
                    return;
                }
                return;
        }
    }

    public ClickListener(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }
}
