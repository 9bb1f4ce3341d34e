/*
 * Immutable wrapper around a non-null newsfeed event id for a thanks request. Equality, hash and
 * string form come from that id alone.
 */
package app.newsfeed2;

import androidx.activity.ActivityStringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SayThanksSpecification {
    public final String newsFeedEventId;


    public SayThanksSpecification(String newsFeedEventId) {
        Intrinsics.checkNotNullParameter(newsFeedEventId, "newsFeedEventId");
        this.newsFeedEventId = newsFeedEventId;
    }


    @Override
    public final String toString() {
        return ActivityStringUtils.appendPair(new StringBuilder("SayThanksSpecification(newsFeedEventId="), this.newsFeedEventId, ")");
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SayThanksSpecification)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newsFeedEventId, ((SayThanksSpecification) obj).newsFeedEventId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the id's String hash, which matches equals comparing only the id.
        return this.newsFeedEventId.hashCode();
    }
}
