/*
 * Volley error that carries the NetworkResponse given to its constructor.
 */
package app.network;

import com.android.volley.NetworkResponse;

public final class BaseRequest extends com.android.volley.VolleyError {
    public BaseRequest(NetworkResponse response) {
        super(response);
    }
}
