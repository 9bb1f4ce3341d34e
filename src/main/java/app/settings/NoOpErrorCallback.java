/*
 * Error handler whose onError does nothing, so failures pass silently.
 */
package app.settings;

import com.android.volley.VolleyError;

import app.network.ErrorHandler;

public final class NoOpErrorCallback extends ErrorHandler {
    @Override
    public void onError(VolleyError requestError) {
    }
}
