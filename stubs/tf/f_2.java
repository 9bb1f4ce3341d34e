// Adapter: Volley's com.android.volley.DefaultRetryPolicy under its minified name: the
// (timeout, retries) constructor, c() for retry() and b for the current retry count.
package tf;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;

public class f_2 extends DefaultRetryPolicy {
    public int b;

    public f_2(int timeoutMs, int maxRetries) {
        super(timeoutMs, maxRetries, DEFAULT_BACKOFF_MULT);
    }

    public void c(VolleyError error) throws VolleyError {
        super.retry(error);
        b = getCurrentRetryCount();
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        c(error);
    }
}
