/*
 * Volley error callback bound to a DeepLinkActivity. Whatever the VolleyError holds, it only shows
 * that activity's system network error.
 */
package app.deeplink;

import app.network.ErrorHandler;

import com.valbemex.client.activity.deeplink.DeepLinkActivity;

import com.android.volley.VolleyError;

public final class ErrorReturnHandler extends ErrorHandler {
    public final DeepLinkActivity activity;

    public ErrorReturnHandler(DeepLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(VolleyError error) {
        this.activity.showSystemNetworkError();
    }
}
