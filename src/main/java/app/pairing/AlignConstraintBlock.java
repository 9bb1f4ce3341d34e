/*
 * Constraint block for constrainAs that links the receiving s2.d_2 scope to a captured anchor;
 * AnchorConstraintBlock and StartConstraintBlock have the same body.
 */
package app.pairing;

import androidx.compose.material3.w5_2;

import h1.b1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlignConstraintBlock extends Lambda implements Function1 {

    public final s2.e_2 anchor;

    public AlignConstraintBlock(s2.e_2 anchor) {
        super(1);
        this.anchor = anchor;
    }

    @Override
    public final Object invoke(Object receiver) {
        s2.d_2 constraintScope = (s2.d_2) receiver;
        Intrinsics.checkNotNullParameter(constraintScope, "$this$constrainAs");
        // Two independent calls: the scope's f is paired with anchor.g, and the scope's d with
        // anchor.b.
        b1_2.h(constraintScope.f, this.anchor.g);
        w5_2.y(constraintScope.d, this.anchor.b);
        return Unit.INSTANCE;
    }
}
