/*
 * Stateless predicate, shared through INSTANCE, whose invoke returns true only for
 * RecognitionUserSearchListItemData items.
 */
package app.recognition;

import app.newsfeed.recognition.RecognitionUserSearchListItemData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MemberItemMatcher extends Lambda implements Function1 {
   public static final MemberItemMatcher INSTANCE = new MemberItemMatcher();

   public MemberItemMatcher() {
      super(1);
   }

   @Override
   public final Object invoke(Object view) {
      // A null argument throws here before the type test runs.
      Intrinsics.checkNotNullParameter(view, "view");
      return view instanceof RecognitionUserSearchListItemData;
   }
}
