package app.osiris.ui;

import navigationui.FalseProvider;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import navigationui.NavigationConfig;

/**
 * Listener backed by {@link FalseProvider} that never handles the event.
 */
public final class ConstantDestinationKey implements NavigationConfig.Marker, FunctionAdapter {

    @Override
    public final boolean handle() {
        return false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return FalseProvider.INSTANCE;
    }

    /**
     * Any Marker that is also a FunctionAdapter with the same delegate counts as equal, so all
     * instances backed by FalseProvider are interchangeable.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NavigationConfig.Marker) || !(obj instanceof FunctionAdapter))
            return false;
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    /**
     * Derived from the same delegate as equals, so equal objects share a hash.
     */
    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
