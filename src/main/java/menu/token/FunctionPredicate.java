/*
 * Adapts a one-argument Kotlin function into a java.util.function.Predicate by invoking it and
 * unboxing the result; the constructor accepts only a TokenMatchFunction.
 */
package menu.token;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Function1 that returns Boolean to a Predicate.
 */
public final class FunctionPredicate implements Predicate {
    public final Function1 function;

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        Function1 target = this.function;
        Intrinsics.checkNotNullParameter(target, "$tmp0");
        // The cast assumes the function returns a non-null Boolean; a null or non-Boolean result
        // throws here instead of yielding false.
        return ((Boolean) target.invoke(obj)).booleanValue();
    }

    public FunctionPredicate(TokenMatchFunction function) {
        this.function = function;
    }
}
