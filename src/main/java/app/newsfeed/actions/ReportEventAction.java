/*
 * Starts the report flow for one captured event. It builds a NavigateToEventReportAction whose
 * AboutReportInfo carries the event's newsfeed id. It then passes that action, with the value
 * l_2.n gives for the fragment, to OsirisUiUtils.removeMenuItem.
 */
package app.newsfeed.actions;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;
import com.valbemex.client.osiris.profile.dto.AboutReportInfo;
import app.di2.NavigateToEventReportAction;
import app.osiris.OsirisUiUtils;
import kotlin.jvm.internal.Lambda;

public final class ReportEventAction extends Lambda implements xq.a_2 {
    public final EventDetailsFragment fragment;
    public final NewsfeedEventUiData event;

    public ReportEventAction(EventDetailsFragment eventDetailsFragment, NewsfeedEventUiData newsfeedEventUiData) {
        super(0);
        this.fragment = eventDetailsFragment;
        this.event = newsfeedEventUiData;
    }

    @Override
    public final Object D() {
        androidx.navigation.NavController navController = androidx.appcompat.widget.l_2.n(this.fragment);
        NavigateToEventReportAction navigateToEventReportAction = new NavigateToEventReportAction();
        // The newsfeed id is read when the action runs, but the event reference itself is fixed at
        // construction.
        navigateToEventReportAction.setAboutReportInfo(new AboutReportInfo(this.event.getNewsfeedId(), false, null, 4, null));
        OsirisUiUtils.removeMenuItem(navController, navigateToEventReportAction);
        return kotlin.Unit.INSTANCE;
    }
}
