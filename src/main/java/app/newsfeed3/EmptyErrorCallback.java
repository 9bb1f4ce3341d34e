package app.newsfeed3;

import app.network.ErrorHandler;
import app.request.RequestError;

/**
 * Error handler that ignores errors.
 */
public final class EmptyErrorCallback extends ErrorHandler {
    /**
     * Every error is dropped; nothing is logged or shown.
     */
    @Override
    public final void onError(RequestError error) {
        // Intentionally empty
    }
}
