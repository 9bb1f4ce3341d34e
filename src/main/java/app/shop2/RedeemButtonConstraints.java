/*
 * Lambda applied to footerRef when ProductDetailLayout shows the redeem button. Like
 * ProductActionsConstraints, it passes the receiver's i field and the g field of its c to
 * h1.b1_2.h.
 */
package app.shop2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RedeemButtonConstraints extends Lambda implements Function1 {
    public static final RedeemButtonConstraints INSTANCE = new RedeemButtonConstraints();

    @Override
    public final Object invoke(Object receiver) {
        s2.d_2 constrainScope = (s2.d_2) receiver;
        s2.g_2.a_2 parentAnchor = constrainScope.c.g;
        h1.b1_2.h(constrainScope.i, parentAnchor);
        return Unit.INSTANCE;
    }

    public RedeemButtonConstraints() {
        super(1);
    }
}
