/*
 * Dismisses the dialog on any button press, but only while the owning activity is resumed;
 * otherwise the dialog stays open. The button index and text are ignored.
 */
package app.analytics;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.components.dialog.BaseFragmentDialog;

public final class ActivityDialogListener implements BaseFragmentDialog.ButtonClickListener {
    public final BaseActivity activity;

    public ActivityDialogListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onButtonClicked(BaseFragmentDialog dialog, int index, String text) {
        if (activity.resumed) {
            dialog.dismiss();
        }
    }
}
