package app.newsfeed.ui;

import kotlin.jvm.internal.Lambda;

public final class WhoReactedHeaderLambda extends Lambda implements xq.p_2 {
    public final c1.f_2 $modifier;
    public final xq.a_2<kotlin.Unit> $onCloseClicked;
    public final int $$changed;

    /**
     * Restart callback for WhoReactedHeader. It rebuilds the call with the stored modifier and
     * callback, and sets bit 0 of changed so the body is not skipped.
     */
    public WhoReactedHeaderLambda(int changed, c1.f_2 modifier, xq.a_2 onCloseClicked) {
        super(2);
        this.$modifier = modifier;
        this.$onCloseClicked = onCloseClicked;
        this.$$changed = changed;
    }

    @Override // xq.p_2
    public final Object r0(Object obj, Object obj2) {
        q0.i_2 composer = (q0.i_2) obj;
        ((Number) obj2).intValue();
        ReactionsScreenKt.WhoReactedHeader(androidx.appcompat.widget.l_2.I(this.$$changed | 1), composer, this.$modifier, this.$onCloseClicked);
        return kotlin.Unit.INSTANCE;
    }
}
