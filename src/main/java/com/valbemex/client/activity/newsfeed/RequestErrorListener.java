package com.valbemex.client.activity.newsfeed;

import app.network.ErrorHandler;

import tf.RequestError;

/**
 * Every error is ignored, so a failed event fetch leaves the shown content unchanged.
 */
public final class RequestErrorListener extends ErrorHandler {
    @Override
    public final void onError(RequestError error) {
    }
}
