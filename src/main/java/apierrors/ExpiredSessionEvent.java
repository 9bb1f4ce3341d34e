package apierrors;

import com.android.volley.VolleyError;

/**
 * A request that failed because the session had expired: its URL and the error it ended in.
 * Activities hand it to SessionExpiryHelper, which logs it and sends the user back to the start.
 */
public final class ExpiredSessionEvent {
    public final String requestUrl;
    public final VolleyError error;

    public ExpiredSessionEvent(String requestUrl, VolleyError error) {
        this.requestUrl = requestUrl;
        this.error = error;
    }
}
