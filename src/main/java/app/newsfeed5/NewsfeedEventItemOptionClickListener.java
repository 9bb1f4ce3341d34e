/*
 * Carries a click on a newsfeed event's options control: the event plus the View that was clicked.
 * Equality needs both to match, and the hash is the event hash times 31 plus the view hash, in the
 * order equals checks them.
 */
package app.newsfeed5;

import android.view.View;

import app.shop.ScreenData;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import kotlin.jvm.internal.Intrinsics;

public final class NewsfeedEventItemOptionClickListener extends NewsfeedClickEvent {
    public final NewsfeedEventUiData event;
    public final View view;

    public NewsfeedEventItemOptionClickListener( View view, NewsfeedEventUiData event) {
        super();
        // The event is checked before the view, so when both are null the exception names the
        // event.
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(view, "view");
        this.event = event;
        this.view = view;
    }

    public boolean equals( Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NewsfeedEventItemOptionClickListener)) {
            return false;
        } else {
            NewsfeedEventItemOptionClickListener newsfeedEventItemOptionClickListener = (NewsfeedEventItemOptionClickListener) other;
            if (!Intrinsics.areEqual(this.event, newsfeedEventItemOptionClickListener.event)) {
                return false;
            }
            
            // The view is compared with areEqual as well, so equal event data clicked from two
            // View objects that do not compare equal gives unequal events.
            if (!Intrinsics.areEqual(this.view, newsfeedEventItemOptionClickListener.view)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        return (this.event.hashCode() * 31) + this.view.hashCode();
    }

    public String toString() {
        return "NewsfeedEventItemOptionClickListener(event=" + this.event + ", view=" + this.view + ")";
    }
}
