/*
 * Supplies the body of a lazy-list item that draws an empty Spacer, whose modifier comes from
 * w5_2.F applied to Modifier.Companion with the arguments 0, 0, 0, 16 and 7. It uses the same skip
 * check and argument order as ItemContentOne. ComposableSingletons also wraps it once.
 */
package app.ui.lazy;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.material3.w5_2;

import kotlin.Unit;

import runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.Modifier;

public final class ItemContentTwo extends Lambda implements Function3 {
   public static final ItemContentTwo INSTANCE = new ItemContentTwo();

   public ItemContentTwo() {
      // Arity 3 matches the three-argument invoke that Function3 requires.
      super(3);
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      LazyItemScope scope = (LazyItemScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // Throws a null-parameter exception if the scope receiver is null, before the composer is
      // touched.
      Intrinsics.checkNotNullParameter(scope, "$this$item");
      // nothing changed and the composer may skip this group
      if ((changed & 81) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Runs when the flags show a change or the composer is not skipping, and rebuilds the
         // modifier on each such call.
         androidx.compose.foundation.layout.SpacerKt.Spacer(w5_2.F(Modifier.Companion.INSTANCE, 0.0F, 0.0F, 0.0F, 16, 7), composer, 6);
      }
      // The result carries no data, because the UI is produced through calls on the composer.
      return Unit.INSTANCE;
   }
}
