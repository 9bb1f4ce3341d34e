/*
 * Holds the eleven captured values of one PairingComposables.PairingButton call and repeats that
 * call, with the Composer it is given, each time it is invoked.
 */
package app.pairing;

import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PairingInputContent extends Lambda implements Function2 {

    public final s2.k_2 modifier;
    public final Function1<String, Unit> onValueChange;
    public final String prefix;
    public final String suffix;
    public final float spacingStart;
    public final float spacingEnd;
    public final s2.e_2 startAnchor;
    public final s2.e_2 endAnchor;
    /**
     * Stored without wildcards; the constructor reaches this type by an unchecked cast through the
     * raw Outcome type, which generic erasure makes a no-op at runtime.
     */
    public final app.core.Outcome<kotlin.Result<Object>> resultFlow;
    public final z.p_2 colors;
    public final int changedFlags;

    public PairingInputContent(
            s2.k_2 modifier,
            Function1<? super String, Unit> onValueChange,
            String prefix,
            String suffix,
            float spacingStart,
            float spacingEnd,
            s2.e_2 startAnchor,
            s2.e_2 endAnchor,
            app.core.Outcome<? extends kotlin.Result<? extends Object>> resultFlow,
            z.p_2 colors,
            int changedFlags) {
        super(2);
        this.modifier = modifier;
        // Narrowing Function1<? super String, Unit> to Function1<String, Unit> is unchecked but
        // holds, because a function accepting any supertype of String accepts a String.
        this.onValueChange = (Function1<String, Unit>) onValueChange;
        this.prefix = prefix;
        this.suffix = suffix;
        this.spacingStart = spacingStart;
        this.spacingEnd = spacingEnd;
        this.startAnchor = startAnchor;
        this.endAnchor = endAnchor;
        this.resultFlow = (app.core.Outcome<kotlin.Result<Object>>) (app.core.Outcome) resultFlow;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // Argument order here must follow PairingButton's parameter list exactly; the flags go out
        // as changedFlags | 1, so 8 is passed as 9.
        PairingComposables.PairingButton(
                this.modifier,
                this.onValueChange,
                this.prefix,
                this.suffix,
                this.spacingStart,
                this.spacingEnd,
                this.startAnchor,
                this.endAnchor,
                this.resultFlow,
                this.colors,
                (Composer) composer,
                androidx.appcompat.widget.l_2.I(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
