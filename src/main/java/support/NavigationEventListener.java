package support;

import net.sydalor.ApiResponse;

/**
 * The server's reply to the platform login's cached-date request. The date stays stored and is
 * sent again at the next session recovery, so the reply needs nothing more (ErrorCallback, its
 * error side, only logs).
 */
public final class NavigationEventListener implements tf.q.b_2<ApiResponse> {
    @Override
    public void d(ApiResponse response) {
    }
}
