// Adapter: Volley's com.android.volley.Response listeners under the name Responses
// (ResultCallback: Response.Listener).
package netcore;

import com.android.volley.Response;

public final class Responses {
    private Responses() {
    }

    public interface ResultCallback<T> extends Response.Listener<T> {
    }
}
