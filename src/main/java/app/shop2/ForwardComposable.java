/*
 * A two-argument function that calls WishlistScreenKt.EmptyWishlistContent again with the captured
 * action callback and modifier, the composer received as the first argument and $changed with bit
 * 0 set. The second argument is unused and Unit is returned.
 */
package app.shop2;

import kotlin.jvm.internal.Lambda;

public final class ForwardComposable extends Lambda implements xq.p_2 {

    public final xq.a_2<kotlin.Unit> onAction;
    public final c1.f_2 modifier;
    public final int $changed;

    /**
     * The arguments arrive as flags, modifier, action, the reverse of the order in which r0 passes
     * them to EmptyWishlistContent.
     */
    public ForwardComposable(int changed, c1.f_2 modifier, xq.a_2 onAction) {
        super(2);
        this.onAction = onAction;
        this.modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object r0(Object composer, Object obj) {
        // Local copies of captured variables
        final xq.a_2<kotlin.Unit> onActionLocal = this.onAction;
        final c1.f_2 modifierLocal = this.modifier;

        // Recompose with the updated changed flags
        WishlistScreenKt.EmptyWishlistContent(
            (kotlin.jvm.functions.Function0) onActionLocal,
            modifierLocal,
            (q0.i_2) composer,
            androidx.appcompat.widget.l_2.I(ForwardComposable.this.$changed | 1)
        );
        
        return kotlin.Unit.INSTANCE;
    }
}
