/*
 * Listener that calls the activity's inject once its context becomes available; each
 * InjectablePairActivity registers one in its constructor.
 */
package app.session;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PairActivityContextListener implements OnContextAvailableListener {

    public final InjectablePairActivity activity;

    public PairActivityContextListener(InjectablePairActivity _activity) {
        super();
        this.activity = _activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }

}
