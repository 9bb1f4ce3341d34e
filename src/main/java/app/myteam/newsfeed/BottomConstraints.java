/*
 * Constraint block for the bottom line in DirectReportsHeader, built around the text reference: on
 * an s2.d_2 scope it links scope.d to the reference's e anchor and scope.g to scope.c's e anchor
 * through w5_2.y, then calls s2.d_2.c with the reference.
 */
package app.myteam.newsfeed;

import androidx.compose.material3.w5_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BottomConstraints extends Lambda implements Function1 {
   public final s2.e_2 constraints;

   public BottomConstraints(s2.e_2 reference) {
      super(1);
      this.constraints = reference;
   }

   @Override
   public final Object invoke(Object receiver) {
      s2.d_2 scope = (s2.d_2) receiver;
      // A null receiver gets through the cast above but is rejected here with a
      // NullPointerException that names $this$constrainAs.
      Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
      s2.e_2 reference = this.constraints;
      s2.g_2.b_2 referenceAnchor = reference.e;
      w5_2.y(scope.d, referenceAnchor);
      s2.g_2.b_2 parentAnchor = scope.c.e;
      w5_2.y(scope.g, parentAnchor);
      s2.d_2.c(scope, reference);
      return Unit.INSTANCE;
   }
}
