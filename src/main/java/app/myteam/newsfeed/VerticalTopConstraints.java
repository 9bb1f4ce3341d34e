/*
 * Constraint block for the top line beside the header text. It mirrors BottomConstraints with the
 * b anchors and the d and g roles swapped: scope.g goes to the reference's b anchor and scope.d to
 * scope.c's b anchor through w5_2.y, then s2.d_2.c runs with the reference.
 */
package app.myteam.newsfeed;

import androidx.compose.material3.w5_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VerticalTopConstraints extends Lambda implements Function1 {
   public final s2.e_2 constraints;

   public VerticalTopConstraints(s2.e_2 reference) {
      super(1);
      this.constraints = reference;
   }

   @Override
   public final Object invoke(Object receiver) {
      s2.d_2 scope = (s2.d_2) receiver;
      Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
      s2.e_2 reference = this.constraints;
      s2.g_2.b_2 referenceAnchor = reference.b;
      w5_2.y(scope.g, referenceAnchor);
      s2.g_2.b_2 parentAnchor = scope.c.b;
      w5_2.y(scope.d, parentAnchor);
      s2.d_2.c(scope, reference);
      return Unit.INSTANCE;
   }
}
