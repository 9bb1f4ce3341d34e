package app.network;

/**
 * ErrorHandler.onErrorResponse treats this type as session invalidation and reloads the user info.
 */
public final class SessionExpiredError extends com.android.volley.VolleyError {

    public SessionExpiredError(com.android.volley.NetworkResponse response) {
        super(response);
    }
}
