/*
 * Two-argument lambda object that calls ReactionsScreenKt.CloseButton again with the captured
 * modifier, callback and original changed flags. CloseButton stores a fresh one in its recompose
 * scope at the end of every call.
 */
package app.newsfeed.ui;

import kotlin.jvm.internal.Lambda;

public final class CloseButtonLambda extends Lambda implements xq.p_2 {
    public final c1.f_2 $modifier;
    public final xq.a_2<kotlin.Unit> $onClose;
    public final int $$changed;

    public CloseButtonLambda(int changed, c1.f_2 modifier, xq.a_2 onClose) {
        super(2);
        this.$modifier = modifier;
        this.$onClose = onClose;
        this.$$changed = changed;
    }

    @Override // xq.p_2
    public final Object r0(Object obj, Object obj2) {
        q0.i_2 composer = (q0.i_2) obj;
        ((Number) obj2).intValue();
        // The stored flags get their lowest bit set, so 6 becomes 7, before they pass through
        // l_2.I. The int argument passed to r0 is read but not forwarded.
        ReactionsScreenKt.CloseButton(androidx.appcompat.widget.l_2.I(this.$$changed | 1), composer, this.$modifier, this.$onClose);
        return kotlin.Unit.INSTANCE;
    }
}
