/*
 * Builds the enter, exit and size transitions that showTopBar passes to its animated top bar, as a
 * stateless singleton Function1. The enter part combines p0_2.l, given an animation spec and
 * NegateInt, with p0_2.d. The exit part combines p0_2.o, given an animation spec and NegateIntAlt,
 * with p0_2.e. The size part wraps SizeTransformSpec in t.z1_2 with true, and all three are packed
 * into one l0_2 on every call.
 */
package app.shop.ui;

import o2.h_2;

import t.l0_2;
import t.l1_2;
import t.n1_2;
import t.o_2;
import t.p0_2;

import u.k_2;
import u.z1_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopBarTransitionSpec extends Lambda implements Function1 {
    public static final TopBarTransitionSpec INSTANCE = new TopBarTransitionSpec();

    public TopBarTransitionSpec() {
        super(1);
    }

    @Override
    public final Object invoke(Object scope) {
        o_2 it = (o_2) scope;

        Intrinsics.checkNotNullParameter(it, "$this$AnimatedContent");
        l1_2 enterTransition = p0_2.l(k_2.e(0, 400, null, 5), NegateInt.INSTANCE).b(p0_2.d(null, 3));
        NegateIntAlt exitOffset = NegateIntAlt.INSTANCE;
        long visibilityThreshold = z1_2.a();
        n1_2 exitTransition = p0_2.o(k_2.c(400.0F, new h_2(visibilityThreshold), 1), exitOffset).b(p0_2.e(null, 3));
        SizeTransformSpec sizeAnimationSpec = SizeTransformSpec.INSTANCE;
        t.z1_2 sizeTransform = new t.z1_2(true, sizeAnimationSpec);
        return new l0_2(enterTransition, exitTransition, sizeTransform, 4);
    }
}
