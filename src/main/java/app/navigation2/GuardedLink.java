package app.navigation2;

import android.app.Activity;

import com.valbemex.client.activity.BaseActivity;

// =========================== GuardedLink ===========================
// Adds activity-lifecycle and Uri validity guards before launching.
// Checks the activity is not finishing or destroyed and the intent contains a valid Uri.
// launch() is final here — subclasses cannot override it.

public abstract class GuardedLink extends OsirisLink {


    public GuardedLink(BaseActivity activity, boolean mode) {
        super(activity, mode);
    }

    /**
     * Guarded launch: only proceeds if the activity is alive and
     * the intent carries a valid, non-home Uri.
     */
    @Override
    public final void launch() {
        // Any failed check ends the launch silently: no fallback screen opens and the caller is
        // told nothing.
        Activity activity = this.activity;
        boolean isActivityAlive = activity != null;
        if (isActivityAlive && !activity.isFinishing() && !activity.isDestroyed()) {
            isActivityAlive = true;
        }
        else {
            isActivityAlive = false;
        }
        if (isActivityAlive) {
            // Reached only with a live activity, so hasValidData never receives a null activity.
            if (DeepLinkRouter.hasValidData(activity)) {
                super.launch();
            }
        }
    }
}
