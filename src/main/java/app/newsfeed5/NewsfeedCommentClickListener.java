/*
 * Carries the newsfeed event whose comment control was clicked, as a NewsfeedClickEvent. Instances
 * compare and hash through the event alone, so two clicks on equal events are equal regardless of
 * identity.
 */
package app.newsfeed5;

import app.shop.ScreenData;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import kotlin.jvm.internal.Intrinsics;

public final class NewsfeedCommentClickListener extends NewsfeedClickEvent {
    public final NewsfeedEventUiData event;

    public NewsfeedCommentClickListener(NewsfeedEventUiData event) {
        super();
        // Null is rejected before the field is set, which lets equals and hashCode use the event
        // directly.
        Intrinsics.checkNotNullParameter(event, "event");
        this.event = event;
    }

    public boolean equals( Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NewsfeedCommentClickListener)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.event, ((NewsfeedCommentClickListener) other).event)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        return this.event.hashCode();
    }

    public String toString() {
        return "NewsfeedCommentClickListener(event=" + this.event + ")";
    }
}
