/*
 * Stores number, size and changed so that r0 can call NewsfeedEventComposablesKt.ReactionIcon
 * again with the composer it receives.
 */
package app.newsfeed.ui;

import kotlin.jvm.internal.Lambda;

public final class ThreeIntContent extends Lambda implements xq.p_2 {
    public final int $changed;
    public final int $number;
    public final int $size;

    public ThreeIntContent(int number, int size, int changed) {
        super(2);
        this.$number = number;
        this.$size = size;
        this.$changed = changed;
    }

    @Override
    public final Object r0(Object composerObj, Object changedObj) {
        q0.i_2 composer = (q0.i_2) composerObj;
        ((Number) changedObj).intValue();
        int updateChangedFlags = androidx.appcompat.widget.l_2.I(this.$changed | 1);
        // Here the composer goes last, after the flags, unlike the argument order of
        // HighlightCard. changed gets bit 1 set before the call.
        NewsfeedEventComposablesKt.ReactionIcon(this.$number, this.$size, updateChangedFlags, composer);
        return kotlin.Unit.INSTANCE;
    }
}
