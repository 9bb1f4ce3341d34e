/*
 * Edit-item click callback: posts an EditEventAction.EditEvent for the held event to the view
 * model's teamSizeState, then sets the shared expanded state to false.
 */
package app.newsfeed.ui;

import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel;

import app.newsfeed.action.EditEventAction;
import myteam.model.SingleEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MyTeamEventAction extends Lambda implements xq.a_2 {
    public final q0.m1_2<Boolean> $expanded;
    public final SingleEvent $event;
    public final MyTeamViewModel $viewModel;

    @Override
    public final Object D() {
        MyTeamViewModel myTeamViewModel = $viewModel;
        // getClass() throws a NullPointerException for a null view model before anything is
        // posted; the edit action is set before expanded changes.
        myTeamViewModel.getClass();
        SingleEvent event = $event;
        Intrinsics.checkNotNullParameter(event, "event");
        EditEventAction.EditEvent action = new EditEventAction.EditEvent(event);
        myTeamViewModel.teamSizeState.setValue(action);
        $expanded.setValue(false);
        return kotlin.Unit.INSTANCE;
    }

    public MyTeamEventAction(q0.m1_2 expanded, SingleEvent event, MyTeamViewModel viewModel) {
        super(0);
        $viewModel = viewModel;
        $event = event;
        $expanded = expanded;
    }
}
