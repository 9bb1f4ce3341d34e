package app.network;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;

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

    public tf.p_2 requestQueue;

    public final ArrayList<tf.o_2> pendingRequests;

    public RequestDispatcher() {
        pendingRequests = new ArrayList<>();
    }

    /**
     * Created on first use, and d() is called once on the new queue.
     */
    public final tf.p_2 getRequestQueue() {
        if (requestQueue == null) {
            String msg = "Calling getRequestQueue with thread pool size of 0";
            Logger.logInfoWithTag("k9.f", msg);
            this.requestQueue = uf.l_2.a(MainApplication.appContext, OkHttpStack.INSTANCE);
            this.requestQueue.d();
        }
        return this.requestQueue;
    }

    /**
     * Add request to the queue
     *
     * @param req Api request
     * @param <T> Type of data that will come from the response
     */
    public final <T> void enqueue(tf.o_2<T> req) {
        String endpoint = req.A;
        // Rejected URLs are never sent. The request gets a DefaultBaseRequest, which
        // ErrorHandler.a reports as a RequestBlockedEvent.
        if (UrlFilter.isRejected(endpoint)) {
            DefaultBaseRequest delivery = new DefaultBaseRequest();
            req.k(delivery);
            // Early return
            return;
        }
        // Any other policy is replaced with a 15000 ms one, so callers keep their own retry
        // settings only through RetryPolicyWithCallback.
        if (!(req.J instanceof RetryPolicyWithCallback)) {
            int timeoutMs = 15000;
            int retryCount = -1;
            req.J = new tf.f_2(timeoutMs, retryCount);
        }
        final String accessToken = MainApplication.axp.getAccessToken();
        // POST requests wait for an access token
        if (req.z == 1 && TextUtils.isEmpty(accessToken)) {
            pendingRequests.add(req);
            // Only the first waiting request starts a token fetch. Later ones wait until the chain
            // in processPendingRequests reaches them.
            if (pendingRequests.size() == 1) {
                processPendingRequests();
            }
        } else {
            getRequestQueue().a(req);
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
            public final void onError(tf.v_2 volleyError) {
                tf.o_2 req = pendingRequests.get(0);
                getRequestQueue().a(req);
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
        if (UrlFilter.isRejected(request.A)) {
            request.k(new DefaultBaseRequest());
        } else {
            getRequestQueue().a(request);
        }
    }

    /**
     * Cancel all scheduled requests
     */
    public final void cancelAll() {
        tf.p_2 requestQueue = getRequestQueue();
        // Holds b's lock for the whole iteration, so the set is read under its own monitor while
        // each request is cancelled.
        synchronized (requestQueue.b) {
            for (tf.o_2 request : (HashSet<tf.o_2>) requestQueue.b) {
                request.f();
            }
        }
    }
}
