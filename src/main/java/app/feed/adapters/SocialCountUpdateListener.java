/*
 * Wraps the SocialCount it receives in a NewsfeedLikeCountClickListener event and hands it to
 * handleEvent on the NewsfeedAdapter's updateNewsfeedClickListener, matching what
 * SocialCountCommentListener does for a CelebrationAdapter.
 */
package app.feed.adapters;

import app.newsfeed5.NewsfeedLikeCountClickListener;

import app.newsfeed.recognition.SocialCount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SocialCountUpdateListener extends Lambda implements Function1 {
    public final NewsfeedAdapter $presenter;

    public SocialCountUpdateListener(NewsfeedAdapter $presenter) {
        super(1);
        this.$presenter = $presenter;
    }

    @Override
    public final Object invoke(Object o) {
        SocialCount socialCount = (SocialCount) o;
        Intrinsics.checkNotNullParameter(socialCount, "socialCount");
        this.$presenter.updateNewsfeedClickListener.handleEvent(new NewsfeedLikeCountClickListener(socialCount));
        return Unit.INSTANCE;
    }
}
