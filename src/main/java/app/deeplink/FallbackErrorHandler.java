/*
 * Error listener for DeepLinkActivity requests that reacts to every failure the same way, by
 * calling showSystemNetworkError and ignoring the error object.
 */
package app.deeplink;

import app.network.ErrorHandler;

import com.valbemex.client.activity.deeplink.DeepLinkActivity;

import com.android.volley.VolleyError;

public final class FallbackErrorHandler extends ErrorHandler {
    public final DeepLinkActivity activity;

    public FallbackErrorHandler(DeepLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(VolleyError error) {
        this.activity.showSystemNetworkError();
    }
}
