/*
 * Wraps the NewsfeedEventUiData it receives in a NewsfeedItemClickListener event and passes it to
 * handleEvent on the CelebrationAdapter's updateNewsfeedClickListener.
 */
package app.feed.adapters;

import app.newsfeed5.NewsfeedItemClickListener;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewsfeedEventActionListener extends Lambda implements Function1 {
    public final CelebrationAdapter $presenter;

    public NewsfeedEventActionListener(CelebrationAdapter $presenter) {
        super(1);
        this.$presenter = $presenter;
    }

    @Override
    public final Object invoke(Object o) {
        NewsfeedEventUiData it = (NewsfeedEventUiData) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$presenter.updateNewsfeedClickListener.handleEvent(new NewsfeedItemClickListener(it));
        return Unit.INSTANCE;
    }
}
