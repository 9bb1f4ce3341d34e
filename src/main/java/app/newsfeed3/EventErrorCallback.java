package app.newsfeed3;

import android.view.View;

import com.valbemex.client.R;
import com.valbemex.client.activity.newsfeed.EventFragment;
import app.network.ErrorHandler;
import com.android.volley.VolleyError;

/**
 * Hides the comment loader and shows a network error message
 * when the request fails while the fragment is still added.
 */
public final class EventErrorCallback extends ErrorHandler {

    public final EventFragment fragment;

    public EventErrorCallback(EventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(VolleyError error) {
        EventFragment outer = this.fragment;

        // getString and the views need an attached fragment, so an error arriving after removal is
        // dropped.
        boolean added = outer.isAdded();
        if (added) {
            outer.commentLoader.setVisibility(View.GONE);
            String msg = outer.getString(R.string.SYSTEM_NETWORK_ERROR);
            outer.showMessage(0, msg);
        }
    }
}
