/*
 * Function1 that returns the negated int value of a Number, used as an offset function in
 * TopBarTransitionSpec's enter transition; for example 40 gives -40, and Integer.MIN_VALUE
 * overflows and stays MIN_VALUE.
 */
package app.shop.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NegateInt extends Lambda implements Function1 {
    public static final NegateInt INSTANCE = new NegateInt();

    public NegateInt() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        return -((Number) p1).intValue();
    }
}
