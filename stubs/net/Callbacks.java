// Adapter: Volley's com.android.volley.Response listeners under the name Callbacks
// (ResultCallback: Response.Listener or Response.ErrorListener).
package net;

import com.android.volley.Response;

public final class Callbacks {
    private Callbacks() {
    }

    public interface ResultCallback<T> extends Response.Listener<T> {
    }
}
