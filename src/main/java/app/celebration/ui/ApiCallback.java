package app.celebration.ui;

import com.valbemex.client.activity.celebrations.SayThanksActionFragment;

import com.android.volley.Response;

/**
 * The reply to a request that the celebration screens send, by kind. Kind 1: the "say thanks"
 * comment was posted (CommentPostCallback), so the flow is sent, as when there is no comment to
 * post; the reply itself is not read.
 */
public final class ApiCallback implements Response.Listener {
    public final int kind;
    public final Object target;

    public ApiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResponse(Object object) {
        if (this.kind == 1) {
            SayThanksActionFragment.SayThanksListener listener = ((SayThanksActionFragment) this.target).listener;
            if (listener != null) {
                listener.onThanksSent();
            }
        }
    }
}
