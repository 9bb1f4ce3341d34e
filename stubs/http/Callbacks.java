// Adapter: Volley's com.android.volley.Response listeners under the name Callbacks
// (ResultCallback, FailureCallback, SuccessCallback, ResultListener: Response.Listener or Response.ErrorListener).
package http;

import com.android.volley.Response;

public final class Callbacks {
    private Callbacks() {
    }

    public interface ResultCallback<T> extends Response.Listener<T> {
    }

    public interface FailureCallback extends Response.ErrorListener {
    }

    public interface SuccessCallback<T> extends Response.Listener<T> {
    }

    public interface ResultListener<T> extends Response.Listener<T> {
    }
}
