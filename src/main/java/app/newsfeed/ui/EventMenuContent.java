/*
 * Emits the items of an event's dropdown menu: a report item for an event created by another
 * member, and an edit item for the current member's own event. Both items share the held expanded
 * state, event and view model, which their click callbacks use.
 */
package app.newsfeed.ui;

import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;

import app.di2.MainApplication;
import app.member2.CurrentMember;
import myteam.model.EventUser;
import myteam.model.SingleEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventMenuContent extends Lambda implements xq.q {
    public final q0.m1_2<Boolean> $expanded;
    public final SingleEvent $event;
    public final MyTeamViewModel $viewModel;

    @Override
    public final Object N(Object p, Object p1, Object p2) {
        z.t_2 $this$DropdownMenu = (z.t_2) p;
        q0.i_2 composer = (q0.i_2) p1;
        int changed = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");

        // When changed & 0x51 equals 16 and composer.u() returns true, only composer.y() runs and
        // no item is emitted on this pass.
        if ((changed & 0x51) == 16 && composer.u()) {
            composer.y();
        } else {

            boolean shouldShowReportOption;

            // The e(-63798966) group, closed by G() below, wraps only the report decision and
            // item; the edit item is emitted outside it.
            composer.e(-63798966);
            SingleEvent $this$shouldShowOption$iv = $event;
            Intrinsics.checkNotNullParameter($this$shouldShowOption$iv, "<this>");
            CurrentMember mSettings = MainApplication.settings;
            String reportEventKey = "reportNewsFeedEvent";

            // The settings flag is checked first, so when it is false neither the ids nor the
            // event type are examined.
            boolean latestKeyValue = mSettings.getBoolean(reportEventKey);
            EventUser creator = $this$shouldShowOption$iv.creator;
            // Reporting is offered only for other members' events of a reportable type
            if (latestKeyValue && !Intrinsics.areEqual(mSettings.getUserPk(), creator.userId)) {
                NewsfeedEventUiData.Companion.getClass();
                shouldShowReportOption = NewsfeedEventUiData.REPORT_OPTION_ENABLED_EVENTS.contains($this$shouldShowOption$iv.eventType);
            } else {
                shouldShowReportOption = false;
            }
            if (shouldShowReportOption) {
                androidx.compose.material3.b_2.b(ComposableSingletons2.flagNewsfeedLambda, new ReportEventClickAction($expanded, $event, $viewModel), null, null, null, false, null, null, null, composer, 6, 508);
            }
            composer.G();
            // Intrinsics.areEqual counts two null ids as equal, so an event whose creator id and
            // user pk are both null shows the edit item.
            if (Intrinsics.areEqual(creator.userId, mSettings.getUserPk())) {
                androidx.compose.material3.b_2.b(ComposableSingletons2.editNewsfeedLambda, new MyTeamEventAction($expanded, $event, $viewModel), null, null, null, false, null, null, null, composer, 6, 508);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public EventMenuContent(q0.m1_2 expanded, SingleEvent event, MyTeamViewModel viewModel) {
        super(3);
        $event = event;
        $viewModel = viewModel;
        $expanded = expanded;
    }
}
