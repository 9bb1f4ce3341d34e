// Adapter: Volley's com.android.volley.Response listeners under the name app.request.Response
// (ResultCallback: Response.Listener).
package app.request;

public final class Response {
    private Response() {
    }

    public interface ResultCallback<T> extends com.android.volley.Response.Listener<T> {
    }
}
