/*
 * No-argument action run from the report dialog. It finds the navigation controller that owns the
 * moments cell and hands it a report navigation action. That action carries the event's newsfeed
 * id, a false flag and an empty string as its report fields.
 */
package app.newsfeed4;

import app.di2.NavigateToEventReportAction;
import app.osiris.OsirisUiUtils;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.profile.dto.AboutReportInfo;
import com.valbemex.client.osiris.uicomponents.ProfileRecognitionMomentsCell;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportEventAction extends Lambda implements Function0 {

    public final NewsfeedEventUiData event;
    public final ProfileRecognitionMomentsCell cell;

    public ReportEventAction(ProfileRecognitionMomentsCell cell, NewsfeedEventUiData event) {
        super(0);
        this.cell = cell;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        ProfileRecognitionMomentsCell cell = this.cell;
        Intrinsics.checkNotNullParameter(cell, "<this>");
        // findNavController throws IllegalStateException when the cell has no NavController in its
        // view hierarchy, so this must run while the cell is attached inside one.
        NavController navController = Navigation.findNavController(cell);

        NavigateToEventReportAction action = new NavigateToEventReportAction();
        AboutReportInfo reportInfo = new AboutReportInfo(event.getNewsfeedId(), false, "");
        action.setAboutReportInfo(reportInfo);

        OsirisUiUtils.removeMenuItem(navController, action);
        return Unit.INSTANCE;
    }
}
