/*
 * Adapts a Kotlin one-argument function to a lifecycle Observer, passing each onChanged value
 * straight to it. Equality and hashing come from the wrapped function, so two wrappers around the
 * same function count as one observer.
 */
package app.profile.callbacks;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Observer that delegates to a Kotlin function.
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Matches only objects that are both an Observer and a FunctionAdapter whose delegate
        // equals this function; a plain Observer never matches.
        if (other instanceof Observer && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
