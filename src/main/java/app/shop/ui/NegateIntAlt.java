/*
 * Behaves exactly like NegateInt, mapping an int v to -v, and is passed as the offset function of
 * TopBarTransitionSpec's exit transition; Integer.MIN_VALUE overflows back to itself.
 */
package app.shop.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NegateIntAlt extends Lambda implements Function1 {
    public static final NegateIntAlt INSTANCE = new NegateIntAlt();

    public NegateIntAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        return -((Number) p1).intValue();
    }
}
