/*
 * Shows an alert with the program_blocked message and a single OK button. It keeps the dialog, so
 * a call made while that dialog is still showing does nothing.
 */
package app.osiris.ui;

import app.analytics.DialogFactory;
import app.approval.points.CompositeCallbacks;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.valbemex.client.R;

import app.dialog.DialogButtons;

import kotlin.jvm.internal.Intrinsics;

public final class BlockedProgramDialog {

    public AlertDialog dialog;
    public final Context context;


    public BlockedProgramDialog(Activity context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void showBlockedDialog() {
        // A dialog that was never created, or has been dismissed, lets a new one be built and
        // replace the stored reference.
        boolean isDialogShowing = dialog != null && dialog.isShowing();

        if (isDialogShowing)
            return;

        dialog = DialogFactory.createSimpleAlertDialog(context
                , context.getString(R.string.program_blocked)
                , new DialogButtons(context.getString(R.string.dialog_action_ok))
                , true
                , new CompositeCallbacks(1)
        );
    }
}
