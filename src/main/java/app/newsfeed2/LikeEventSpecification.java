/*
 * Immutable pair of a newsfeed event id and the desired like state, compared, hashed and printed
 * by value.
 */
package app.newsfeed2;

import kotlin.jvm.internal.Intrinsics;

public final class LikeEventSpecification {
    public final boolean isLiked;
    public final String newsfeedEventId;


    public LikeEventSpecification(String newsfeedEventId, boolean isLiked) {
        Intrinsics.checkNotNullParameter(newsfeedEventId, "newsfeedEventId");
        this.newsfeedEventId = newsfeedEventId;
        this.isLiked = isLiked;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LikeEventSpecification)) {
            return false;
        }
        LikeEventSpecification likeEventSpecification = (LikeEventSpecification) obj;
        if (!Intrinsics.areEqual(this.newsfeedEventId, likeEventSpecification.newsfeedEventId)) {
            return false;
        }
        return this.isLiked == likeEventSpecification.isLiked;
    }

    @Override
    public final int hashCode() {
        // Example: for the same id, isLiked true hashes one higher than false, so like and unlike
        // requests for one event stay distinct keys.
        return this.newsfeedEventId.hashCode() * 31 + (this.isLiked ? 1 : 0);
    }


    @Override
    public final String toString() {
        return "LikeEventSpecification(newsfeedEventId=" + this.newsfeedEventId + ", isLiked=" + this.isLiked + ")";
    }
}
