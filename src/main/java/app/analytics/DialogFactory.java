package app.analytics;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.valbemex.client.R;

import dialogs.DialogBuilder;
import util.Triplet;

public final class DialogFactory {

    /**
     * Shows the dialog before returning it. A null or empty title, message or button label is left
     * out. All buttons share one listener, and the listener's button argument tells them apart.
     */
    public static AlertDialog createAlertDialog(Context context,
                                                String title,
                                                String message,
                                                Triplet buttons,
                                                boolean cancelable,
                                                DialogClickListener clickListener) {

        DialogBuilder builder = new DialogBuilder(context, R.style.MaterialAlertDialogTheme);

        AlertController.AlertParams configuration = builder.params;
        if (!TextUtils.isEmpty(title)) {
            configuration.d = title;
        }
        if (!TextUtils.isEmpty(message)) {
            configuration.f = message;
        }
        // Each Triplet slot is cast to String. A slot holding any other type throws
        // ClassCastException.
        if (!TextUtils.isEmpty((String) buttons.first)) {
            builder.setPositiveButton((String) buttons.first, clickListener::onClick);
        }
        if (!TextUtils.isEmpty((String) buttons.second)) {
            builder.setNegativeButton((String) buttons.second, clickListener::onClick);
        }
        if (!TextUtils.isEmpty((String) buttons.third)) {
            // The third button is set on the params directly, because the builder is given only
            // positive and negative buttons here.
            DialogInterface.OnClickListener listener = clickListener::onClick;
            configuration.k = (String) buttons.third;
            configuration.l = listener;
        }
        configuration.m = cancelable;

        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    public static AlertDialog createSimpleAlertDialog(
            Context context, String message, Triplet buttons, boolean cancelable, DialogClickListener clickListener) {
        // Same as createAlertDialog with no title.
        return createAlertDialog(context, null, message, buttons, cancelable, clickListener);
    }
}
