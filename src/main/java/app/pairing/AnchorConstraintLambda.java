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
 * Constraint block that places the element directly under the captured reference. It runs with the
 * element's constrain scope as receiver.
 */
public final class AnchorConstraintLambda extends Lambda implements Function1 {
    public final LayoutRef state;

    @Override
    public final Object invoke(Object o) {
        ConstrainTarget scope = (ConstrainTarget) o;
        // Throws if the receiver is null before any anchor is linked.
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        LayoutRef state = this.state;
        Anchors.Horizontal anchor = state.bottom;
        // The element's top follows the referenced bottom.
        AnchorLinks.linkTo(scope.top, anchor);
        w5_2.y(scope.start, state.start);
        return Unit.INSTANCE;
    }

    public AnchorConstraintLambda(LayoutRef state) {
        super(1);
        this.state = state;
    }
}
