package celebrations.ui;

/**
 * Tap action for one filter entry. It passes the filter to onSelected and then calls onDismiss, in
 * that order.
 */
public final class FilterTapHandler extends yq.l_2 implements xq.a_2 {
    public final String $filter;
    public final xq.a_2<lq.p_2> $onDismiss;
    public final xq.l_2<String, lq.p_2> $onSelected;

    public FilterTapHandler(xq.l_2<? super String, lq.p_2> onSelected, String filter, xq.a_2<lq.p_2> onDismiss) {
        super(0);
        $onSelected = (xq.l_2<String, lq.p_2>) onSelected;
        $filter = filter;
        $onDismiss = onDismiss;
    }

    @Override
    public final Object D() {
        $onSelected.O($filter);
        $onDismiss.D();
        return lq.p_2.a;
    }
}
