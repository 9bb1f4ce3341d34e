/*
 * Constraint block for the header text, built around the divider reference: on an s2.d_2 scope it
 * links scope.f to the reference's g anchor through b1_2.h, then calls s2.d_2.a with the scope's
 * own c.
 */
package app.myteam.newsfeed;

import h1.b1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EndConstraints extends Lambda implements Function1 {
   public final s2.e_2 constraints;

   public EndConstraints(s2.e_2 reference) {
      super(1);
      this.constraints = reference;
   }

   @Override
   public final Object invoke(Object receiver) {
      s2.d_2 scope = (s2.d_2) receiver;
      Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
      s2.g_2.a_2 referenceAnchor = this.constraints.g;
      b1_2.h(scope.f, referenceAnchor);
      s2.d_2.a(scope, scope.c);
      return Unit.INSTANCE;
   }
}
