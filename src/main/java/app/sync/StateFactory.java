/*
 * Factory for the nodes of the locking state system. Each create method wraps the function it is
 * given into a join, collector, lookup, filter or default-result node. It also exposes the
 * factory's state and its cache map.
 */
package app.sync;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface StateFactory {
    LockingStateFactory.FactoryState getStateFactory();

    LockingStateFactory.JoinFunction createJoin(Function1 reads);

    LockingStateFactory.StateCollector createCollector(Function0 compose);

    LockingStateFactory.LazyLookup createLookup(Function0 f);

    LockingStateFactory.FilterFunction createFilter(Function1 predicate);

    DefaultResultNode createDefaultResultNode(Function0 defaultValueProvider);

    StateNode createNode(NumericSource numeric, NodeStore store);

    LockingStateFactory.CacheMap getCache();
}
