/*
 * Builds and shows Material alert dialogs with an optional title and message and up to three
 * buttons. Each part is added only when its text is non-empty. Every button forwards its click to
 * the one DialogClickListener, which tells buttons apart by the DialogInterface button constant.
 * The shorter entry points all end in createAlertDialog. DialogListener offers the same routing
 * split into one call per button.
 */
package app.analytics;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.valbemex.client.R;

import app.dialog.DialogButtons;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class DialogFactory {

    public static AlertDialog createAlertDialog(Context context,
                                                String title,
                                                String message,
                                                DialogButtons buttons,
                                                boolean cancelable,
                                                DialogClickListener clickListener) {

        // Every dialog uses the app's MaterialAlertDialogTheme style.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialogTheme);

        // TextUtils.isEmpty treats null and "" alike, so passing null leaves that part out.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        // buttons.first, second and third are the positive, negative and neutral labels, cast to
        // String. A button is added only when its label is non-empty.
        if (!TextUtils.isEmpty((String) buttons.first)) {
            builder.setPositiveButton((String) buttons.first, clickListener::onClick);
        }
        if (!TextUtils.isEmpty((String) buttons.second)) {
            builder.setNegativeButton((String) buttons.second, clickListener::onClick);
        }
        if (!TextUtils.isEmpty((String) buttons.third)) {
            DialogInterface.OnClickListener listener = clickListener::onClick;
            builder.setNeutralButton((String) buttons.third, listener);
        }
        // When cancelable is false, back presses and touches outside the dialog do not close it.
        builder.setCancelable(cancelable);

        // The dialog is already showing when it is returned, so callers only need to keep the
        // reference to dismiss it.
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    public static AlertDialog createSimpleAlertDialog(
            Context context, String message, DialogButtons buttons, boolean cancelable, DialogClickListener clickListener) {
        // A null title means the dialog is shown without a title.
        return createAlertDialog(context, null, message, buttons, cancelable, clickListener);
    }

    /** createAlertDialog under the name some callers use. */
    public static AlertDialog show(Context context, String title, String message, DialogButtons buttons,
                                   boolean cancelable, DialogClickListener clickListener) {
        return createAlertDialog(context, title, message, buttons, cancelable, clickListener);
    }

    /** createSimpleAlertDialog under the name some callers use. */
    public static AlertDialog showAlert(Context context, String message, DialogButtons buttons, boolean cancelable,
                                        DialogClickListener clickListener) {
        return createSimpleAlertDialog(context, message, buttons, cancelable, clickListener);
    }

    /**
     * A listener by button: positive and negative each have their own call; the neutral button
     * does nothing unless overridden.
     */
    public interface DialogListener extends ButtonClickListener {
        /**
         * Called for DialogInterface.BUTTON_POSITIVE.
         */
        void onPositiveClick(DialogInterface dialog);

        void onNegativeClick(DialogInterface dialog);

        default void onNeutralClick(DialogInterface dialog) {
        }

        @Override
        default void onClick2(DialogInterface dialog, int which) {
            // which is compared with the DialogInterface button constants. Any other value, such
            // as a list item index, triggers no call.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                onPositiveClick(dialog);
            } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                onNegativeClick(dialog);
            } else if (which == DialogInterface.BUTTON_NEUTRAL) {
                onNeutralClick(dialog);
            }
        }
    }
}
