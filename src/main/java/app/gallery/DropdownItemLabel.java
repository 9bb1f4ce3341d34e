/*
 * Three-argument lambda that passes its stored label to r6_2.c with the given composer, leaving
 * every other argument at its default. The first argument must be a non-null w1_2, and the third
 * must be a Number holding the change flags.
 */
package app.gallery;

import j0.r6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q0.f0_2;
import q0.p1_2;

import z.w1_2;

public final class DropdownItemLabel extends Lambda implements Function3 {
    public final String $label;

    @Override // Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        w1_2 scope = (w1_2) scopeArg;
        q0.i_2 composer = (q0.i_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenuItem");
        // 81 masks bits 0, 4 and 6 of the flags. Only a result of exactly 16 (bit 4 alone) lets
        // composer.u() choose composer.y() over calling r6_2.c.
        if ((intValue & 81) == 16 && composer.u()) {
            composer.y();
        } else {
            p1_2 compositionLocal = f0_2.a;
            r6_2.c(this.$label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    public DropdownItemLabel(String label) {
        super(3);
        this.$label = label;
    }
}
