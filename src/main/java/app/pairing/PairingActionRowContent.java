/*
 * Holds every argument of one PairingComposables.PairingDivider call, so that invoking it with a
 * Composer runs that call again with the same inputs.
 */
package app.pairing;

import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PairingActionRowContent extends Lambda implements Function2 {

    public final s2.k_2 modifier;
    public final float spacingStart;
    public final float spacingEnd;
    public final s2.e_2 startAnchor;
    public final s2.e_2 endAnchor;
    public final z.p_2 buttonColors;
    /**
     * Flag word from the captured call; it is passed on with bit 0 set, e.g. 6 becomes 7 and 7
     * stays 7.
     */
    public final int changedFlags;

    public PairingActionRowContent(s2.k_2 modifier, float spacingStart, float spacingEnd, s2.e_2 startAnchor, s2.e_2 endAnchor, z.p_2 buttonColors, int changedFlags) {
        super(2);
        this.modifier = modifier;
        this.spacingStart = spacingStart;
        this.spacingEnd = spacingEnd;
        this.startAnchor = startAnchor;
        this.endAnchor = endAnchor;
        this.buttonColors = buttonColors;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The changed argument is only unboxed; the composer is cast to runtime.Composer, so any
        // other type throws ClassCastException.
        PairingComposables.PairingDivider(
                this.modifier,
                this.spacingStart,
                this.spacingEnd,
                this.startAnchor,
                this.endAnchor,
                this.buttonColors,
                (Composer) composer,
                androidx.appcompat.widget.l_2.I(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
