/*
 * Volley error callback for a DeepLinkActivity that answers any request failure by showing the
 * activity's system network error and ignores the VolleyError details.
 */
package app.deeplink;

import app.network.ErrorHandler;

import com.valbemex.client.activity.deeplink.DeepLinkActivity;

import com.android.volley.VolleyError;

public final class ErrorDismissHandler extends ErrorHandler {
    public final DeepLinkActivity activity;

    public ErrorDismissHandler(DeepLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(VolleyError error) {
        this.activity.showSystemNetworkError();
    }
}
