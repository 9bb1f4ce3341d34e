/*
 * Value describing a page of reactions on one newsfeed event: the event id, a reaction type, a
 * page size and an after cursor. Instances come from the flag-driven constructor or the
 * no-argument one. equals and hashCode cover all four fields. Because after is not final, the
 * cursor can be changed in place, which also changes the instance's equality and hash.
 */
package app.newsfeed2;

import kotlin.jvm.internal.Intrinsics;

public final class NewsfeedEventReactionsSpecification {
    /**
     * Reassigning this while the object sits in a hash-based collection leaves it filed under its
     * old hash.
     */
    public String after;
    public final int newsfeedEventId;
    public final int pageSize;
    public final ReactionType2 reactionType;


    // Default-argument constructor: each set bit in flags selects the default value.
    public NewsfeedEventReactionsSpecification(int newsfeedEventId, ReactionType2 reactionType, int flags) {
        // There is no pageSize parameter. It starts at 0 and becomes 25 only when bit 4 is set.
        int pageSize = 0;
        if ((flags & 1) != 0) {
            newsfeedEventId = 0;
        }
        if ((flags & 2) != 0) {
            reactionType = ReactionType2.LIKED;
        }
        if ((flags & 4) != 0) {
            pageSize = 25;
        }
        String after;
        if ((flags & 8) != 0) {
            after = "";
        } else {
            after = null;
        }
        // The checks run after the defaults, so the null reactionType passed by the no-argument
        // constructor has already been replaced by LIKED.
        Intrinsics.checkNotNullParameter(reactionType, "reactionType");
        Intrinsics.checkNotNullParameter(after, "after");
        this.newsfeedEventId = newsfeedEventId;
        this.reactionType = reactionType;
        this.pageSize = pageSize;
        this.after = after;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsfeedEventReactionsSpecification)) {
            return false;
        }
        NewsfeedEventReactionsSpecification newsfeedEventReactionsSpecification = (NewsfeedEventReactionsSpecification) obj;
        if (this.newsfeedEventId != newsfeedEventReactionsSpecification.newsfeedEventId) {
            return false;
        }
        if (this.reactionType != newsfeedEventReactionsSpecification.reactionType) {
            return false;
        }
        if (this.pageSize != newsfeedEventReactionsSpecification.pageSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.after, newsfeedEventReactionsSpecification.after)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.after.hashCode() + ((((this.reactionType.hashCode() + (this.newsfeedEventId * 31)) * 31) + this.pageSize) * 31);
    }

    @Override
    public final String toString() {
        String str = this.after;
        return "NewsfeedEventReactionsSpecification(newsfeedEventId=" + this.newsfeedEventId + ", reactionType=" + this.reactionType + ", pageSize=" + this.pageSize + ", after=" + str + ")";
    }

    public NewsfeedEventReactionsSpecification() {
        // Flags 15 sets bits 1, 2, 4 and 8. The result has event id 0, LIKED, page size 25 and an
        // empty cursor.
        this(0, null, 15);
    }
}
