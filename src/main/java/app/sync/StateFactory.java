package app.sync;

import functions.NoArgFunction;
import functions.OneArgFunction;

/**
 * Creates the lookup, join, filter and node objects that share one LockingStateFactory state and
 * cache.
 */
public interface StateFactory {
    LockingStateFactory.FactoryState getStateFactory();

    LockingStateFactory.JoinFunction createJoin(OneArgFunction reads);

    LockingStateFactory.StateCollector createCollector(NoArgFunction compose);

    LockingStateFactory.LazyLookup createLookup(NoArgFunction f);

    LockingStateFactory.FilterFunction createFilter(OneArgFunction predicate);

    /**
     * The node it returns yields VoidValue.INSTANCE on recursion instead of recomputing.
     */
    DefaultResultNode createDefaultResultNode(NoArgFunction defaultValueProvider);

    StateNode createNode(NumericSource numeric, NodeStore store);

    LockingStateFactory.CacheMap getCache();
}
