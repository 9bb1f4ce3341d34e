/*
 * Error handler whose onError ignores the VolleyError, so a failed request gives no feedback.
 */
package app.gallery;

import com.android.volley.VolleyError;
import app.network.ErrorHandler;

public final class NoOpDialogCallback extends ErrorHandler {
    @Override
    public final void onError(VolleyError requestError) {
    }
}
