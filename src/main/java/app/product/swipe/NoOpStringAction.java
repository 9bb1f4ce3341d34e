/*
 * One-argument lambda singleton that throws on a null string and otherwise does nothing;
 * WishListItemRow uses it when bit 8 of defaults is set.
 */
package app.product.swipe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpStringAction extends Lambda<Object> implements xq.l_2<String, Object> {
    public static final NoOpStringAction INSTANCE = new NoOpStringAction();

    public NoOpStringAction() {
        super(1);
    }

    @Override
    public final Object O(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        return kotlin.Unit.INSTANCE;
    }
}
