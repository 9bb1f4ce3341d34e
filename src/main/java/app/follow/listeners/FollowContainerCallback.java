package app.follow.listeners;

import com.valbemex.client.osiris.follow.ui.FollowContainerFragment;

/**
 * Callback that receives a [FollowContainerFragment].
 */
public interface FollowContainerCallback {
    /**
     * Binds the given fragment to the callback
     * @param follow the [FollowContainerFragment] to bind to the callback
     */
    void bindFragment(FollowContainerFragment follow);

}
