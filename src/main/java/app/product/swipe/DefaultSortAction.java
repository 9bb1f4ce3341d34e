/*
 * Zero-argument callback that does nothing and returns Unit; ShopBodyScreen falls back to its
 * shared INSTANCE for onSortAction when bit 32 of flags is set.
 */
package app.product.swipe;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultSortAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultSortAction INSTANCE = new DefaultSortAction();

    public DefaultSortAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
