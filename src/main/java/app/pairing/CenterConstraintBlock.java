/*
 * Stateless constrainAs block shared through INSTANCE: unlike the anchored blocks, it takes its
 * reference from the receiving scope's own field c, then makes three helper calls against it.
 */
package app.pairing;

import androidx.compose.material3.w5_2;

import h1.b1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CenterConstraintBlock extends Lambda implements Function1 {

    public static final CenterConstraintBlock INSTANCE = new CenterConstraintBlock();

    public CenterConstraintBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        s2.d_2 constraintScope = (s2.d_2) receiver;
        Intrinsics.checkNotNullParameter(constraintScope, "$this$constrainAs");
        s2.e_2 reference = constraintScope.c;
        // Order: scope.i with reference.g, then scope.d with reference.b, then scope.g with
        // reference.e.
        b1_2.h(constraintScope.i, reference.g);
        w5_2.y(constraintScope.d, reference.b);
        w5_2.y(constraintScope.g, reference.e);
        return Unit.INSTANCE;
    }
}
