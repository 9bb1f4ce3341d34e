// Adapter: Volley's com.android.volley.Response listeners under the name Callbacks
// (ResultCallback: Response.Listener). It is the same listener as tf.q's minified one (b_2), so
// it is also taken where that is asked for.
package callbacks;

public final class Callbacks {
    private Callbacks() {
    }

    public interface ResultCallback<T> extends tf.q.b_2<T> {
        @Override
        default void d(T response) {
            onResponse(response);
        }

        @Override
        void onResponse(T response);
    }
}
