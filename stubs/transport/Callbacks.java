// Adapter: Volley's com.android.volley.Response listeners under the name Callbacks
// (ResultCallback, ErrorCallback: Response.Listener or Response.ErrorListener). ResultCallback is also
// http.Callbacks.ResultCallback, which the address requests take.
package transport;

import com.android.volley.Response;

public final class Callbacks {
    private Callbacks() {
    }

    public interface ResultCallback<T> extends http.Callbacks.ResultCallback<T> {
    }

    public interface ErrorCallback extends Response.ErrorListener {
    }
}
