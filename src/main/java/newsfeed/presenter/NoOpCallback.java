/*
 * Error listener that only logs the Volley error under a fixed tag and changes no UI.
 */
package newsfeed.presenter;

import app.analytics.Logger;

import com.android.volley.VolleyError;

import app.network.ErrorHandler;

public final class NoOpCallback extends ErrorHandler {
    @Override
    public final void onError(VolleyError requestError) {
        Logger.logVolleyError(requestError, "k9.d");
    }
}
