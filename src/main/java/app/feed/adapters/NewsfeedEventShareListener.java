/*
 * Wraps the NewsfeedEventUiData it receives in a NewsfeedNumberOfCommentsClickListener event and
 * sends it to handleEvent on the NewsfeedAdapter's updateNewsfeedClickListener, returning Unit to
 * its Kotlin caller.
 */
package app.feed.adapters;

import app.newsfeed5.NewsfeedNumberOfCommentsClickListener;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewsfeedEventShareListener extends Lambda implements Function1 {
    public final NewsfeedAdapter $presenter;

    public NewsfeedEventShareListener(NewsfeedAdapter $presenter) {
        super(1);
        this.$presenter = $presenter;
    }

    @Override
    public final Object invoke(Object o) {
        NewsfeedEventUiData newsfeed = (NewsfeedEventUiData) o;
        Intrinsics.checkNotNullParameter(newsfeed, "newsfeed");
        this.$presenter.updateNewsfeedClickListener.handleEvent(new NewsfeedNumberOfCommentsClickListener(newsfeed));
        return Unit.INSTANCE;
    }
}
