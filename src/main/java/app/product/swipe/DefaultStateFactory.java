/*
 * Two-argument function whose invoke unboxes both numbers, ignores them and returns a new o1_2;
 * SwipeableProductRow passes INSTANCE as its swipe thresholds.
 */
package app.product.swipe;

import j0.o1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class DefaultStateFactory extends Lambda implements Function2 {
    public static final DefaultStateFactory INSTANCE = new DefaultStateFactory();

    @Override
    public final Object invoke(Object from, Object to) {
        ((Number) from).intValue();
        ((Number) to).intValue();
        return new o1_2();
    }

    public DefaultStateFactory() {
        super(2);
    }
}
