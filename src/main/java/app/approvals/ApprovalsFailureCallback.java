/*
 * Error handler whose onError ignores the Volley error it is given.
 */
package app.approvals;

import app.network.ErrorHandler;

import com.android.volley.VolleyError;

public final class ApprovalsFailureCallback extends ErrorHandler {
    @Override
    public final void onError(VolleyError error) {
    }
}
