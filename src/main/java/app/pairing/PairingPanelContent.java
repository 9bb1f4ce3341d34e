/*
 * Replays one PairingComposables.PairingLabel call: the modifier, three padding values, two
 * anchors and colors are captured at construction and forwarded unchanged on each invocation.
 */
package app.pairing;

import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PairingPanelContent extends Lambda implements Function2 {

    public final s2.k_2 modifier;
    /**
     * The three paddings are forwarded in start, top, end order, matching their positions in the
     * PairingLabel call.
     */
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final s2.e_2 startAnchor;
    public final s2.e_2 endAnchor;
    public final z.p_2 colors;
    public final int changedFlags;

    public PairingPanelContent(s2.k_2 modifier, float paddingStart, float paddingTop, float paddingEnd, s2.e_2 startAnchor, s2.e_2 endAnchor, z.p_2 colors, int changedFlags) {
        super(2);
        this.modifier = modifier;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.startAnchor = startAnchor;
        this.endAnchor = endAnchor;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The composer comes from the caller and is cast to runtime.Composer; the flags are the
        // stored ones with bit 0 set, so 0 is forwarded as 1.
        PairingComposables.PairingLabel(
                this.modifier,
                this.paddingStart,
                this.paddingTop,
                this.paddingEnd,
                this.startAnchor,
                this.endAnchor,
                this.colors,
                (Composer) composer,
                androidx.appcompat.widget.l_2.I(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
