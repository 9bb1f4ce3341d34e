/*
 * Kotlin one-argument function that takes a Throwable, ignores it, runs onDismiss and then
 * onConfirm, and returns Unit.
 */
package app.shop2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DismissActionLambda extends Lambda implements Function1 {
    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onDismiss;

    public DismissActionLambda(Function0<Unit> onDismiss, Function0<Unit> onConfirm) {
        super(1);
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object errorArg) {
        // The cast throws if the argument has some other type; apart from that the error is
        // unused.
        Throwable error = (Throwable) errorArg;
        this.onDismiss.invoke();
        this.onConfirm.invoke();
        return Unit.INSTANCE;
    }
}
