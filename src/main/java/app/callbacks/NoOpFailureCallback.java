/*
 * Error handler whose onError ignores each VolleyError it receives.
 */
package app.callbacks;

import app.network.ErrorHandler;
import com.android.volley.VolleyError;

public final class NoOpFailureCallback extends ErrorHandler {
    @Override
    public final void onError(VolleyError error) {
    //No Op
    }
}
