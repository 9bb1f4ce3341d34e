/*
 * Volley error callback for a DeepLinkActivity that logs the failure and closes the activity
 * rather than showing an error screen.
 */
package app.deeplink;

import app.analytics.Logger;
import app.network.ErrorHandler;

import com.valbemex.client.activity.deeplink.DeepLinkActivity;

import com.android.volley.VolleyError;

public final class LoggingErrorHandler extends ErrorHandler {
    public final DeepLinkActivity activity;

    public LoggingErrorHandler(DeepLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(VolleyError error) {
        DeepLinkActivity activity = this.activity;
        // A dead activity is left alone, and nothing is logged for it.
        if (!activity.isActivityAlive()) {
            return;
        }
        Logger.logVolleyError(error, "k9.d");
        activity.finish();
    }
}
