/*
 * A per-index function over a list: invoke reads list.get(index), which throws
 * IndexOutOfBoundsException outside 0 to size minus 1, then returns null, so every valid index
 * maps to the same value.
 */
package app.marketplace.shopsheet;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MenuItemIndexLambda extends Lambda<Void> implements Function1<Integer, Void> {
    public final List list;

    @Override // xq.Function1
    public final Void invoke(Integer num) {
        int intValue = num.intValue();
        list.get(intValue);
        return null;
    }

    public MenuItemIndexLambda(List list) {
        super(1);
        this.list = list;
    }
}
