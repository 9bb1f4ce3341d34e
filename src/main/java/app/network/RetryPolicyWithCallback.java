package app.network;

import android.os.Handler;
import android.os.Looper;

public final class RetryPolicyWithCallback extends tf.f_2 {

    public final ErrorHandler callback;


    public RetryPolicyWithCallback(ErrorHandler errorHandler, int retryCount) {
        this(errorHandler, retryCount, 15000);
    }

    public RetryPolicyWithCallback(ErrorHandler errorHandler, int retryCount, int timeoutMs) {
        super(timeoutMs, retryCount);
        callback = errorHandler;
    }

    @Override
    public final void c(com.android.volley.VolleyError volleyError) throws com.android.volley.VolleyError {
        // If super.c throws, no progress is posted.
        super.c(volleyError);
        final ErrorHandler handler = callback;
        if (handler == null) {
            return;
        }
        // Progress is posted to the main looper, and b is read when the runnable runs, not when it
        // is posted.
        Handler mainThread = new Handler(Looper.getMainLooper());
        Runnable callbackUpdate = new Runnable() {
            @Override
            public final void run() {
                int progress = RetryPolicyWithCallback.this.b;
                handler.onProgress(progress);
            }
        };
        mainThread.post(callbackUpdate);
    }
}
