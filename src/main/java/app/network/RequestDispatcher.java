package app.network;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;

import com.android.volley.DefaultRetryPolicy;

import app.analytics.Logger;
import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.deeplink.ApiResponseHandler;
import app.di2.MainApplication;
import app.network2.ApiRequest;
import app.api.UrlFilter;

public final class RequestDispatcher {

    public static final int PRIORITY_NORMAL = 0;

    public enum RequestKind {IMAGE_UPLOAD}

    public com.android.volley.RequestQueue requestQueue;

    public final ArrayList<com.android.volley.Request> pendingRequests;

    public RequestDispatcher() {
        pendingRequests = new ArrayList<>();
    }

    /**
     * Created (and started, by newRequestQueue) on first use. Starting it again would quit the
     * first dispatchers, one of which could still take the first request and fail it.
     */
    public final com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            String msg = "Calling getRequestQueue with thread pool size of 0";
            Logger.logInfoWithTag("k9.f", msg);
            this.requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(MainApplication.appContext, OkHttpStack.INSTANCE);
        }
        return this.requestQueue;
    }

    /**
     * Add request to the queue
     *
     * @param req Api request
     * @param <T> Type of data that will come from the response
     */
    public final <T> void enqueue(com.android.volley.Request<T> req) {
        String endpoint = req.getUrl();
        // Rejected URLs are never sent. The request gets a DefaultBaseRequest, which
        // ErrorHandler.onErrorResponse reports as a ProgramBlockedEvent.
        if (UrlFilter.isRejected(endpoint)) {
            DefaultBaseRequest delivery = new DefaultBaseRequest();
            req.deliverError(delivery);
            // Early return
            return;
        }
        // Any other policy is replaced with a 15000 ms one, so callers keep their own retry
        // settings only through RetryPolicyWithCallback.
        if (!(req.getRetryPolicy() instanceof RetryPolicyWithCallback)) {
            int timeoutMs = 15000;
            int retryCount = -1;
            req.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, retryCount, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        }
        final String accessToken = MainApplication.apiClient.getPfaToken();
        // POST requests wait for an access token
        if (req.getMethod() == 1 && TextUtils.isEmpty(accessToken)) {
            pendingRequests.add(req);
            // Only the first waiting request starts a token fetch. Later ones wait until the chain
            // in processPendingRequests reaches them.
            if (pendingRequests.size() == 1) {
                processPendingRequests();
            }
        } else {
            getRequestQueue().add(req);
        }
    }

    /**
     * Handles one pending entry per pfaToken call. Reaching onError sends and removes the oldest
     * entry, then fetches again while any remain.
     */
    public final void processPendingRequests() {
        ServiceLocator.getService(NetworkHelper.class);
        ApiResponseHandler responseListener = new ApiResponseHandler(5, this);
        ErrorHandler errorListener = new ErrorHandler() {
            @Override
            public final void onError(com.android.volley.VolleyError volleyError) {
                com.android.volley.Request req = pendingRequests.get(0);
                getRequestQueue().add(req);
                // Remove processed request
                pendingRequests.remove(req);
                if (!pendingRequests.isEmpty()) {
                    processPendingRequests();
                }
            }
        };
        Logger.logInfoWithTag("wd.z", "pfaToken request -- START");
        ApiRequest request = new ApiRequest(0, NetworkHelper.buildUrl("/api/v2/apps/session/pfaToken"),
                null, responseListener, errorListener);
        if (UrlFilter.isRejected(request.getUrl())) {
            request.deliverError(new DefaultBaseRequest());
        } else {
            getRequestQueue().add(request);
        }
    }

    /** The same as enqueue, under the names the callers use. */
    public final <T> void add(com.android.volley.Request<T> req) {
        enqueue(req);
    }

    public final <T> void dispatch(com.android.volley.Request<T> req) {
        enqueue(req);
    }

    public final <T> void addToRequestQueue(com.android.volley.Request<T> req) {
        enqueue(req);
    }

    /**
     * Drops what the previous session left: the requests waiting for a token and those in the
     * queue.
     */
    public final void clear() {
        pendingRequests.clear();
        cancelAll();
    }

    public final void reset() {
        clear();
    }

    /**
     * Cancel all scheduled requests
     */
    public final void cancelAll() {
        com.android.volley.RequestQueue requestQueue = getRequestQueue();
        // The queue cancels each of its current requests under its own lock.
        requestQueue.cancelAll((com.android.volley.RequestQueue.RequestFilter) request -> true);
    }
}
