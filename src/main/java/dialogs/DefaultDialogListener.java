package dialogs;

import android.content.DialogInterface;

import app.analytics.DialogClickListener;

/**
 * The listener of an alert that only informs: any button closes it.
 */
public final class DefaultDialogListener implements DialogClickListener {

    @Override
    public void onClick(DialogInterface dialog, int button) {
        dialog.dismiss();
    }
}
