package app.api;

import http.RequestError;
import app.network.ErrorHandler;

/**
 * Discards every error it receives, so the request fails without any reaction.
 */
public final class EmptyErrorListener extends ErrorHandler {
    @Override
    public final void onError(RequestError error) {

    }
}
