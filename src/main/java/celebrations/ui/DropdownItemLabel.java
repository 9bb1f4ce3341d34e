/*
 * Three-argument composable lambda that holds one label string. When invoked with a receiver, a
 * composer and flags, it hands the label to r6_2.c with every other argument left at zero, null or
 * false. The receiver is null-checked but not otherwise used.
 */
package celebrations.ui;

import j0.r6_2;

import q0.f0_2;
import q0.p1_2;

import z.w1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DropdownItemLabel extends Lambda implements xq.q {
    public final String $label;

    public DropdownItemLabel(String label) {
        super(3);
        $label = label;
    }

    @Override
    public final Object N(Object obj, Object obj2, Object obj3) {
        w1_2 $this$DropdownMenuItem = (w1_2) obj;
        q0.i_2 composer = (q0.i_2) obj2;
        int flags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter($this$DropdownMenuItem, "$this$DropdownMenuItem");
        // 0x51 keeps bits 0, 4 and 6; the label is left out only when the result is exactly 16 and
        // u() is true. For example flags 0x10 can skip, while 0x11 always draws.
        if ((flags & 0x51) == 16 && composer.u()) {
            composer.y();
        } else {
            p1_2 recomposeScope = f0_2.a;
            r6_2.c($label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
