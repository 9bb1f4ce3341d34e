package app.newsfeed.ui;

import kotlin.jvm.internal.Lambda;

/**
 * Restart callback for ProductImagesKt.Initials: reruns it with the stored name, and sets bit 0 of
 * changed so the body is not skipped.
 */
public final class InitialsRestart extends Lambda implements xq.p_2 {
    public final String $name;
    public final int $$changed;

    public InitialsRestart(String name, int changed) {
        super(2);
        this.$name = name;
        this.$$changed = changed;
    }

    @Override // xq.p_2
    public final Object r0(Object composer, Object changed) {
        ((Number) changed).intValue();
        ProductImagesKt.Initials(androidx.appcompat.widget.l_2.I(this.$$changed | 1), (q0.i_2) composer, this.$name);
        return kotlin.Unit.INSTANCE;
    }
}
