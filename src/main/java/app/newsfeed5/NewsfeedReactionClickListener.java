/*
 * Carries a reaction click as a NewsfeedClickEvent: the UserReactedWithData describing the
 * reaction and a callback. Both fields take part in equals, data first. The hash is the data hash
 * times 31 plus the callback hash.
 */
package app.newsfeed5;

import app.shop.ScreenData;
import kotlin.jvm.internal.Intrinsics;

public final class NewsfeedReactionClickListener extends NewsfeedClickEvent {
    public final newsfeed.reactions.UserReactedWithData userReactedWithData;
    /**
     * Fully qualified because its simple name matches this package's own NewsfeedEventListener
     * interface, which is a different type. Two events with equal data but unequal callbacks are
     * not equal.
     */
    public final app.reactions.jobs.NewsfeedEventListener optimisticUICallBack;

    public NewsfeedReactionClickListener( newsfeed.reactions.UserReactedWithData userReactedWithData,  app.reactions.jobs.NewsfeedEventListener optimisticUICallBack) {
        super();
        // Both arguments are null-checked, data first, before either field is set.
        Intrinsics.checkNotNullParameter(userReactedWithData, "userReactedWithData");
        Intrinsics.checkNotNullParameter(optimisticUICallBack, "optimisticUICallBack");
        this.userReactedWithData = userReactedWithData;
        this.optimisticUICallBack = optimisticUICallBack;
    }

    public boolean equals( Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NewsfeedReactionClickListener)) {
            return false;
        } else {
            NewsfeedReactionClickListener newsfeedReactionClickListener = (NewsfeedReactionClickListener) other;
            if (!Intrinsics.areEqual(this.userReactedWithData, newsfeedReactionClickListener.userReactedWithData)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.optimisticUICallBack, newsfeedReactionClickListener.optimisticUICallBack)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        return (this.userReactedWithData.hashCode() * 31) + this.optimisticUICallBack.hashCode();
    }

    public String toString() {
        return "NewsfeedReactionClickListener(userReactedWithData=" + this.userReactedWithData + ", optimisticUICallBack=" + this.optimisticUICallBack + ")";
    }
}
