package app.callbacks;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.valbemex.client.R;
import com.valbemex.client.activity.approvals.ui.ApprovalItemListFragment;
import com.valbemex.client.activity.program.AcceptTermsWebActivity;
import com.valbemex.client.components.dialog.BaseFragmentDialog;

import app.analytics.DialogClickListener;


/**
 * Two interfaces, each casting owner to its own type; owner must match the interface the call
 * arrives through. R8 had merged two library callbacks into it as well (Sentry's scope callback, a
 * Play services task continuation); nothing in the app built it for them, so they are not kept.
 */
public final class ApprovalDialogHandler implements DialogClickListener, BaseFragmentDialog.ButtonClickListener {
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
    public void onClick(DialogInterface dialogInterface, int i2) {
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
                fragment.adapter.notifyDataSetChanged();
                break;
        }
    }

    public ApprovalDialogHandler(Object owner) {
        this.owner = owner;
    }
}
