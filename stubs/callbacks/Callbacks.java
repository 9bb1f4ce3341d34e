// Adapter: Volley's com.android.volley.Response listeners under the name Callbacks
// (ResultCallback: Response.Listener); the same listener as volley.Callbacks' (and tf.q's
// minified b_2), so it is taken wherever those are asked for.
package callbacks;

public final class Callbacks {
    private Callbacks() {
    }

    public interface ResultCallback<T> extends volley.Callbacks.ResultCallback<T> {
    }
}
