package app.callbacks;

import app.network.ErrorHandler;
import transport.RequestError;

/**
 * Error handler that drops every error; a failed request gets no reaction.
 */
public final class NoOpResultCallback extends ErrorHandler {
    public NoOpResultCallback() { }
    @Override
    public final void onError(RequestError error) {
        //No Op
    }
}
