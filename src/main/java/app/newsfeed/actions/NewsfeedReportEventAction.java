/*
 * Navigates from a newsfeed fragment to the event report screen. It passes an AboutReportInfo
 * built from the event's newsfeed id. The NavController comes from androidx.appcompat.widget.l_2.n
 * applied to the fragment, and OsirisUiUtils.navigateTo performs the navigation.
 */
package app.newsfeed.actions;

import app.di2.NavigateToEventReportAction;
import app.osiris.OsirisUiUtils;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;
import com.valbemex.client.osiris.profile.dto.AboutReportInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewsfeedReportEventAction extends Lambda implements Function0 {
    public final NewsfeedBaseFragment fragment;
    public final NewsfeedEventUiData eventData;

    public NewsfeedReportEventAction(NewsfeedBaseFragment newsfeedBaseFragment, NewsfeedEventUiData newsfeedEventUiData) {
        super(0);
        this.fragment = newsfeedBaseFragment;
        this.eventData = newsfeedEventUiData;
    }

    @Override // Function0
    public final Object invoke() {
        androidx.navigation.NavController navController = androidx.appcompat.widget.l_2.n(this.fragment);
        NavigateToEventReportAction navigateToEventReportAction = new NavigateToEventReportAction();
        // Apart from the newsfeed id, the AboutReportInfo arguments are the same for every report
        // made here: false, null, 4 and null.
        navigateToEventReportAction.setAboutReportInfo(new AboutReportInfo(this.eventData.getNewsfeedId(), false, null, 4, null));
        OsirisUiUtils.navigateTo(navController, navigateToEventReportAction);
        return Unit.INSTANCE;
    }
}
