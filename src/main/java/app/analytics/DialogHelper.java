/*
 * Shows and removes dialog fragments for a BaseActivity. Each step checks that the activity is
 * non-null and alive, and showing also requires it to be resumed. Message dialogs are
 * BaseFragmentDialog instances given a message and button ids, laid out horizontally for exactly
 * two buttons; the progress dialog is a ProgressDialog. Dialogs are found again through fixed
 * fragment tags, so the progress tag must be the same in showProgressDialog, hideProgressDialog
 * and runIfActivityActive.
 */
package app.analytics;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.components.dialog.BaseFragmentDialog;
import com.valbemex.client.components.dialog.ProgressDialog;

public final class DialogHelper {

    /**
     * Run a Runnable on activity context.
     */
    public static void runIfActivityActive(BaseActivity activity) {
        if (activity == null || !activity.isActivityAlive()) {
            return;
        }
        // Runs later on the main thread and dismisses the dialog found under the progress tag.
        // Liveness is checked again inside, because the activity may die between posting and
        // running.
        new Handler(Looper.getMainLooper()).post(() -> { DialogFragment dialog = (ProgressDialog) activity.getSupportFragmentManager().findFragmentByTag("com.valbemex.client.components.dialog.ProgressDialog"); if (dialog != null && activity.isActivityAlive()) dialog.dismiss(); });
    }

    /**
     * Unlike the activity-based methods, this makes no liveness check. It uses a
     * LibraryInfoAdapter as the listener and passes no callback.
     */
    public static void showItemsDialog(FragmentManager fm, String message, int[] buttons) {
        BaseFragmentDialog dialog = BaseFragmentDialog.newInstance(new json.LibraryInfoAdapter(), null);
        dialog.message = message;
        dialog.addButtonIds(buttons);
        // Two buttons go side by side; any other count keeps the dialog's default orientation.
        if (buttons.length == 2) {
            dialog.orientation = BaseFragmentDialog.Orientation.HORIZONTAL;
        }
        dialog.R(fm, "com.valbemex.client.components.dialog.BaseFragmentDialog");
    }

    /**
     * Pairs the message with ActivityDialogListener, so any button dismisses the dialog while the
     * activity is resumed.
     */
    public static void showDialogWithResId(BaseActivity activity, int messageResId, int[] buttonIds) {
        if (activity == null) return;
        String message = activity.getString(messageResId);
        showDialogWithCallbacks(activity, message, buttonIds,
                new ActivityDialogListener(activity), null);
    }

    public static void showDialogWithListener(BaseActivity activity, int messageResId, int[] buttonIds, BaseFragmentDialog.ButtonClickListener listener) {
        if (activity == null) return;
        String message = activity.getString(messageResId);
        showDialogWithCallbacks(activity, message, buttonIds, listener, null);
    }

    public static void showDialogWithCallbacks(BaseActivity activity, String message, int[] buttonIds, BaseFragmentDialog.ButtonClickListener listener, app.callbacks.CallbackAdapter callback) {
        if (activity == null || !activity.isActivityAlive()) return;
        BaseFragmentDialog dialog = BaseFragmentDialog.newInstance(listener, callback);
        dialog.message = message;
        dialog.addButtonIds(buttonIds);
        if (buttonIds.length == 2) {
            dialog.orientation = BaseFragmentDialog.Orientation.HORIZONTAL;
        }
        // When the activity is alive but not resumed, the dialog is built and then dropped without
        // being passed to R.
        if (activity.resumed) {
            dialog.R(activity.getSupportFragmentManager(), "com.valbemex.client.components.dialog.BaseFragmentDialog");
        }
    }

    public static void showProgressDialog(BaseActivity activity, boolean cancellable) {
        if (activity == null || !activity.isActivityAlive()) return;
        DialogFragment dialog = new ProgressDialog();
        dialog.setCancelable(cancellable);
        // When the activity is not resumed, nothing is shown, and a later hideProgressDialog finds
        // no fragment to dismiss.
        if (activity.resumed) {
            dialog.show(activity.getSupportFragmentManager(), "com.valbemex.client.components.dialog.ProgressDialog");
        }
    }

    /** Dismisses the progress dialog showProgressDialog put up, if it is there. */
    public static void hideProgressDialog(BaseActivity activity) {
        if (activity == null) return;
        // Makes no liveness check. dismissAllowingStateLoss lets the dismissal go through even
        // after the activity's state has been saved.
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("com.valbemex.client.components.dialog.ProgressDialog");
        if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).dismissAllowingStateLoss();
        }
    }

    public static void commitPendingFragments(FragmentManager fm) {
        Handler h = new Handler(Looper.getMainLooper());
        // Posting queues the TaskRunner on the main thread, so it runs after the current work
        // there finishes.
        h.post(new app.alarm.TaskRunner(3, fm));
    }
}
