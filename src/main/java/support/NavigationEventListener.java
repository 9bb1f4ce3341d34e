package support;

import net.sydalor.ApiResponse;
import com.android.volley.Response;

/**
 * The server's reply to the platform login's cached-date request. The date stays stored and is
 * sent again at the next session recovery, so the reply needs nothing more (ErrorCallback, its
 * error side, only logs).
 */
public final class NavigationEventListener implements Response.Listener<ApiResponse> {
    @Override
    public void onResponse(ApiResponse response) {
    }
}
