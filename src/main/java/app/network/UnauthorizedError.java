package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

/**
 * A 401 from a request outside /api/v5/ (ApiRequest.parseNetworkError); the stored user token has
 * been cleared by then. ErrorHandler has no check for this type, so it takes the status path.
 */
public final class UnauthorizedError extends VolleyError {
    public UnauthorizedError(NetworkResponse response) {
        super(response);
    }
}
