package marketplace.sort.coroutines;

import lq.p_2;

import app.shop.SortOption;

/**
 * Row click action that passes its fixed item to onClick. SortItemsRenderer builds one per onClick
 * and item pair.
 */
public final class SortItemClickAction extends yq.l_2 implements xq.a_2 {
    public final xq.l_2<SortOption, p_2> onClick;
    public final SortOption item;

    @Override
    public final Object D() {
        onClick.O(item);
        return p_2.a;
    }

    public SortItemClickAction(xq.l_2<? super SortOption, p_2> onClick, SortOption item) {
        super(0);
        this.onClick = (xq.l_2<SortOption, p_2>) onClick;
        this.item = item;
    }
}
