/*
 * Carries the SocialCount behind a clicked like count, as a NewsfeedClickEvent. Equality and hash
 * code depend only on that SocialCount, so two events built from equal counts are interchangeable.
 */
package app.newsfeed5;

import app.newsfeed.recognition.SocialCount;
import app.shop.ScreenData;
import kotlin.jvm.internal.Intrinsics;

public final class NewsfeedLikeCountClickListener extends NewsfeedClickEvent {
    public final SocialCount socialCount;

    public NewsfeedLikeCountClickListener( SocialCount socialCount) {
        super();
        // A null count throws here, which keeps equals and hashCode free of null handling.
        Intrinsics.checkNotNullParameter(socialCount, "socialCount");
        this.socialCount = socialCount;
    }

    public boolean equals( Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NewsfeedLikeCountClickListener)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.socialCount, ((NewsfeedLikeCountClickListener) other).socialCount)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        return this.socialCount.hashCode();
    }

    public String toString() {
        return "NewsfeedLikeCountClickListener(socialCount=" + this.socialCount + ")";
    }
}
