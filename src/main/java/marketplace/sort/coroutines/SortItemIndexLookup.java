/*
 * Given an Integer index, reads items.get(index) and returns null; an out-of-range index makes get
 * throw first. SortBottomSheet passes it as the third argument of listScope.a.
 */
package marketplace.sort.coroutines;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class SortItemIndexLookup extends Lambda implements xq.l_2 {
    public final List items;

    @Override
    public final Object O(Object o) {
        int index = ((Number) o).intValue();
        items.get(index);
        return null;
    }

    public SortItemIndexLookup(List list) {
        super(1);
        items = list;
    }
}
