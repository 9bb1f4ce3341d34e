package newsfeed2;

import net.sydalor.ApiResponse;

/**
 * The inbox's mark-read reply: the message is already shown read (InboxMessageActivity sets the
 * flag before it asks), so the reply needs nothing more.
 */
public final class MarkReadResponseHandler implements tf.q.b_2<ApiResponse> {
    @Override
    public void d(ApiResponse response) {
    }
}
