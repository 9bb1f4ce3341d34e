package app.sync;

import functions.OneArgFunction;

public final class ValueExtractor implements OneArgFunction {
    @Override
    public final Object invoke(Object o) {
        // The input must be a PendingComputation, or a ClassCastException is thrown. The
        // computation runs again on every call; nothing is cached.
        return ((LockingStateFactory.PendingComputation) o).computation.invoke();
    }
}
