package apierrors;

import com.android.volley.VolleyError;

/**
 * The session was lost: SessionInterceptor posts it on the event bus when the backend marks a
 * reply to requestUrl as not authenticated. Activities hand it to SessionExpiryHelper, which logs
 * it and sends the user back to the start. error is the failed request's error where there is one
 * (a reply seen by the interceptor has none).
 */
public final class ExpiredSessionEvent {
    public final String requestUrl;
    public VolleyError error;

    public ExpiredSessionEvent(String requestUrl) {
        this.requestUrl = requestUrl;
    }
}
