/*
 * Shared listener used when the 32 bit of BuildMarketplaceNavHost's defaults is set. It throws on
 * a null event and otherwise ignores the ProductDetailEvent, returning Unit.
 */
package app.navigation;

import app.shop.ui2.ProductDetailEvent;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpProductListener extends Lambda implements xq.l_2 {
    public static final NoOpProductListener INSTANCE = new NoOpProductListener();

    public NoOpProductListener() {
        super(1);
    }

    @Override
    public final Object O(Object p0) {
        Intrinsics.checkNotNullParameter((ProductDetailEvent) p0, "it");
        return Unit.INSTANCE;
    }
}
