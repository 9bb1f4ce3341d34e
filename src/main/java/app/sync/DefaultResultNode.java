/*
 * Lazy lookup node whose value comes from the given provider. When a recursive lookup is detected,
 * it returns VoidValue.INSTANCE with a false flag, whatever forSelfOnly says.
 */
package app.sync;

import core.VoidValue;
import kotlin.jvm.functions.Function0;

public final class DefaultResultNode extends LockingStateFactory.LazyLookup<Object> {

    public final Object emptyValue;

    public DefaultResultNode(LockingStateFactory parent, Function0 defaultValueProvider) {
        super(parent, defaultValueProvider);
        emptyValue = VoidValue.INSTANCE;
    }

    @Override
    public final LockingStateFactory.RecursionResult<Object> onRecursion(boolean forSelfOnly) {
        return new LockingStateFactory.RecursionResult<>(emptyValue, false);
    }
}
