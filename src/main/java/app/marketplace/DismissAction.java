/*
 * Adapts a no-argument Unit callback to a zero-arity Kotlin Lambda: invoking it runs the wrapped
 * action and returns Unit.INSTANCE.
 */
package app.marketplace;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
    public final Function0<Unit> $action;

    public DismissAction(Function0<Unit> function0) {
        super(0);
        this.$action = function0;
    }

    @Override
    public final Object invoke() {
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
