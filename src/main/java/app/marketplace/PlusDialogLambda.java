/*
 * Restart lambda that holds the modifier, close callback and change flags of one SheetHeader call.
 * When invoked with a composer, it calls SheetHeaderKt.SheetHeader again with those values, after
 * setting the low bit of the stored flags and passing them through l_2.I. SheetHeaderKt installs
 * it as its restart scope.
 */
package app.marketplace;

import kotlin.Unit;

import q0.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class PlusDialogLambda extends Lambda implements Function2 {
    public final int $$dirty;
    public final c1.f_2 $modifier;
    public final Function0<Unit> $onCloseClicked;

    public PlusDialogLambda(int i, c1.f_2 modifier, Function0 function0) {
        super(2);
        this.$modifier = modifier;
        this.$onCloseClicked = function0;
        this.$$dirty = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        SheetHeaderKt.SheetHeader(androidx.appcompat.widget.l_2.I(this.$$dirty | 1), (Composer) obj, this.$modifier, this.$onCloseClicked);
        return Unit.INSTANCE;
    }
}
