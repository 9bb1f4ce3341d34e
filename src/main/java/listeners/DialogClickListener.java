package listeners;

import android.content.DialogInterface;

/**
 * The button listener of a message alert that only informs (the bottom-bar screens' login
 * migration notice): any button closes the alert.
 */
public final class DialogClickListener implements app.analytics.DialogClickListener {
    public final int kind;
    public final Object owner;

    public DialogClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int button) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
