package newsfeed2;

import app.network.ErrorHandler;
import listeners.DeepLinkListener;

import com.android.volley.VolleyError;

/**
 * Error listener of EventRequests.fetchEvent: a failed request is reported to the listener.
 */
public final class CallbackErrorHandler extends ErrorHandler {
    public final DeepLinkListener listener;

    public CallbackErrorHandler(DeepLinkListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onError(VolleyError requestError) {
        this.listener.onDeepLinkFailed();
    }
}
