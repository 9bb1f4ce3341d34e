package app.network;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.DefaultRetryPolicy;

public final class RetryPolicyWithCallback extends DefaultRetryPolicy {

    public final ErrorHandler callback;


    public RetryPolicyWithCallback(ErrorHandler errorHandler, int retryCount) {
        this(errorHandler, retryCount, 15000);
    }

    public RetryPolicyWithCallback(ErrorHandler errorHandler, int retryCount, int timeoutMs) {
        super(timeoutMs, retryCount, DEFAULT_BACKOFF_MULT);
        callback = errorHandler;
    }

    @Override
    public final void retry(com.android.volley.VolleyError volleyError) throws com.android.volley.VolleyError {
        // If super.retry throws, no progress is posted.
        super.retry(volleyError);
        final ErrorHandler handler = callback;
        if (handler == null) {
            return;
        }
        // Progress is posted to the main looper, and the retry count is read when the runnable runs,
        // not when it is posted.
        Handler mainThread = new Handler(Looper.getMainLooper());
        Runnable callbackUpdate = new Runnable() {
            @Override
            public final void run() {
                int progress = getCurrentRetryCount();
                handler.onProgress(progress);
            }
        };
        mainThread.post(callbackUpdate);
    }
}
