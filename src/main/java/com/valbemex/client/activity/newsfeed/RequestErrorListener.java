/*
 * Error handler whose onError ignores every VolleyError, so failed event fetches pass silently.
 */
package com.valbemex.client.activity.newsfeed;

import app.network.ErrorHandler;

import com.android.volley.VolleyError;

public final class RequestErrorListener extends ErrorHandler {
    @Override
    public final void onError(VolleyError error) {
    }
}
