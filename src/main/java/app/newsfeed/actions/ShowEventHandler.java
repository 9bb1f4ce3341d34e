/*
 * Forwards a newsfeed event to the fragment's navigateToComments with the flags true and false,
 * after rejecting a null event.
 */
package app.newsfeed.actions;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowEventHandler extends Lambda<Unit> implements Function1<NewsfeedEventUiData, Unit> {
    public final NewsfeedBaseFragment fragment;

    @Override
    public final Unit invoke(final NewsfeedEventUiData event) {
        Intrinsics.checkNotNullParameter(event, "event");
        final Object companion = NewsfeedBaseFragment.Companion;
        // This path goes through navigateToComments instead of the showEventDetails helper that
        // the event click handler uses for the same event type.
        this.fragment.navigateToComments(event, true, false);
        return Unit.INSTANCE;
    }

    public ShowEventHandler(final NewsfeedBaseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
