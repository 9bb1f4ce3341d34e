/*
 * Error handler that discards each VolleyError; it is the failure path for the approval read-state
 * update.
 */
package app.callbacks;

import app.network.ErrorHandler;
import com.android.volley.VolleyError;

public final class NoOpResultCallback extends ErrorHandler {
    public NoOpResultCallback() { }
    @Override
    public final void onError(VolleyError error) {
        //No Op
    }
}
