/*
 * Callback contract that receives an event details fragment through its single method.
 */
package app.newsfeed.actions;

import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;

public interface EventDetailsConsumer {
    void onFragmentReady(EventDetailsFragment fragment);
}
