/*
 * Combines a newsfeed event and a one-argument callback into a no-argument action. Invoking D
 * passes the stored event to the callback and returns kotlin.Unit.INSTANCE, as ViewAllButton's
 * onClick requires.
 */
package app.newsfeed.ui;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import kotlin.jvm.internal.Lambda;

public final class PastEventClickAction extends Lambda implements xq.a_2 {
    public final xq.l_2<NewsfeedEventUiData, kotlin.Unit> onClick;
    public final NewsfeedEventUiData event;

    @Override
    public final Object D() {
        this.onClick.O(this.event);
        return kotlin.Unit.INSTANCE;
    }

    public PastEventClickAction(NewsfeedEventUiData newsfeedEventUiData, xq.l_2 function1) {
        super(0);
        this.onClick = function1;
        this.event = newsfeedEventUiData;
    }
}
