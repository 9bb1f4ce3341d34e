/*
 * Lambda applied to the body ref in ProductDetailLayout. It pairs the receiver's f field with the
 * d field of its parent c, and its i field with c.g, the pairing both footer lambdas also make.
 */
package app.shop2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductBodyConstraints extends Lambda implements Function1 {
    public static final ProductBodyConstraints INSTANCE = new ProductBodyConstraints();

    @Override
    public final Object invoke(Object receiver) {
        s2.d_2 constrainScope = (s2.d_2) receiver;
        s2.e_2 parent = constrainScope.c;
        s2.g_2.a_2 parentAnchor = parent.d;
        h1.b1_2.h(constrainScope.f, parentAnchor);
        h1.b1_2.h(constrainScope.i, parent.g);
        return Unit.INSTANCE;
    }

    public ProductBodyConstraints() {
        super(1);
    }
}
