/*
 * Error handler whose onError does nothing, so failures are dropped.
 */
package app.api;

import com.android.volley.VolleyError;
import app.network.ErrorHandler;

public final class EmptyErrorListener extends ErrorHandler {
    @Override
    public final void onError(VolleyError error) {

    }
}
