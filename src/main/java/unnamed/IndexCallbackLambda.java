/*
 * Zero-argument function that, when invoked, passes the index fixed at construction to a
 * one-argument callback and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class IndexCallbackLambda extends Lambda implements Function0 {
    public final Function1<Integer, Unit> callback;
    public final int index;

    public IndexCallbackLambda(int index, Function1 callback) {
        super(0);
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The int is boxed to Integer to match the callback's parameter type.
        Integer outerOp = this.index;

        this.callback.invoke(outerOp);

        return Unit.INSTANCE;
    }
}
