/*
 * Captures a label, current value, change callback, spacing, two anchors and colors for one
 * PairingComposables.PairingInputField call, and repeats that call whenever it is invoked with a
 * Composer.
 */
package app.pairing;

import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PairingTextFieldContent extends Lambda implements Function2 {

    public final s2.k_2 modifier;
    public final String label;
    public final Function1<String, Unit> onValueChange;
    /**
     * Final, so every invocation of this instance forwards the same value and label, even after
     * onValueChange has reported newer text.
     */
    public final String value;
    public final float spacingStart;
    public final float spacingEnd;
    public final s2.e_2 startAnchor;
    public final s2.e_2 endAnchor;
    public final z.p_2 colors;
    public final int changedFlags;

    public PairingTextFieldContent(
            s2.k_2 modifier,
            String label,
            Function1<? super String, Unit> onValueChange,
            String value,
            float spacingStart,
            float spacingEnd,
            s2.e_2 startAnchor,
            s2.e_2 endAnchor,
            z.p_2 colors,
            int changedFlags) {
        super(2);
        this.modifier = modifier;
        this.label = label;
        // The unchecked narrowing from ? super String is sound, since any callback that takes a
        // supertype of String accepts a String.
        this.onValueChange = (Function1<String, Unit>) onValueChange;
        this.value = value;
        this.spacingStart = spacingStart;
        this.spacingEnd = spacingEnd;
        this.startAnchor = startAnchor;
        this.endAnchor = endAnchor;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The incoming changed argument is only unboxed, so a non-Number throws
        // ClassCastException; the flags forwarded are changedFlags | 1, e.g. 10 becomes 11.
        PairingComposables.PairingInputField(
                this.modifier,
                this.label,
                this.onValueChange,
                this.value,
                this.spacingStart,
                this.spacingEnd,
                this.startAnchor,
                this.endAnchor,
                this.colors,
                (Composer) composer,
                androidx.appcompat.widget.l_2.I(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
