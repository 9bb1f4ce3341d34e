// Adapter: Volley's com.android.volley.Response listeners under the name Callbacks
// (ResultCallback = Response.Listener, here with the minified d() of tf.q.b_2 handing on to onResult).
package tf;

public final class Callbacks {
    private Callbacks() {
    }

    public interface ResultCallback<T> extends q.b_2<T> {
        /** The response, under the name the recording upload callbacks implement. */
        void onResult(T result);

        @Override
        default void d(T result) {
            onResult(result);
        }
    }
}
