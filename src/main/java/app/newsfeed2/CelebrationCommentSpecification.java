/*
 * Immutable wrapper around a single non-null celebration id. Equality, hash and string form all
 * come from that id alone.
 */
package app.newsfeed2;

import androidx.activity.ActivityStringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CelebrationCommentSpecification {
    public final String celebrationId;


    public CelebrationCommentSpecification(String celebrationId) {
        Intrinsics.checkNotNullParameter(celebrationId, "celebrationId");
        this.celebrationId = celebrationId;
    }


    @Override
    public final String toString() {
        return ActivityStringUtils.appendPair(new StringBuilder("CelebrationCommentSpecification(celebrationId="), this.celebrationId, ")");
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CelebrationCommentSpecification)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.celebrationId, ((CelebrationCommentSpecification) obj).celebrationId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the id's own String hash, so specs built from equal ids land in the same
        // bucket and compare equal.
        return this.celebrationId.hashCode();
    }
}
