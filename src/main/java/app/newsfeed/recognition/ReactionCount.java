/*
 * Value holder pairing a possibly null reaction count with a possibly null reaction type, compared
 * and hashed by both fields together.
 */
package app.newsfeed.recognition;

import kotlin.jvm.internal.Intrinsics;

public final class ReactionCount {
    public final Integer reactionCount;
    public final String reactionType;

    public ReactionCount(Integer reactionCount, String reactionType) {
        this.reactionCount = reactionCount;
        this.reactionType = reactionType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReactionCount)) {
            return false;
        }
        ReactionCount other = (ReactionCount) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with null counts can
        // still be equal.
        return Intrinsics.areEqual(this.reactionCount, other.reactionCount) && Intrinsics.areEqual(this.reactionType, other.reactionType);
    }

    public int hashCode() {
        Integer count = this.reactionCount;
        // A null count or type adds 0, so hashing never dereferences null; for example count 2 and
        // type null hash to 2 * 31 + 0 = 62.
        int intValue = (count == null ? 0 : count.intValue()) * 31;
        String type = this.reactionType;
        return intValue + (type != null ? type.hashCode() : 0);
    }

    public String toString() {
        return "ReactionsCountList(reactionCount=" + this.reactionCount + ", reactionType=" + this.reactionType + ")";
    }
}
