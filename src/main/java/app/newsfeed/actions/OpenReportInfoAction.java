/*
 * A deferred action that opens the report screen for one event. It captures the fragment and the
 * event id at construction. When invoked, it builds the navigation action with report info for
 * that id and navigates through navigateSafely.
 */
package app.newsfeed.actions;

import app.di2.NavigateToEventReportAction;
import app.osiris.OsirisUiUtils;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;
import com.valbemex.client.osiris.profile.dto.AboutReportInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenReportInfoAction extends Lambda<Unit> implements Function0<Unit> {
    public final NewsfeedBaseFragment fragment;

    public final String eventId;

    @Override
    public final Unit invoke() {
        final androidx.navigation.NavController navController = androidx.appcompat.widget.l_2.n(this.fragment);

        final NavigateToEventReportAction actionParam = new NavigateToEventReportAction();
        // Only the event id varies here; the other report-info arguments are fixed.
        actionParam.setAboutReportInfo(new AboutReportInfo(eventId, false, null, 4, null));
        OsirisUiUtils.navigateSafely(navController, actionParam);
        return Unit.INSTANCE;
    }

    public OpenReportInfoAction(final NewsfeedBaseFragment fragment, final String eventId) {
        super(0);
        this.fragment = fragment;
        this.eventId = eventId;
    }
}
