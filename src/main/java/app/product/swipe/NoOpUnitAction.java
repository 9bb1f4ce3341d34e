/*
 * Zero-argument lambda singleton that does nothing; WishListItemRow's marketplace action when bit
 * 32 of defaults is set.
 */
package app.product.swipe;

import kotlin.jvm.internal.Lambda;

public final class NoOpUnitAction extends Lambda implements xq.a_2 {
    public static final NoOpUnitAction INSTANCE = new NoOpUnitAction();

    public NoOpUnitAction() {
        super(0);
    }

    @Override
    public final Object D() {
        return kotlin.Unit.INSTANCE;
    }
}
