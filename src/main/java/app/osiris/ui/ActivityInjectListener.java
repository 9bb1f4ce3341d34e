package app.osiris.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valbemex.client.osiris.Hilt_OsirisContainerActivity;
import com.valbemex.client.osiris.OsirisContainerActivity;

/**
 * Listener through which we can receive a callback to inject the OsirisContainerActivity
 * when its context becomes available.
 */
public final class ActivityInjectListener implements OnContextAvailableListener {

    /**
     * Holds the flag that records whether injection has already run for this activity.
     */
    public final Hilt_OsirisContainerActivity activity;

    public ActivityInjectListener(Hilt_OsirisContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag limits injection to once per activity even if the context becomes available
        // again, and it is set before inject runs.
        if (!activity.injected) {
            activity.injected = true;
            ((OsirisContainerInjector) activity.generatedComponent())
                    .inject((OsirisContainerActivity) activity);
        }
    }
}
