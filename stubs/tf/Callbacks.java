// Adapter: Volley's com.android.volley.Response.Listener under the name Callbacks
// (ResultCallback; onResult, a second name for onResponse, hands on to it).
package tf;

import com.android.volley.Response;

public final class Callbacks {
    private Callbacks() {
    }

    public interface ResultCallback<T> extends Response.Listener<T> {
        /** The response under a second name; it hands on to onResponse. */
        default void onResult(T result) {
            onResponse(result);
        }
    }
}
