/*
 * Restart-style lambda that stores a modifier, a close callback and change flags. Invoking it with
 * a composer calls SheetHeaderKt.SheetHeader again with the stored values, after setting the low
 * bit of the flags and passing them through l_2.I.
 */
package app.marketplace;

import kotlin.Unit;

import q0.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class SheetHeaderLambda extends Lambda implements Function2 {
    public final Function0<Unit> $onCloseClicked;
    public final c1.f_2 $modifier;
    public final int $$dirty;

    public SheetHeaderLambda(int i, c1.f_2 f_2Var, Function0 function0) {
        super(2);
        this.$onCloseClicked = function0;
        this.$modifier = f_2Var;
        this.$$dirty = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        SheetHeaderKt.SheetHeader(androidx.appcompat.widget.l_2.I(this.$$dirty | 1), (Composer) obj, this.$modifier, this.$onCloseClicked);
        return Unit.INSTANCE;
    }
}
