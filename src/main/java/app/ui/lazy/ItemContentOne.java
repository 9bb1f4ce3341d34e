/*
 * Supplies the body of a lazy-list item that draws an empty Spacer, whose height is set by
 * SizeModifiers.height with 88. The body skips its work when the change flags and the composer
 * allow it. ComposableSingletons wraps its single INSTANCE, so the three untyped arguments must
 * arrive in order as item scope, Composer and a Number of change flags.
 */
package app.ui.lazy;

import androidx.compose.foundation.lazy.LazyItemScope;


import kotlin.Unit;

import runtime.Composer;
import runtime.CompositionLocal;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layout.SizeModifiers;

import ui.Modifier;

public final class ItemContentOne extends Lambda implements Function3 {
   public static final ItemContentOne INSTANCE = new ItemContentOne();

   public ItemContentOne() {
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
         // Runs when the flags show a change or the composer is not skipping, and builds a new
         // modifier from Modifier.Companion on each such call.
         androidx.compose.foundation.layout.SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion.INSTANCE, 88), composer, 6);
      }
      // The result carries no data, because the UI is produced through calls on the composer.
      return Unit.INSTANCE;
   }
}
