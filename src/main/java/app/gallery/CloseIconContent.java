/*
 * Shared Compose lambda that draws the k0.c_2.a() icon with the label "Close", in a color derived
 * through j0.s_2.d from the composer's j0.t_2.a_5 value; it calls y() instead only when p2 & 0xB
 * equals 2 and composer.u() holds.
 */
package app.gallery;

import j0.q1_2;
import kotlin.jvm.internal.Lambda;

public final class CloseIconContent extends Lambda implements xq.p_2 {
    public static final CloseIconContent INSTANCE = new CloseIconContent();

    public CloseIconContent() {
        super(2);
    }

    @Override
    public final Object r0(Object p1, Object p2) {
        q0.i_2 composer = (q0.i_2)p1;
        if((((Number)p2).intValue() & 0xB) == 2 && composer.u()) {
            composer.y();
        }
        else {
            q1_2.b(k0.c_2.a(), "Close", null, j0.s_2.d(composer.v(j0.t_2.a_5)), composer, 0x30, 4);
        }
        return kotlin.Unit.INSTANCE;
    }
}
