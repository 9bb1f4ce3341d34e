/*
 * Declares one callback that is handed a UserNewsFeedFragment to bind.
 */
package app.profile.callbacks;

import com.valbemex.client.osiris.profile.ui.UserNewsFeedFragment;

public interface UserNewsFeedListener {
    void bindNewsFeed(UserNewsFeedFragment userNewsFeedFragment);
}
