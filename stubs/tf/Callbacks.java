// Adapter: Volley's com.android.volley.Response listeners under the name Callbacks
// (ResultCallback = Response.Listener, whose minified d() of tf.q.b_2 every implementer
// implements; onResult, a second name for it, hands on to d).
package tf;

public final class Callbacks {
    private Callbacks() {
    }

    public interface ResultCallback<T> extends q.b_2<T> {
        /**
         * The response under a second name; it hands on to d, which Volley's onResponse also hands
         * on to and which stays abstract, so an implementer must implement d.
         */
        default void onResult(T result) {
            d(result);
        }
    }
}
