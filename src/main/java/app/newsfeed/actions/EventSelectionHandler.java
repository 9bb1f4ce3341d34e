/*
 * Opens the comments screen for a tapped newsfeed event through the fragment's navigateToComments,
 * passing false and then true as its two flags. It then records a CommentCounterTileEvent with the
 * shared Ampli tracker.
 */
package app.newsfeed.actions;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;
import app.analytics4.Ampli;
import app.analytics4.Analytics;
import app.analytics4.CommentCounterTileEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventSelectionHandler extends Lambda implements xq.l_2 {
    public final NewsfeedBaseFragment fragment;

    public EventSelectionHandler(NewsfeedBaseFragment newsfeedBaseFragment) {
        super(1);
        this.fragment = newsfeedBaseFragment;
    }

    @Override
    public final Object O(Object obj) {
        NewsfeedEventUiData newsfeedEventUiData2 = (NewsfeedEventUiData) obj;
        Intrinsics.checkNotNullParameter(newsfeedEventUiData2, "event");
        int DEFAULT_INDEX = NewsfeedBaseFragment.DEFAULT_INDEX;
        // Navigation runs before tracking, so if navigateToComments throws, no
        // CommentCounterTileEvent is recorded.
        this.fragment.navigateToComments(newsfeedEventUiData2, false, true);
        Ampli ampli = Analytics.ampli;
        ampli.getClass();
        Ampli.track(ampli, new CommentCounterTileEvent(0));
        return kotlin.Unit.INSTANCE;
    }
}
