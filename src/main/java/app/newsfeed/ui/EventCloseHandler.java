/*
 * Zero-argument callback that, each time it is invoked, sends a new
 * ReactionsEvent.CommentCountClicked for the captured SingleEvent to the captured handler and
 * returns Unit.
 */
package app.newsfeed.ui;

import myteam.model.SingleEvent;

import newsfeed.reactions.ReactionsEvent;
import kotlin.jvm.internal.Lambda;

public final class EventCloseHandler extends Lambda implements xq.a_2 {
    public final xq.l_2<ReactionsEvent, kotlin.Unit> $onAction;
    public final SingleEvent $this_bindReactions;

    /**
     * The constructor takes the event first and the handler second, the reverse of the field
     * order.
     */
    public EventCloseHandler(SingleEvent singleEvent, xq.l_2 function1) {
        super(0);
        this.$onAction = function1;
        this.$this_bindReactions = singleEvent;
    }

    @Override
    public final Object D() {
        this.$onAction.O(new ReactionsEvent.CommentCountClicked(this.$this_bindReactions));
        return kotlin.Unit.INSTANCE;
    }
}
