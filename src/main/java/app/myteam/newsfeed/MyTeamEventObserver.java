/*
 * Acts as a lifecycle Observer that forwards newsfeed event actions into state held by the
 * fragment's view models. The team view model is fetched from the fragment again on each change
 * rather than kept. Each change therefore goes to whatever instance the fragment returns at that
 * moment.
 */
package app.myteam.newsfeed;

import androidx.lifecycle.Observer;

import app.newsfeed.action.NewsfeedEventAction;

import com.valbemex.client.osiris.myteam.ui.MyTeamNewsfeedFragment;
import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel;

public final class MyTeamEventObserver implements Observer {
	/**
	 * This is the only captured state and every branch goes through it, so onChanged must run
	 * while the fragment can still supply its view models.
	 */
	public final MyTeamNewsfeedFragment fragment;

	public MyTeamEventObserver(MyTeamNewsfeedFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object obj) {
		// The cast is unchecked, so the observed source must emit only NewsfeedEventAction values;
		// anything else throws ClassCastException here.
		NewsfeedEventAction action = (NewsfeedEventAction) obj;
		MyTeamNewsfeedFragment fragment = this.fragment;
		// The four event variants (Boost, Comment, Like, Message) are rebuilt with the same data and posted to the team view
		// model. NoOp goes to the container view model as its singleton instead.
		// Unmatched action types are dropped.
		if (action instanceof NewsfeedEventAction.Boost) {
			MyTeamViewModel model = fragment.getMyTeamViewModel();
			NewsfeedEventUiData incomingInfo = ((NewsfeedEventAction.Boost) action).info;
			model.getPageState().setValue(new NewsfeedEventAction.Boost(incomingInfo));
		} else if (action instanceof NewsfeedEventAction.Comment) {
			MyTeamViewModel model = fragment.getMyTeamViewModel();
			NewsfeedEventAction.Comment operationAction = (NewsfeedEventAction.Comment) action;
			NewsfeedEventUiData incomingInfo = operationAction.info;
			// Comment carries an extra operation int, which is copied unchanged into the new
			// action along with the info.
			int operation = operationAction.operation;
			model.getPageState().setValue(new NewsfeedEventAction.Comment(incomingInfo, operation));
		} else if (action instanceof NewsfeedEventAction.Like) {
			MyTeamViewModel model = fragment.getMyTeamViewModel();
			NewsfeedEventUiData incomingInfo = ((NewsfeedEventAction.Like) action).info;
			model.getPageState().setValue(new NewsfeedEventAction.Like(incomingInfo));
		} else if (action instanceof NewsfeedEventAction.Message) {
			MyTeamViewModel model = fragment.getMyTeamViewModel();
			NewsfeedEventUiData incomingInfo = ((NewsfeedEventAction.Message) action).info;
			model.getPageState().setValue(new NewsfeedEventAction.Message(incomingInfo));
		} else if (action instanceof NewsfeedEventAction.NoOp) {
			((OsirisContainerViewModel) fragment.getOsirisContainerViewModelProvider().getValue()).getThemeState()
				.setValue(NewsfeedEventAction.NoOp.INSTANCE);
		}
	}
}
