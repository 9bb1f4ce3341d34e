package app.network;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

/**
 * A 401 to an AuthRequest: the ID token (JWT) it was sent with was refused. The stored user token
 * is left as it was.
 */
public final class IdTokenAuthError extends VolleyError {
    public IdTokenAuthError(NetworkResponse response) {
        super(response);
    }
}
