package app.myteam.newsfeed;

import app.newsfeed.action.OverlayAction;
import app.newsfeed.action.OverlayState;

import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to showOnlyOverlayInCompose on the given view model. Invoking it sets
 * filterOptionsState to ShowOverlayFullScreen with the OnlyOverlay state.
 */
public final class ShowOverlayFunction extends FunctionReferenceImpl implements Function0 {
	public ShowOverlayFunction(MyTeamViewModel myTeamViewModel) {
		super(0, myTeamViewModel, MyTeamViewModel.class, "showOnlyOverlayInCompose", "showOnlyOverlayInCompose()V", 0);
	}

	@Override
	public final Unit invoke() {
		((MyTeamViewModel) this.receiver).filterOptionsState.setValue(new OverlayAction.ShowOverlayFullScreen(OverlayState.OnlyOverlay));
		return Unit.INSTANCE;
	}
}
