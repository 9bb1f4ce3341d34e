package newsfeed2;

import app.model3.NewsfeedEvent;
import listeners.DeepLinkListener;
import net.sydalor.ApiResponse;
import com.android.volley.Response;

/**
 * Reply listener of EventRequests.fetchEvent for the event with pk eventPk: hands the fetched
 * event to the listener, or null when the reply reports a failure (the listeners treat null as
 * "nothing loaded").
 */
public final class ItemResponseHandler implements Response.Listener<ApiResponse> {
    public final String eventPk;
    public final DeepLinkListener listener;

    public ItemResponseHandler(String eventPk, DeepLinkListener listener) {
        this.eventPk = eventPk;
        this.listener = listener;
    }

    @Override
    public final void onResponse(ApiResponse response) {
        this.listener.onDeepLinkLoaded(response.isSuccess() ? new NewsfeedEvent(response.getData()) : null);
    }
}
