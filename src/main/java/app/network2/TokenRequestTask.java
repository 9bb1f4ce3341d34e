/*
 * Runs a TokenTask on the thread pool with the user token and its request map, and acts as that
 * task's listener. Responses go straight to the callback. An error goes to the ErrorHandler, or it
 * reports progress and posts a DeferredAction through the main-thread handler while retries
 * remain. retryCount is shared state that only grows between onError calls.
 */
package app.network2;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import app.callbacks.DeferredAction;
import app.network.ErrorHandler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.net.MalformedURLException;
import java.util.HashMap;

import net.sydalor.ApiResponse;

@Instrumented
public final class TokenRequestTask implements TokenTask.Listener {

    public final ErrorHandler listener;
    public final Response.Listener<ApiResponse> callback;
    public final HashMap requests;
    public final String userToken;
    public final int maxRetries;
    public final Handler handler;

    public TokenTask requestTask;
    public int retryCount;

    public TokenRequestTask(String aUserToken,
                     ErrorHandler aListener,
                     Response.Listener<ApiResponse> aCallback) {
        this.userToken = aUserToken;
        this.listener = aListener;
        this.callback = aCallback;
        this.maxRetries = 0;
        this.requests = new HashMap();
        this.handler = new Handler(Looper.getMainLooper());
    }


    @Override
    public final void onResponse(ApiResponse response) {
        callback.onResponse(response);
    }

    @Override
    public final void onError(VolleyError anError) {

        // A malformed URL is never retried, because another attempt would fail the same way; any
        // other error stops retrying once retryCount reaches maxRetries, which the constructor
        // sets to 0.
        if (anError.getCause() instanceof MalformedURLException
                || retryCount >= this.maxRetries) {
            listener.onErrorResponse(anError);
        } else {
            // retry, waiting one more second for each attempt
            listener.onProgress(++retryCount);
            // The delay grows linearly with the incremented count: retry 1 waits 1000 ms and retry
            // 2 waits 2000 ms. The handler is bound to the main looper, so the action runs on the
            // UI thread.
            handler.postDelayed(new DeferredAction(4, this),
                                1000 * retryCount);
        }
    }

    public final void execute() {
        //
        // Run the token task on the thread pool
        //
        this.requestTask = new TokenTask(this.requests, this.userToken, this);
        // Each call creates a new TokenTask and replaces requestTask, then runs it on the shared
        // pool executor instead of AsyncTask's default serial one.
        AsyncTaskInstrumentation.executeOnExecutor(this.requestTask,
            AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

}
