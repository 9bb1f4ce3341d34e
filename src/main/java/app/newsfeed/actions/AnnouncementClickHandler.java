/*
 * Handles a tap on an announcement. It records the open in two analytics channels, then navigates
 * to the announcement details screen with the tapped announcement as its argument. The fragment
 * passed in at construction is used for navigation, and the handler keeps no other state.
 */
package app.newsfeed.actions;

import app.analytics4.Analytics;
import app.analytics4.Ampli;
import app.analytics4.OpenedAnnouncementEvent;
import app.api.ServiceLocator;
import app.di2.NavigateToAnnouncementDetailsFragment;
import app.osiris.OsirisUiUtils;
import analytics4.AnalyticsTracker;
import com.valbemex.client.osiris.announcements.dto.Announcement;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnnouncementClickHandler extends Lambda<Unit> implements Function1<Announcement, Unit> {
    public final NewsfeedBaseFragment fragment;

    @Override
    public final Unit invoke(final Announcement announcement) {
        // A null announcement throws here, before any analytics event is recorded.
        Intrinsics.checkNotNullParameter(announcement, "announcement");
        final Ampli client = Analytics.ampli;
        // The same open is logged twice: once through the Ampli client and once as a simple named
        // event through the tracker found in the service locator.
        Ampli.track(client, new OpenedAnnouncementEvent(0));
        final AnalyticsTracker tracker = ServiceLocator.getService(AnalyticsTracker.class);
        tracker.logSimpleEvent("opened_announcement");
        final androidx.navigation.NavController navController = androidx.appcompat.widget.l_2.n(this.fragment);
        final NavigateToAnnouncementDetailsFragment actionParam = new NavigateToAnnouncementDetailsFragment();
        // The announcement reaches the destination under the argument key "announcement".
        // Navigation happens only after the argument is stored.
        actionParam.arguments.put("announcement", announcement);
        OsirisUiUtils.navigateSafely(navController, actionParam);
        return Unit.INSTANCE;
    }

    public AnnouncementClickHandler(final NewsfeedBaseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
