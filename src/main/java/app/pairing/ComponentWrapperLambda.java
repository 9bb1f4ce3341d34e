/*
 * Two-argument callback that captures every argument of PairingComposables.ScanButton. When
 * invoked with a Composer, it calls ScanButton again with those same stored values. Its second
 * argument is read as a Number and then ignored.
 */
package app.pairing;

import androidx.appcompat.widget.l_2;

import runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ComponentWrapperLambda extends Lambda implements Function2 {
    public final s2.k_2 modifier;
    public final Function0<Unit> content;
    public final float startPadding;
    public final float endPadding;
    public final s2.e_2 startRef;
    public final s2.e_2 endRef;
    public final z.p_2 style;
    public final int flags;

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Number) changed).intValue();
        // re-runs the composable with the captured arguments
        PairingComposables.ScanButton(this.modifier, this.content, this.startPadding, this.endPadding, this.startRef, this.endRef, this.style, composer, l_2.I(this.flags | 1));
        return Unit.INSTANCE;
    }

    public ComponentWrapperLambda(s2.k_2 modifier, Function0<Unit> content, float startPadding, float endPadding, s2.e_2 startRef, s2.e_2 endRef, z.p_2 style, int flags) {
        super(2);
        this.modifier = modifier;
        this.content = content;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.startRef = startRef;
        this.endRef = endRef;
        this.style = style;
        this.flags = flags;
    }
}
