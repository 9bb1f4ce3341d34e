package app.myteam.newsfeed;

import app.newsfeed.action.OverlayAction;

import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to hideOverlayInCompose on the given view model. Invoking it posts the HideOverlay
 * singleton to filterOptionsState.
 */
public final class HideOverlayFunction extends FunctionReferenceImpl implements Function0 {
	public HideOverlayFunction(MyTeamViewModel myTeamViewModel) {
		super(0, myTeamViewModel, MyTeamViewModel.class, "hideOverlayInCompose", "hideOverlayInCompose()V", 0);
	}

	@Override
	public final Unit invoke() {
		((MyTeamViewModel) this.receiver).filterOptionsState.setValue(OverlayAction.HideOverlay.INSTANCE);
		return Unit.INSTANCE;
	}
}
