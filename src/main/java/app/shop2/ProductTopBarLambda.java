/*
 * Holds the arguments of a ProductActionSheet call. When invoked with a composer, it calls
 * ProductActionSheetKt.ProductActionSheet again with them and discards the flags argument passed
 * to invoke.
 */
package app.shop2;

import androidx.compose.material3.f4_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import runtime.Composer;

public final class ProductTopBarLambda extends Lambda implements Function2 {
    public final int changed;
    public final Function0<Unit> onAction;
    public final Function0<Unit> onBack;
    public final Function0<Unit> onMenu;
    public final f4_2 state;
    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * The constructor takes the arguments in a different order from ProductActionSheet; invoke
     * puts each field in its place.
     */
    public ProductTopBarLambda(int i, f4_2 state, Function0 onBack, Function0 onMenu, Function0 onAction, kotlinx.coroutines.CoroutineScope scope) {
        super(2);
        this.state = state;
        this.scope = scope;
        this.onBack = onBack;
        this.onMenu = onMenu;
        this.onAction = onAction;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored flags get their lowest bit set through l_2.I before being passed on.
        ProductActionSheetKt.ProductActionSheet(androidx.appcompat.widget.l_2.I(this.changed | 1), this.state, composer, this.onBack, this.onMenu, this.onAction, this.scope);
        return Unit.INSTANCE;
    }
}
