package app.celebration.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.valbemex.client.activity.newsfeed.EventFragment;
import com.valbemex.client.activity.program.AcceptTermsWebActivity;

import android.content.DialogInterface;

import app.analytics.ButtonClickListener;
import app.api.UserApi;
import app.core.ReviewRequester;
import com.valbemex.client.osiris.contentflagging.ui.EventReportFragment;
import app.osiris.OsirisUiUtils;
import net.sydalor.ApiResponse;
import com.android.volley.Response;

/**
 * One callback class for several callers; kind tells which owner it holds:
 * 0 an EventFragment, told that its report was sent; 1 a ProfileActivity, whose list rows it
 * stands for; 2 an AcceptTermsWebActivity, given the terms of use; 3 a ReviewRequester, whose
 * review flow is ready; 4 an EventReportFragment, whose report failed: yes on the failure dialog
 * sends the report again, no closes the dialog; 5 a SettingsFragment, given the user's details
 * refreshed on resume.
 */
public final class MultiCallback implements FragmentResultListener, Response.Listener<ApiResponse>, OnCompleteListener<ReviewInfo>, ButtonClickListener {
    public final int kind;
    public final Object owner;

    public MultiCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** The report screen's result: a sent report is confirmed with the report-submitted dialog. */
    @Override
    public final void onFragmentResult(@NonNull String requestKey, @NonNull Bundle bundle) {
        if (bundle.getBoolean("pfaSubmissionStatus")) {
            OsirisUiUtils.showReportSubmittedDialog(((EventFragment) this.owner).requireContext());
        }
    }

    /** Kind 5: the refreshed user is applied as the language switch applies it; else the terms. */
    @Override
    public final void onResponse(ApiResponse response) {
        if (this.kind == 5) {
            if (response.isSuccess()) {
                UserApi.applyUserSettings(response.getData());
            }
            return;
        }
        AcceptTermsWebActivity.handleTermsResponse((AcceptTermsWebActivity) this.owner, response);
    }

    /** The event report's failure dialog: -1 (yes) sends the report again, -2 (no) dismisses. */
    @Override
    public final void onClick2(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            ((EventReportFragment) this.owner).submitComment();
        } else if (which == DialogInterface.BUTTON_NEGATIVE && dialog != null) {
            dialog.dismiss();
        }
    }

    /** Launches the rating flow once the review info is in; a failed request shows nothing. */
    @Override
    public final void onComplete(@NonNull Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ReviewRequester requester = (ReviewRequester) this.owner;
            ((ReviewManager) requester.reviewManager.getValue()).launchReviewFlow(requester.activity, task.getResult());
        }
    }
}
