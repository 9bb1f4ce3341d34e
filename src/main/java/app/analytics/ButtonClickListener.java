package app.analytics;

import android.content.DialogInterface;

/**
 * A dialog button listener as the callback classes implement it (onClick2); it is the
 * DialogClickListener that DialogFactory's dialogs call.
 */
public interface ButtonClickListener extends DialogClickListener {
    void onClick2(DialogInterface dialog, int which);

    @Override
    default void onClick(DialogInterface dialog, int button) {
        onClick2(dialog, button);
    }
}
