/*
 * Shared stateless function that unboxes its Number argument to an int; the catalog sheet passes
 * it with the primary menu's visibility animation.
 */
package app.marketplace.shopsheet;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class IdentityIntMapper extends Lambda implements Function1 {
    public static final IdentityIntMapper INSTANCE;

    static {
        INSTANCE = new IdentityIntMapper();
    }

    public IdentityIntMapper() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        return ((Number)o).intValue();
    }
}
