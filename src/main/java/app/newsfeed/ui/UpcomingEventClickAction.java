package app.newsfeed.ui;

import app.model3.Celebration2;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that passes the stored upcoming celebration to onClick, so the card's button reports
 * the same celebration as the card (PastEventClickAction does this for past events).
 */
public final class UpcomingEventClickAction extends Lambda implements xq.a_2 {
    public final xq.l_2<? super Celebration2, kotlin.Unit> onClick;
    public final Celebration2 event;

    public UpcomingEventClickAction(xq.l_2 onClick, Celebration2 event) {
        super(0);
        this.onClick = onClick;
        this.event = event;
    }

    @Override
    public final Object D() {
        this.onClick.O(this.event);
        return kotlin.Unit.INSTANCE;
    }
}
