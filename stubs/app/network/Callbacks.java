// Adapter: Volley's com.android.volley.Response listeners under the name app.network.Callbacks
// (ResultCallback: Response.Listener; also http.Callbacks.ResultCallback, which the
// address requests take).
package app.network;

public final class Callbacks {
    private Callbacks() {
    }

    public interface ResultCallback<T> extends http.Callbacks.ResultCallback<T> {
    }
}
