/*
 * Callback contract that receives the newsfeed fragment through its single method.
 */
package app.newsfeed.actions;

import com.valbemex.client.osiris.newsfeed.ui.OsirisNewsfeedFragment;

public interface NewsfeedConsumer {
    void onNewsfeedFragmentReady(OsirisNewsfeedFragment fragment);
}
