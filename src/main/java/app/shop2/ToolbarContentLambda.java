/*
 * Holds a modifier, a click callback and flags. On invoke it calls
 * AXPShopProductDetailKt.RedeemButton with them, with the flags' lowest bit set through l_2.I, and
 * ignores the flags passed to invoke.
 */
package app.shop2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import runtime.Composer;

import ui.Modifier;

public final class ToolbarContentLambda extends Lambda implements Function2 {
    public final int flags;
    public final Function0<Unit> onClick;
    public final Modifier modifier;

    public ToolbarContentLambda(int i, Modifier modifier, Function0 onClick) {
        super(2);
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The composer comes from the invoke argument; everything else was captured at
        // construction.
        AXPShopProductDetailKt.RedeemButton(androidx.appcompat.widget.l_2.I(this.flags | 1), composer, this.modifier, this.onClick);
        return Unit.INSTANCE;
    }
}
