package app.pairing;

import androidx.compose.material3.w5_2;

import constraints.Anchors;
import constraints.ConstrainTarget;
import constraints.LayoutRef;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layout.AnchorLinks;

/**
 * Places the element beneath constraintRef, with its top linked to that reference's bottom.
 */
public final class AnchorConstraintBlock2 extends Lambda implements Function1 {
    public final LayoutRef constraintRef;

    @Override
    public final Object invoke(Object o) {
        ConstrainTarget scope = (ConstrainTarget) o;
        // A null receiver throws here, before any constraint is applied.
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        LayoutRef ref = this.constraintRef;
        Anchors.Horizontal anchor = ref.bottom;
        AnchorLinks.linkTo(scope.top, anchor);
        w5_2.y(scope.start, ref.start);
        return Unit.INSTANCE;
    }

    public AnchorConstraintBlock2(LayoutRef constraintRef) {
        super(1);
        this.constraintRef = constraintRef;
    }
}
