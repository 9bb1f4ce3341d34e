package app.network;

/**
 * ErrorHandler.onErrorResponse has no check for this type, so it takes the generic status path.
 */
public final class AuthFailureError extends com.android.volley.VolleyError {

    public AuthFailureError(com.android.volley.NetworkResponse response) {
        super(response);
    }
}
