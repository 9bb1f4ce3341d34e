/*
 * A two-argument function that calls ShoppingScreensKt.PendingPointsLabel again with the captured
 * click callback, the composer received as the first argument, the stored $changed with bit 0 set
 * and the stored $default unchanged; the second argument is unused.
 */
package app.shop2;

import kotlin.jvm.internal.Lambda;

public final class ComposableForward extends Lambda implements xq.p_2 {

    public final xq.a_2<kotlin.Unit> onClick;
    /**
     * r0 always ORs 1 into this value, so a stored 0 reaches PendingPointsLabel as 1, while
     * $default is forwarded exactly as given.
     */
    public final int $changed;
    public final int $default;

    public ComposableForward(xq.a_2<kotlin.Unit> onClick, int changed, int defaults) {
        super(2);
        this.onClick = onClick;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object r0(Object composer, Object obj) {
        // Local copy of the captured callback
        final xq.a_2<kotlin.Unit> onClickLocal = this.onClick;

        // Recompose with the updated changed flags and the default flags
        ShoppingScreensKt.PendingPointsLabel(
            onClickLocal,
            (q0.i_2) composer,
            androidx.appcompat.widget.l_2.I(ComposableForward.this.$changed | 1),
            ComposableForward.this.$default
        );
        
        return kotlin.Unit.INSTANCE;
    }
}
