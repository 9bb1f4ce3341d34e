package listeners;

import net.sydalor.ApiResponse;

/**
 * A reply listener for requests whose reply nobody reads (the menu tray's Revolut settings
 * request, the container's survey posts): the reply is dropped.
 */
public final class SilentResponseListener implements tf.q.b_2<ApiResponse> {
    public final int kind;

    public SilentResponseListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void d(ApiResponse response) {
    }
}
