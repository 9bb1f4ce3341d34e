/*
 * Forwards a tap on a newsfeed event to the fragment's static showEventDetails helper, passing the
 * stored fragment and the tapped event. A null event is rejected with an exception before anything
 * is shown.
 */
package app.newsfeed.actions;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventClickHandler extends Lambda<Unit> implements Function1<NewsfeedEventUiData, Unit> {
    public final NewsfeedBaseFragment fragment;

    @Override
    public final Unit invoke(final NewsfeedEventUiData event) {
        Intrinsics.checkNotNullParameter(event, "event");
        NewsfeedBaseFragment.showEventDetails(this.fragment, event);
        return Unit.INSTANCE;
    }

    public EventClickHandler(final NewsfeedBaseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
