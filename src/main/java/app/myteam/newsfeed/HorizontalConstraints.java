/*
 * Constraint block for the divider line in DirectReportsHeader, built around the text reference:
 * it links scope.f to scope.c's d anchor through b1_2.h, then calls s2.d_2.a with the stored
 * reference, the reverse of the pairing in EndConstraints.
 */
package app.myteam.newsfeed;

import h1.b1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HorizontalConstraints extends Lambda implements Function1 {
   public final s2.e_2 constraints;

   public HorizontalConstraints(s2.e_2 reference) {
      super(1);
      this.constraints = reference;
   }

   @Override
   public final Object invoke(Object receiver) {
      s2.d_2 scope = (s2.d_2) receiver;
      Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
      s2.g_2.a_2 parentAnchor = scope.c.d;
      b1_2.h(scope.f, parentAnchor);
      s2.d_2.a(scope, this.constraints);
      return Unit.INSTANCE;
   }
}
