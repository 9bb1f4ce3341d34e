/*
 * A coroutine body that calls the stored action once per run; r0 makes a fresh copy bound to the
 * given continuation through j and runs it straight to the end, since l never suspends.
 */
package debugger.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/** An event card's effect, run once for each event shown: it runs the card's action. */
public final class ItemClickEffect extends rq.i_2 implements xq.p_2 {
    public final Function0 onClick;

    public ItemClickEffect(Function0 onClick, kotlin.coroutines.Continuation<?> completion) {
        super(2, completion);
        this.onClick = onClick;
    }

    @Override
    public final Object r0(Object scope, Object continuation) {
        return ((ItemClickEffect) j(scope, (kotlin.coroutines.Continuation<?>) continuation)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object result) {
        // A failed incoming result is rethrown before the action runs.
        kotlin.ResultKt.throwOnFailure(result);
        onClick.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<?> j(Object value, kotlin.coroutines.Continuation<?> completion) {
        return new ItemClickEffect(onClick, completion);
    }
}
