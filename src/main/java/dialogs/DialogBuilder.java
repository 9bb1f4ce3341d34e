package dialogs;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Builds the app's message bar from a text, like alerts.AlertBuilder does from a string resource.
 * gravity is the bar's duration in Snackbar's terms (-2 stays until dismissed, -1 short, 0 long).
 */
public final class DialogBuilder {
    public final Activity activity;
    public String message;
    public int gravity = Snackbar.LENGTH_LONG;

    public DialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public static DialogBuilder create(Activity activity) {
        return new DialogBuilder(activity);
    }

    public Snackbar build() {
        View root = activity.findViewById(android.R.id.content);
        return Snackbar.make(root, message == null ? "" : message, gravity);
    }
}
