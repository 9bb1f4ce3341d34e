package banner;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * A message bar at the foot of a screen, built from a message, an optional action and a duration
 * (Snackbar's: -1 short, -2 until dismissed); Banner.show puts it on screen.
 */
public final class BannerBuilder {
    public final Activity activity;
    public int messageResId;
    /** A message as text, shown instead of messageResId when set. */
    public String message;
    public int actionResId;
    public View.OnClickListener actionListener;
    public int duration = Snackbar.LENGTH_SHORT;

    private BannerBuilder(Activity activity) {
        this.activity = activity;
    }

    public static BannerBuilder create(Activity activity) {
        return new BannerBuilder(activity);
    }

    /** The bar over the activity's content view. */
    public Snackbar build() {
        View content = activity.findViewById(android.R.id.content);
        Snackbar snackbar = message != null ? Snackbar.make(content, message, duration)
                : Snackbar.make(content, messageResId, duration);
        if (actionResId != 0 && actionListener != null) {
            snackbar.setAction(actionResId, actionListener);
        }
        return snackbar;
    }
}
