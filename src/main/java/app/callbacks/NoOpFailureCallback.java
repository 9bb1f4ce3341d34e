package app.callbacks;

import app.network.ErrorHandler;
import transport.RequestError;

/**
 * Error handler that ignores every error and takes no action.
 */
public final class NoOpFailureCallback extends ErrorHandler {
    @Override
    public final void onError(RequestError error) {
    //No Op
    }
}
