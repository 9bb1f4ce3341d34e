/*
 * Shared stateless function that returns the negated int of its Number argument (Integer.MIN_VALUE
 * stays itself); the catalog sheet wraps it in i1_2 for the secondary menu.
 */
package app.marketplace.shopsheet;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class NegatingValueMapper extends Lambda implements Function1 {
    public static final NegatingValueMapper INSTANCE;

    static {
        INSTANCE = new NegatingValueMapper();
    }

    public NegatingValueMapper() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        return -((Number)o).intValue();
    }
}
