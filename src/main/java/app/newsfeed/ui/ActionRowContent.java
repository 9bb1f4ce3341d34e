/*
 * Keeps the arguments of one HighlightsKt.HighlightCard call so that the call can be made again
 * later. The constructor stores them, and r0 replays them with whatever composer it is handed.
 */
package app.newsfeed.ui;

import kotlin.jvm.internal.Lambda;

public final class ActionRowContent extends Lambda implements xq.p_2 {
    public final int $changed;
    public final int $items;
    public final c1.f_2 $modifier;
    public final int $default;

    public ActionRowContent(int items, c1.f_2 modifier, int changed, int defaults) {
        super(2);
        this.$items = items;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object r0(Object composerObj, Object changedObj) {
        q0.i_2 composer = (q0.i_2) composerObj;
        ((Number) changedObj).intValue();
        int updateChangedFlags = androidx.appcompat.widget.l_2.I(this.$changed | 1);
        HighlightsKt.HighlightCard(this.$items, this.$modifier, composer, updateChangedFlags, this.$default);
        return kotlin.Unit.INSTANCE;
    }
}
