/*
 * Wraps the view model as a zero-argument Kotlin function reference, so the overlay can be hidden
 * through a plain Function0 callback.
 */
package app.myteam.newsfeed;

import app.newsfeed.action.OverlayAction;

import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Same behavior as HideOverlayFunction: it posts OverlayAction.HideOverlay to filterOptionsState of the
 * captured view model.
 */
public final class HideOverlayReference extends FunctionReferenceImpl implements Function0 {
	public HideOverlayReference(MyTeamViewModel myTeamViewModel) {
		// The name and signature strings only label the reference; invoke writes
		// filterOptionsState directly.
		super(0, myTeamViewModel, MyTeamViewModel.class, "hideOverlayInCompose", "hideOverlayInCompose()V", 0);
	}

	@Override
	public final Unit invoke() {
		((MyTeamViewModel) this.receiver).filterOptionsState.setValue(OverlayAction.HideOverlay.INSTANCE);
		return Unit.INSTANCE;
	}
}
