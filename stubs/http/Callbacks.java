// Adapter: Volley's com.android.volley.Response listeners under the name Callbacks
// (ResultCallback, FailureCallback, SuccessCallback, ResultListener: Response.Listener or Response.ErrorListener).
// ResultCallback is also taken where the minified tf.q.b_2 is asked for.
package http;

import com.android.volley.Response;

public final class Callbacks {
    private Callbacks() {
    }

    public interface ResultCallback<T> extends tf.q.b_2<T> {
        @Override
        void onResponse(T response);

        @Override
        default void d(T response) {
            onResponse(response);
        }
    }

    public interface FailureCallback extends Response.ErrorListener {
    }

    public interface SuccessCallback<T> extends Response.Listener<T> {
    }

    public interface ResultListener<T> extends Response.Listener<T> {
    }
}
