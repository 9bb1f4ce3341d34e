package app.callbacks;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.valbemex.client.R;
import com.valbemex.client.activity.approvals.ui.ApprovalItemListFragment;
import com.valbemex.client.activity.program.AcceptTermsWebActivity;
import com.valbemex.client.components.dialog.BaseFragmentDialog;

import app.analytics.DialogClickListener;
import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import util.TaskUtils;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * Several interfaces, each casting owner to its own type; owner must match the interface the call
 * arrives through.
 */
public final class ApprovalDialogHandler implements DialogClickListener, BaseFragmentDialog.ButtonClickListener,
        Continuation, ScopeCallback {
    public final Object owner;

    @Override
    public void onButtonClicked(BaseFragmentDialog dialog, int requestCode, String str) {
        AcceptTermsWebActivity activity = (AcceptTermsWebActivity) owner;
        int defaultQuota = AcceptTermsWebActivity.DEFAULT_STATE;
        // The dialog closes for every button. Only the exit-app action sets result 0 and ends the
        // session.
        dialog.dismissDialog(false, false);
        if (requestCode == R.string.dialog_action_exit_app) {
            activity.setResult(0, activity.getIntent());
            activity.endSession(false, false);
        }
    }

    @Override
    public void run(Scope it) {
        ITransaction transaction = (ITransaction) owner;
        it.setTransaction(transaction);
    }

    @Override
    public Object then(Task it) {
        TaskCompletionSource continuation = (TaskCompletionSource) owner;
        ExecutorService executor = TaskUtils.EXECUTOR;
        // The task's outcome is copied onto the completion source.
        if (it.isSuccessful()) {
            continuation.setResult(it.getResult());
        } else {
            Exception exception = it.getException();
            // An unsuccessful task with no exception throws NullPointerException here, and the
            // source stays unset.
            Objects.requireNonNull(exception);
            continuation.setException(exception);
        }
        return null;
    }

    @Override
    public void onClick2(DialogInterface dialogInterface, int i2) {
        ApprovalItemListFragment fragment = (ApprovalItemListFragment) owner;
        int i3 = ApprovalItemListFragment.initialPage;
        // Any button other than positive or negative only dismisses.
        dialogInterface.dismiss();
        switch (i2) {
            case DialogInterface.BUTTON_POSITIVE:
                fragment.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                        Color.TRANSPARENT));
                fragment.loadingDialog.show();
                // Approves the filtered request, passing its version along with its pk.
                fragment.viewModel.submitApprovalAction(
                        fragment.configId, fragment.requestFilter.getPk(),
                        "APPROVED", null, null,
                        fragment.requestFilter.getInt("version"));
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                fragment.adapter.refresh();
                break;
        }
    }

    public ApprovalDialogHandler(Object owner) {
        this.owner = owner;
    }
}
