// Adapter: Volley's com.android.volley.Response listeners under the name app.network.Callbacks
// (ResultCallback: Response.Listener).
package app.network;

import com.android.volley.Response;

public final class Callbacks {
    private Callbacks() {
    }

    public interface ResultCallback<T> extends Response.Listener<T> {
    }
}
