/*
 * A coroutine body that writes false into the held pressed state on each run; r0 copies it onto
 * the given continuation through j and runs it at once, with no suspension point in l.
 */
package debugger.ui;

import kotlin.Unit;

/** An event card's effect, run again for each new event id: the new card starts unpressed. */
public final class PressedStateEffect extends rq.i_2 implements xq.p_2 {
    public final q0.m1_2<Boolean> pressedState;

    public PressedStateEffect(q0.m1_2<Boolean> pressedState, kotlin.coroutines.Continuation<?> completion) {
        super(2, completion);
        this.pressedState = pressedState;
    }

    @Override
    public final Object r0(Object scope, Object continuation) {
        return ((PressedStateEffect) j(scope, (kotlin.coroutines.Continuation<?>) continuation)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Only the value is written; the state object is the one passed in, so whoever holds it
        // sees the card as unpressed.
        pressedState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<?> j(Object value, kotlin.coroutines.Continuation<?> completion) {
        return new PressedStateEffect(pressedState, completion);
    }
}
