/*
 * Two callbacks, each given a newsfeed event's UI data and a reaction type, one for click handling
 * and one for long-click handling.
 */
package app.reactions.jobs;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;

import app.newsfeed2.ReactionType2;

public interface NewsfeedEventListener {

    void onEventClick(NewsfeedEventUiData event, ReactionType2 reactionType);

    void onEventLongClick(NewsfeedEventUiData event, ReactionType2 reactionType);
}
