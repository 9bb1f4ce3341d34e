package app.newsfeed3;

import app.network.ErrorHandler;
import com.android.volley.VolleyError;

/**
 * Error handler that ignores errors.
 */
public final class EmptyErrorCallback extends ErrorHandler {
    /**
     * Every error is dropped; nothing is logged or shown.
     */
    @Override
    public final void onError(VolleyError error) {
        // Intentionally empty
    }
}
