/*
 * Restart block that CloseButton stores in its recompose scope. Invoke calls CloseButton again
 * with the modifier, click callback and changed flags captured when the scope was made, and
 * ignores the integer argument.
 */
package app.marketplace.shopsheet;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import runtime.Composer;
import ui.Modifier;

public final class CloseButtonComposable extends Lambda implements Function2 {
    public final Modifier modifier;
    public final Function0<Unit> onClick;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing in 1 sets bit 0, which CloseButton's skip test requires to be clear.
        PageToolbarKt.CloseButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), it, this.modifier, this.onClick);
        return Unit.INSTANCE;
    }

    public CloseButtonComposable(int $changed, Modifier modifier, Function0 function0) {
        super(2);
        this.modifier = modifier;
        this.onClick = function0;
        this.changed = $changed;
    }
}
