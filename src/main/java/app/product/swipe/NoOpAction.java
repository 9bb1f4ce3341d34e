package app.product.swipe;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default for onMenuItemClick when bit 32 of changed1 is set; it does nothing.
 * The default onClick for WishListItemRow when bit 4 of defaults is set.
 */
public final class NoOpAction extends Lambda<Unit> implements xq.a_2<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Unit D() {
        return Unit.INSTANCE;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
