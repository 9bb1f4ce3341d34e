/*
 * Index function over a captured list: it reads the element at the given index, which throws for
 * an out-of-range index, and always returns null.
 */
package app.marketplace.shopsheet;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ItemKeyProvider extends Lambda implements Function1 {
    public final List items;

    public ItemKeyProvider(final List items) {
        super(1);
        this.items = items;
    }

    @Override
    public final Object invoke(final Object o) {
        final int n = ((Number) o).intValue();
        this.items.get(n);
        return null;
    }
}
