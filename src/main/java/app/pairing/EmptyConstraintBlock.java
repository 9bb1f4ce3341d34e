/*
 * Constrain block that adds no constraints: it only casts and null-checks its receiver, and one
 * shared INSTANCE serves every caller since it holds no state.
 */
package app.pairing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyConstraintBlock extends Lambda implements Function1 {

    public static final EmptyConstraintBlock INSTANCE = new EmptyConstraintBlock();

    public EmptyConstraintBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Intrinsics.checkNotNullParameter((s2.d_2) receiver, "$this$constrainAs");
        return Unit.INSTANCE;
    }
}
