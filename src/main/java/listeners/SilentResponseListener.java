package listeners;

import net.sydalor.ApiResponse;
import com.android.volley.Response;

/**
 * A reply listener for requests whose reply nobody reads (the menu tray's Revolut settings
 * request, the container's survey posts): the reply is dropped.
 */
public final class SilentResponseListener implements Response.Listener<ApiResponse> {
    public final int kind;

    public SilentResponseListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResponse(ApiResponse response) {
    }
}
