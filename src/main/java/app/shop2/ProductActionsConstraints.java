/*
 * Lambda applied to footerRef for the cart actions in ProductDetailLayout. It passes the
 * receiver's i field and the g field of its c to h1.b1_2.h, the same pair RedeemButtonConstraints
 * uses.
 */
package app.shop2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductActionsConstraints extends Lambda implements Function1 {
    public static final ProductActionsConstraints INSTANCE = new ProductActionsConstraints();

    @Override
    public final Object invoke(Object receiver) {
        s2.d_2 constrainScope = (s2.d_2) receiver;
        s2.g_2.a_2 parentAnchor = constrainScope.c.g;
        h1.b1_2.h(constrainScope.i, parentAnchor);
        return Unit.INSTANCE;
    }

    public ProductActionsConstraints() {
        super(1);
    }
}
