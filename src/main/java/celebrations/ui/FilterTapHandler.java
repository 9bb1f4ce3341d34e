/*
 * Zero-argument callback tied to one filter string; invoking it hands the filter to $onSelected
 * and afterwards calls $onDismiss.
 */
package celebrations.ui;

import kotlin.jvm.internal.Lambda;

public final class FilterTapHandler extends Lambda implements xq.a_2 {
    public final String $filter;
    public final xq.a_2<kotlin.Unit> $onDismiss;
    public final xq.l_2<String, kotlin.Unit> $onSelected;

    public FilterTapHandler(xq.l_2<? super String, kotlin.Unit> onSelected, String filter, xq.a_2<kotlin.Unit> onDismiss) {
        super(0);
        $onSelected = (xq.l_2<String, kotlin.Unit>) onSelected;
        $filter = filter;
        $onDismiss = onDismiss;
    }

    @Override
    public final Object D() {
        // The order matters: an exception from $onSelected stops the call before $onDismiss runs.
        $onSelected.O($filter);
        $onDismiss.D();
        return kotlin.Unit.INSTANCE;
    }
}
