/*
 * Each invoke runs the captured action once and then returns Unit.INSTANCE. A null action fails
 * with a NullPointerException at invoke time, not at construction.
 */
package app.shop2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeAction2 extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> action;

    public InvokeAction2(Function0<Unit> invokeAction) {
        super(0);
        this.action = invokeAction;
    }

    @Override
    public final Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
