/*
 * One-argument lambda singleton that throws on a null receiver and otherwise wraps receiver.a() in
 * a new b0.c_2, so each call returns a fresh object.
 */
package app.product.swipe;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemIdMapper extends Lambda<b0.c_2> implements xq.l_2<b0.b0_2, b0.c_2> {
    public static final ItemIdMapper INSTANCE = new ItemIdMapper();

    public ItemIdMapper() {
        super(1);
    }

    @Override
    public final b0.c_2 O(b0.b0_2 receiver) {
        b0.b0_2 item = receiver;
        Intrinsics.checkNotNullParameter(item, "$this$item");
        return new b0.c_2(item.a());
    }
}
