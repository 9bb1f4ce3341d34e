package app.network;

import com.android.volley.NetworkResponse;

/**
 * Passes the Volley response straight to the superclass constructor.
 */
public final class BaseRequest extends tf.v_2 {
    public BaseRequest(NetworkResponse response) {
        super(response);
    }
}
