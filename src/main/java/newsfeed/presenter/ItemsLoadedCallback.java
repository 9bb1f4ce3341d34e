/*
 * Handles a messages response. It parses the "items" array into Message2 objects, stores the list
 * on the global member settings, posts an IdGenerator event on the default EventBus and, if the
 * newsfeed screen is still alive, refreshes its bottom bar. The stored list and the event do not
 * depend on the screen.
 */
package newsfeed.presenter;

import app.di2.MainApplication;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.newsfeed.NewsfeedLandingActivity;

import common.IdGenerator;

import org.greenrobot.eventbus.EventBus;

import com.android.volley.Response;

import java.util.List;

import messages.Message2;

import net.sydalor.ApiResponse;

public final class ItemsLoadedCallback implements Response.Listener {
    public final NewsfeedPresenter presenter;

    public ItemsLoadedCallback(NewsfeedPresenter newsfeedPresenter) {
        this.presenter = newsfeedPresenter;
    }

    @Override
    public final void onResponse(Object obj) {
        List aJSONObjectArray = ((ApiResponse) obj).getAJSONObjectArray(Message2.class, "items");
        // Stored before any liveness check, so the messages are kept even when the screen has
        // closed.
        MainApplication.settings.messages = aJSONObjectArray;
        // Posted unconditionally, so EventBus subscribers are notified whether or not this screen
        // still exists.
        EventBus.getDefault().post(new IdGenerator());
        NewsfeedPresenter newsfeedPresenter = this.presenter;
        // Only the bar refresh needs a live activity: the menu badge shows whether unread messages
        // are left.
        if (((BaseActivity) newsfeedPresenter.view2).isActivityAlive()) {
            // view2 must be a NewsfeedLandingActivity here, or the cast throws.
            BaseActivity baseActivity = (NewsfeedLandingActivity) newsfeedPresenter.view2;
            if (baseActivity.isActivityAlive()) {
                ((NewsfeedLandingActivity) baseActivity).updateBottomBarVisibility();
            }
        }
    }
}
