/*
 * Captures the inputs of one PairingComposables.PairingHelpText call, including an onClick
 * callback, and repeats that call each time it is invoked with a Composer.
 */
package app.pairing;

import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PairingFieldContent extends Lambda implements Function2 {

    public final s2.k_2 modifier;
    public final float spacingStart;
    public final float spacingEnd;
    public final Function0<Unit> onClick;
    public final s2.e_2 anchor;
    public final z.p_2 colors;
    /**
     * Passed on as changedFlags | 1, which forces bit 0 on without touching the others: 0 becomes
     * 1, and 4 becomes 5.
     */
    public final int changedFlags;

    public PairingFieldContent(s2.k_2 modifier, float spacingStart, float spacingEnd, Function0<Unit> onClick, s2.e_2 anchor, z.p_2 colors, int changedFlags) {
        super(2);
        this.modifier = modifier;
        this.spacingStart = spacingStart;
        this.spacingEnd = spacingEnd;
        this.onClick = onClick;
        this.anchor = anchor;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // Only the composer comes from the invocation; the changed value is read, but the stored
        // flags are used in its place.
        PairingComposables.PairingHelpText(
                this.modifier,
                this.spacingStart,
                this.spacingEnd,
                this.onClick,
                this.anchor,
                this.colors,
                (Composer) composer,
                androidx.appcompat.widget.l_2.I(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
