package app.myteam.newsfeed;

import androidx.lifecycle.Observer;

import app.newsfeed.action.NewsfeedEventAction;

import com.valbemex.client.osiris.myteam.ui.MyTeamNewsfeedFragment;
import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel;

/**
 * Relays newsfeed actions from the container to the view models of the team screen. Any value that
 * is not a NewsfeedEventAction fails the cast in onChanged.
 */
public final class MyTeamEventObserver implements Observer {
	public final MyTeamNewsfeedFragment fragment;

	public MyTeamEventObserver(MyTeamNewsfeedFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object obj) {
		NewsfeedEventAction action = (NewsfeedEventAction) obj;
		MyTeamNewsfeedFragment fragment = this.fragment;
		// The four incoming variants are rebuilt with the same data and posted to the team view
		// model. ContainerAction goes to the container view model as its singleton instead.
		// Unmatched action types are dropped.
		if (action instanceof NewsfeedEventAction.Incoming) {
			MyTeamViewModel model = fragment.getMyTeamViewModel();
			NewsfeedEventUiData incomingInfo = ((NewsfeedEventAction.Incoming) action).incomingInfo;
			model.newsfeedEventAction.setValue(new NewsfeedEventAction.Incoming(incomingInfo));
		} else if (action instanceof NewsfeedEventAction.IncomingOperation) {
			MyTeamViewModel model = fragment.getMyTeamViewModel();
			NewsfeedEventAction.IncomingOperation operationAction = (NewsfeedEventAction.IncomingOperation) action;
			NewsfeedEventUiData incomingInfo = operationAction.incomingInfo;
			int operation = operationAction.operation;
			model.newsfeedEventAction.setValue(new NewsfeedEventAction.IncomingOperation(incomingInfo, operation));
		} else if (action instanceof NewsfeedEventAction.IncomingUpdate) {
			MyTeamViewModel model = fragment.getMyTeamViewModel();
			NewsfeedEventUiData incomingInfo = ((NewsfeedEventAction.IncomingUpdate) action).incomingInfo;
			model.newsfeedEventAction.setValue(new NewsfeedEventAction.IncomingUpdate(incomingInfo));
		} else if (action instanceof NewsfeedEventAction.IncomingChange) {
			MyTeamViewModel model = fragment.getMyTeamViewModel();
			NewsfeedEventUiData incomingInfo = ((NewsfeedEventAction.IncomingChange) action).incomingInfo;
			model.newsfeedEventAction.setValue(new NewsfeedEventAction.IncomingChange(incomingInfo));
		} else if (action instanceof NewsfeedEventAction.ContainerAction) {
			((OsirisContainerViewModel) fragment.containerViewModel.getValue()).newsfeedEventAction
				.setValue(NewsfeedEventAction.ContainerAction.INSTANCE);
		}
	}
}
