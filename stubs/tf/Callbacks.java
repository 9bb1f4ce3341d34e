// Adapter: Volley's com.android.volley.Response listeners under the name Callbacks
// (ResultCallback = Response.Listener, here with the minified d() of tf.q.b_2 handing on to onResult,
// and onResult to onResponse, for the callbacks that implement d or onResponse).
package tf;

public final class Callbacks {
    private Callbacks() {
    }

    public interface ResultCallback<T> extends q.b_2<T> {
        /**
         * The response, under the name the recording upload callbacks implement. Callbacks
         * implement one of onResult, d and onResponse; each default hands on to the next
         * (onResponse to d, d to onResult, onResult to onResponse), so any one of them serves.
         */
        default void onResult(T result) {
            onResponse(result);
        }

        @Override
        default void d(T result) {
            onResult(result);
        }
    }
}
