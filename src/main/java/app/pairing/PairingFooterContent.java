/*
 * Re-runs PairingComposables.PairingBanner with the modifier, spacing and anchor captured at
 * construction whenever it is invoked with a Composer.
 */
package app.pairing;

import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PairingFooterContent extends Lambda implements Function2 {

    public final s2.k_2 modifier;
    public final float spacing;
    public final s2.e_2 anchor;
    public final int changedFlags;

    public PairingFooterContent(s2.k_2 modifier, float spacing, s2.e_2 anchor, int changedFlags) {
        super(2);
        this.modifier = modifier;
        this.spacing = spacing;
        this.anchor = anchor;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The flags forwarded are the stored ones with bit 0 set, e.g. 2 becomes 3; the incoming
        // changed value is unboxed and not passed on.
        PairingComposables.PairingBanner(
                this.modifier,
                this.spacing,
                this.anchor,
                (Composer) composer,
                androidx.appcompat.widget.l_2.I(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
