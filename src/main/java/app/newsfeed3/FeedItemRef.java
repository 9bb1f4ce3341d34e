/*
 * Immutable holder that pairs a newsfeed event with a title string and an int position; it has no
 * logic.
 */
package app.newsfeed3;

import app.model3.NewsfeedEvent;

public final class FeedItemRef {
    public final NewsfeedEvent item;
    public final String title;
    public final int position;

    public FeedItemRef(NewsfeedEvent item, String str, int i) {
        this.item = item;
        this.title = str;
        this.position = i;
    }
}
