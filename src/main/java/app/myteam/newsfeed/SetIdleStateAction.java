/*
 * Callback that sets the held overlay state back to Idle. The newsfeed overlay passes it as
 * RenderBoostSuccess's onFinished, so the overlay fades out when the animation reaches its end.
 */
package app.myteam.newsfeed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.newsfeed.action.OverlayState;

public final class SetIdleStateAction extends Lambda<Unit> implements Function0<Unit> {
    public final MutableState<OverlayState> state;

    public SetIdleStateAction(MutableState<OverlayState> mutableState) {
        super(0);
        this.state = mutableState;
    }

    @Override
    public final Unit invoke() {
        this.state.setValue(OverlayState.Idle);
        return Unit.INSTANCE;
    }
}
