/*
 * Logs the message of every failed Volley request at info level under a fixed tag, and does
 * nothing else.
 */
package com.valbemex.client.activity.login;

import com.android.volley.VolleyError;

import app.network.ErrorHandler;

import app.analytics.Logger;

public final class ErrorCallback extends ErrorHandler {
    @Override
    public final void onError(VolleyError error) {
        Logger.logInfoWithTag("k9.d", error.getMessage());
    }
}
