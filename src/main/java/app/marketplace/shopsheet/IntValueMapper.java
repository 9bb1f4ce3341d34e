/*
 * Shared stateless function that unboxes its Number argument to an int; the catalog sheet passes
 * it with the secondary menu's animation, alongside NegatingValueMapper.
 */
package app.marketplace.shopsheet;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class IntValueMapper extends Lambda implements Function1 {
    public static final IntValueMapper INSTANCE;

    static {
        INSTANCE = new IntValueMapper();
    }

    public IntValueMapper() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        return ((Number)o).intValue();
    }
}
