// Adapter: Volley's com.android.volley.Response listeners under the name Callbacks
// (ResultCallback, FailureCallback: Response.Listener or Response.ErrorListener). They are the
// same listeners as tf.q's minified ones, so each is also taken where those are asked for.
package volley;

import com.android.volley.Response;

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

    public interface FailureCallback extends tf.q.a_2 {
        @Override
        default void a(com.android.volley.VolleyError error) {
            onErrorResponse(error);
        }

        @Override
        void onErrorResponse(com.android.volley.VolleyError error);
    }
}
