/*
 * Zero-argument callback that builds a NavigateToEventReportAction holding an AboutReportInfo for
 * the captured event's eventId. It then passes that action, together with a NavController derived
 * from the captured fragment, to OsirisUiUtils.removeMenuItem.
 */
package app.myteam.newsfeed;

import app.di2.NavigateToEventReportAction;

import app.osiris.OsirisUiUtils;

import com.valbemex.client.osiris.myteam.ui.MyTeamNewsfeedFragment;
import com.valbemex.client.osiris.profile.dto.AboutReportInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import myteam.model.SingleEvent;

public final class OpenProfileAction extends Lambda<Unit> implements Function0<Unit> {
	public final SingleEvent $it;
	public final MyTeamNewsfeedFragment $mainFragment;

	public OpenProfileAction(MyTeamNewsfeedFragment myTeamNewsfeedFragment, SingleEvent personNewsfeed) {
		super(0);
		this.$mainFragment = myTeamNewsfeedFragment;
		this.$it = personNewsfeed;
	}

	@Override
	public final Unit invoke() {
		androidx.navigation.NavController navController = androidx.appcompat.widget.l_2.n(this.$mainFragment);
		NavigateToEventReportAction navigateToEventReportAction = new NavigateToEventReportAction();
		// The eventId is read when the callback runs, from the event captured at construction, so
		// every invocation describes that one event.
		navigateToEventReportAction.setAboutReportInfo(new AboutReportInfo(this.$it.eventId, false, null, 4, null));
		OsirisUiUtils.removeMenuItem(navController, navigateToEventReportAction);
		return Unit.INSTANCE;
	}
}
