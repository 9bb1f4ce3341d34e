/*
 * A per-index lambda that HorizontalMenu passes to lazyRow.a: it reads the item at the given index
 * from the captured list and returns null.
 */
package app.shop2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListItemLambda extends Lambda implements Function1 {
    public final List $items;

    public ListItemLambda(List list) {
        super(1);
        this.$items = list;
    }

    @Override
    public final Object invoke(Object num) {
        int index = ((Number) num).intValue();
        // The lookup still runs even though its result is dropped. An index outside 0 to size - 1
        // therefore makes List.get throw instead of returning null.
        this.$items.get(index);
        return null;
    }
}
