/*
 * Wraps the SocialCount it receives in a NewsfeedLikeCountClickListener event and hands it to
 * handleEvent on the CelebrationAdapter's updateNewsfeedClickListener.
 */
package app.feed.adapters;

import app.newsfeed5.NewsfeedLikeCountClickListener;

import app.newsfeed.recognition.SocialCount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SocialCountCommentListener extends Lambda implements Function1 {
    public final CelebrationAdapter $presenter;

    public SocialCountCommentListener(CelebrationAdapter $presenter) {
        super(1);
        this.$presenter = $presenter;
    }

    @Override
    public final Object invoke(Object o) {
        SocialCount it = (SocialCount) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$presenter.updateNewsfeedClickListener.handleEvent(new NewsfeedLikeCountClickListener(it));
        return Unit.INSTANCE;
    }
}
