/*
 * Records which reaction type a user applied to a newsfeed event and whether it came from a double
 * tap. The constructor rejects a null event or reaction type. equals checks the event by equals,
 * then the reaction type by reference, then the flag. hashCode combines the same three values in
 * the same order, so equal values always hash alike.
 */
package newsfeed.reactions;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;

import app.newsfeed2.ReactionType2;

import kotlin.jvm.internal.Intrinsics;

public final class UserReactedWithData {
    public final NewsfeedEventUiData event;
    public final ReactionType2 userReactedWith;
    /**
     * Stored as given; it takes part in equality, so a double-tap and a button press of the same
     * reaction are unequal.
     */
    public final boolean isDoubleTap;

    public UserReactedWithData(NewsfeedEventUiData event, ReactionType2 userReactedWith, boolean isDoubleTap) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(userReactedWith, "userReactedWith");
        this.event = event;
        this.userReactedWith = userReactedWith;
        this.isDoubleTap = isDoubleTap;
    }

    @Override
    public final String toString() {
        return "UserReactedWithData(event=" + this.event + ", userReactedWith=" + this.userReactedWith + ", isDoubleTap=" + this.isDoubleTap + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof UserReactedWithData)) {
            return false;
        } else {
            UserReactedWithData other = (UserReactedWithData) o;
            NewsfeedEventUiData otherEvent = other.event;
            // Checking the event first means the more costly event equals runs before the cheap
            // checks.
            if (!Intrinsics.areEqual(this.event, otherEvent)) {
                return false;
            } else if (this.userReactedWith != other.userReactedWith) {
                return false;
            } else {
                return this.isDoubleTap == other.isDoubleTap;
            }
        }
    }

    @Override
    public final int hashCode() {
        // With event hash 10, reaction hash 2 and a double tap: (10*31+2)*31+1 = 9673; without a
        // double tap it is 9672.
        int result = this.event.hashCode();
        result = result * 31 + this.userReactedWith.hashCode();
        int doubleTapHash = this.isDoubleTap ? 1 : 0;
        return result * 31 + doubleTapHash;
    }
}
