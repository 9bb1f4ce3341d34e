/*
 * Unwraps a PendingComputation and runs its computation; any other argument fails the cast.
 */
package app.sync;

import kotlin.jvm.functions.Function1;

public final class ValueExtractor implements Function1 {
    @Override
    public final Object invoke(Object o) {
        return ((LockingStateFactory.PendingComputation) o).computation.invoke();
    }
}
