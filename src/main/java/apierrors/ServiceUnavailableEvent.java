package apierrors;

/**
 * Posted on the event bus by ErrorHandler when a request ends in HTTP 503 outside a maintenance
 * reply; url is the reply's redirectUrl (empty when it has none), which activities open in the
 * planned-maintenance screen.
 */
public final class ServiceUnavailableEvent {
    public final com.android.volley.VolleyError error;
    public final String url;

    public ServiceUnavailableEvent(com.android.volley.VolleyError error, String url) {
        this.error = error;
        this.url = url;
    }
}
