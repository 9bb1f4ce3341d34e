/*
 * Shared, stateless one-argument Lambda; O casts its argument to ProductDetailEvent, requires it
 * non-null and returns Unit without doing anything else.
 */
package marketplace.redeem;

import app.shop.ui2.ProductDetailEvent;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyActionLambda extends Lambda implements xq.l_2 {
    public static final EmptyActionLambda INSTANCE = new EmptyActionLambda();

    public EmptyActionLambda() {
        super(1);
    }

    @Override
    public final Object O(Object obj) {
        Intrinsics.checkNotNullParameter((ProductDetailEvent) obj, "it");
        return Unit.INSTANCE;
    }
}
