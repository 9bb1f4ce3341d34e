package app.newsfeed.ui;

import kotlin.jvm.internal.Lambda;

/**
 * Restart callback for HighlightsKt.HighlightCard: reruns it with the stored icon, modifier and
 * defaults, and sets bit 0 of changed so the body is not skipped.
 */
public final class HighlightCardRestart extends Lambda implements xq.p_2 {
    public final int $icon;
    public final c1.f_2 $modifier;
    public final int $$changed;
    public final int $$default;

    public HighlightCardRestart(int icon, c1.f_2 modifier, int changed, int defaults) {
        super(2);
        this.$icon = icon;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // xq.p_2
    public final Object r0(Object composer, Object changed) {
        ((Number) changed).intValue();
        HighlightsKt.HighlightCard(this.$icon, this.$modifier, (q0.i_2) composer,
                androidx.appcompat.widget.l_2.I(this.$$changed | 1), this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
