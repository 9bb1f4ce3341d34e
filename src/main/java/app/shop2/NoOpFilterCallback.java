/*
 * Accepts one ProductDetailEvent and does nothing with it beyond a null check, returning Unit; the
 * single shared INSTANCE serves as a do-nothing callback.
 */
package app.shop2;

import app.shop.ui2.ProductDetailEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpFilterCallback extends Lambda implements Function1 {
    public static final NoOpFilterCallback INSTANCE = new NoOpFilterCallback();

    @Override
    public final Object invoke(Object obj) {
        // The cast runs first and lets null through, so a null argument fails on the not-null
        // check, while a non-event object fails on the cast.
        Intrinsics.checkNotNullParameter((ProductDetailEvent) obj, "it");
        return Unit.INSTANCE;
    }

    public NoOpFilterCallback() {
        super(1);
    }
}
