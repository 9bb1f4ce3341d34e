// Adapter: Volley's com.android.volley.Response listeners under the name Callbacks
// (ResultCallback: Response.Listener); the same listener as volley.Callbacks',
// so it is taken wherever that is asked for.
package callbacks;

public final class Callbacks {
    private Callbacks() {
    }

    public interface ResultCallback<T> extends volley.Callbacks.ResultCallback<T> {
    }
}
