/*
 * One-argument Lambda holding a list; O turns its Number argument into an int index, reads the
 * element there without using it, and returns null.
 */
package marketplace.redeem;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class ItemAccessor extends Lambda implements xq.l_2 {
    public final List it$inlined;

    public ItemAccessor(List list) {
        super(1);
        this.it$inlined = list;
    }

    @Override
    public final Object O(Object obj) {
        int intValue = ((Number) obj).intValue();
        this.it$inlined.get(intValue);
        return null;
    }
}
