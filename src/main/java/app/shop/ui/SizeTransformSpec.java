/*
 * Stateless Function2 that ignores both arguments and returns the result of k_2.e(400, 0, null, 6)
 * on every call. TopBarTransitionSpec passes it into the size transform it builds.
 */
package app.shop.ui;

import u.k_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class SizeTransformSpec extends Lambda implements Function2 {
    public static final SizeTransformSpec INSTANCE = new SizeTransformSpec();

    public SizeTransformSpec() {
        super(2);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return k_2.e(400, 0, null, 6);
    }
}
