// Adapter: Volley's com.android.volley.Response listeners under the name app.request.Response
// (ResultCallback: Response.Listener, also taken where the minified tf.q.b_2 is asked for).
package app.request;

public final class Response {
    private Response() {
    }

    public interface ResultCallback<T> extends tf.q.b_2<T> {
        @Override
        void onResponse(T response);

        @Override
        default void d(T response) {
            onResponse(response);
        }
    }
}
