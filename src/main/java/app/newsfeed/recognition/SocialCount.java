/*
 * Holds the boost and like counts for one newsfeed event, together with that event. Equality
 * checks the two counts and then the event, and hashCode combines them in the same order.
 */
package app.newsfeed.recognition;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;

import kotlin.jvm.internal.Intrinsics;

public final class SocialCount {
    public final int boostCount;

    public final int likeCount;

    public final NewsfeedEventUiData event;

    public SocialCount(int boostCount, int likeCount, NewsfeedEventUiData event) {
        // Only the event is checked. The counts are stored as given, with no range check, so
        // negatives are kept.
        Intrinsics.checkNotNullParameter(event, "event");

        this.boostCount = boostCount;
        this.likeCount = likeCount;
        this.event = event;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SocialCount)) return false;

        SocialCount that = (SocialCount) o;

        if (this.boostCount != that.boostCount) return false;
        if (this.likeCount != that.likeCount) return false;
        if (!Intrinsics.areEqual(this.event, that.event)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;

        // For example, boostCount 2 and likeCount 3 give 2*31 + 3 = 65, then 65*31 = 2015 plus the
        // event's hash.
        result = (this.boostCount * 31) + this.likeCount;
        result = (result * 31) + this.event.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SocialCount(");
        sb.append("boostCount=").append(this.boostCount);
        sb.append(", likeCount=").append(this.likeCount);
        sb.append(", event=").append(this.event);
        sb.append(')');
        return sb.toString();
    }
}
