package newsfeed2;

import net.sydalor.ApiResponse;
import com.android.volley.Response;

/**
 * The inbox's mark-read reply: the message is already shown read (InboxMessageActivity sets the
 * flag before it asks), so the reply needs nothing more.
 */
public final class MarkReadResponseHandler implements Response.Listener<ApiResponse> {
    @Override
    public void onResponse(ApiResponse response) {
    }
}
