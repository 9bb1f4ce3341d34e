/*
 * Opens the comment editor on the event details fragment whenever it receives event data. The data
 * itself is only null-checked, so any non-null event leads to the same showCommentEditor call.
 */
package app.newsfeed.actions;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventDataRefreshHandler extends Lambda implements Function1 {
    public final EventDetailsFragment fragment;

    public EventDataRefreshHandler(EventDetailsFragment eventDetailsFragment) {
        super(1);
        this.fragment = eventDetailsFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((NewsfeedEventUiData) obj, "it");
        int i = EventDetailsFragment.DEFAULT_CODE;
        this.fragment.showCommentEditor();
        return Unit.INSTANCE;
    }
}
