/*
 * Zero-argument callback bound to one filter string: invoking it passes the filter to $onSelected,
 * then calls $onDismiss.
 */
package celebrations.ui;

import kotlin.jvm.internal.Lambda;

public final class FilterClickHandler extends Lambda implements xq.a_2 {
    public final String $filter;
    public final xq.a_2<kotlin.Unit> $onDismiss;
    public final xq.l_2<String, kotlin.Unit> $onSelected;

    public FilterClickHandler(xq.l_2<? super String, kotlin.Unit> onSelected, String filter, xq.a_2<kotlin.Unit> onDismiss) {
        super(0);
        $onSelected = (xq.l_2<String, kotlin.Unit>) onSelected;
        $filter = filter;
        $onDismiss = onDismiss;
    }

    @Override
    public final Object D() {
        // Selection runs first; if $onSelected throws, the dismiss callback is never reached.
        $onSelected.O($filter);
        $onDismiss.D();
        return kotlin.Unit.INSTANCE;
    }
}
