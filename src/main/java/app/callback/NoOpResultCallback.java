package app.callback;

import app.network.ErrorHandler;
import com.android.volley.VolleyError;

/**
 * Error callback that ignores errors.
 */
public final class NoOpResultCallback extends ErrorHandler {
    /**
     * Every error is dropped with no UI change or retry.
     */
    @Override
    public final void onError(final VolleyError error) {
        // Do nothing.
    }
}
