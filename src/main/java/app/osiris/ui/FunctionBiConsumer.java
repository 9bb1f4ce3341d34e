/*
 * Adapts a Kotlin two-argument function to java.util.function.BiConsumer. Both arguments are
 * forwarded unchanged and the function's result is discarded.
 */
package app.osiris.ui;

import java.util.function.BiConsumer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionBiConsumer implements BiConsumer {

    public final Function2 function;

    public FunctionBiConsumer(Function2 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0, Object p1) {
        // Throws if the wrapped function is null, before any call is made.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0, p1);
    }
}
