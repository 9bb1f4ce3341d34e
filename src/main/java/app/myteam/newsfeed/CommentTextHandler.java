package app.myteam.newsfeed;

import android.text.Editable;

import app.newsfeed.action.BoostingState;

import app.myteam.report.OnBoostEventContinuation;

import app.newsfeed2.BoostEventSpecification;

import com.valbemex.client.osiris.myteam.ui.MyTeamNewsfeedFragment;
import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import myteam.model.SingleEvent;
import kotlinx.coroutines.Dispatchers;

/**
 * Handles an Editable from the comment input by starting a boost of the captured event, passing
 * the Editable on to the coroutine.
 */
public final class CommentTextHandler extends Lambda<Unit> implements Function1<Editable, Unit> {
	public final SingleEvent $event;
	public final MyTeamNewsfeedFragment this$0;

	public CommentTextHandler(MyTeamNewsfeedFragment myTeamNewsfeedFragment, SingleEvent personNewsfeed) {
		super(1);
		this.this$0 = myTeamNewsfeedFragment;
		this.$event = personNewsfeed;
	}

	@Override
	public final Unit invoke(Editable editable) {
		MyTeamViewModel model = this.this$0.getMyTeamViewModel();
		SingleEvent event = this.$event;
		BoostEventSpecification specification = new BoostEventSpecification(event.eventId, 1);
		MutableStateFlow boostingState = model.sortedState;
		// Only start boosting when no boost is already running
		if (Intrinsics.areEqual(boostingState.getValue(), BoostingState.Idle.INSTANCE)) {
			// The state flips to Loading before the coroutine launches. A second call arriving
			// in between therefore sees a state other than Idle and does nothing.
			boostingState.setValue(BoostingState.Loading.INSTANCE);
			rt.f_2.b(f.b_2.A(model), Dispatchers.getIO(), 0, new OnBoostEventContinuation(model, specification, event, editable, null), 2);
		}
		return Unit.INSTANCE;
	}
}
