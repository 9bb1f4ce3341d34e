package alerts;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Builds the app's message bar: a message over the activity's content, with an optional action.
 * dialogType is the bar's duration in Snackbar's terms (-2 stays until dismissed, -1 short,
 * 0 long).
 */
public final class AlertBuilder {
    public final Activity activity;
    public int messageResId;
    public int actionResId;
    public View.OnClickListener listener;
    public int dialogType = Snackbar.LENGTH_LONG;
    /** The action's text color; 0 keeps the theme's. */
    public int actionColor;

    public AlertBuilder(Activity activity) {
        this.activity = activity;
    }

    public static AlertBuilder create(Activity activity) {
        return new AlertBuilder(activity);
    }

    public Snackbar build() {
        View root = activity.findViewById(android.R.id.content);
        Snackbar snackbar = Snackbar.make(root, messageResId, dialogType);
        if (actionResId != 0) {
            snackbar.setAction(actionResId, listener);
            if (actionColor != 0) {
                snackbar.setActionTextColor(actionColor);
            }
        }
        return snackbar;
    }
}
