/*
 * Turns an event id into a NewsfeedReportClickListener event and hands it to handleEvent on the
 * NewsfeedAdapter's updateNewsfeedClickListener, acting as a one-argument Kotlin function.
 */
package app.feed.adapters;

import app.newsfeed5.NewsfeedReportClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventIdClickListener extends Lambda implements Function1 {
    public final NewsfeedAdapter $presenter;

    public EventIdClickListener(NewsfeedAdapter $presenter) {
        super(1);
        this.$presenter = $presenter;
    }

    @Override
    public final Object invoke(Object o) {
        String eventId = (String) o;
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        this.$presenter.updateNewsfeedClickListener.handleEvent(new NewsfeedReportClickListener(eventId));
        return Unit.INSTANCE;
    }
}
