/*
 * Zero-argument click action for one list row: SortItemsRenderer builds one per item, and D()
 * passes the stored item to onClick.
 */
package marketplace.sort.coroutines;

import kotlin.Unit;

import app.shop.SortOption;
import kotlin.jvm.internal.Lambda;

public final class SortItemClickAction extends Lambda implements xq.a_2 {
    public final xq.l_2<SortOption, Unit> onClick;
    public final SortOption item;

    @Override
    public final Object D() {
        onClick.O(item);
        return Unit.INSTANCE;
    }

    public SortItemClickAction(xq.l_2<? super SortOption, Unit> onClick, SortOption item) {
        super(0);
        // The cast drops the wildcard; D() only ever passes item, which is a SortOption.
        this.onClick = (xq.l_2<SortOption, Unit>) onClick;
        this.item = item;
    }
}
