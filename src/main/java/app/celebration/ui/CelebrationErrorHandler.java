package app.celebration.ui;

import com.android.volley.VolleyError;
import com.valbemex.client.R;
import com.valbemex.client.activity.celebrations.CelebrationFragment;

import app.network.ErrorHandler;

/**
 * A celebration card that could not be fetched: the generic network error is shown while the
 * screen is still active.
 */
public final class CelebrationErrorHandler extends ErrorHandler {
    public final CelebrationFragment fragment;

    public CelebrationErrorHandler(CelebrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(VolleyError volleyError) {
        if (fragment.isActive()) {
            fragment.accept(R.string.SYSTEM_NETWORK_ERROR);
        }
    }
}
