/*
 * Two-argument composable lambda that calls ShowLoadError with EmptyLambda and 6, unless the flag
 * check routes it to composer.y().
 */
package unnamed;

import q0.Composer;
import q0.f0_2;
import q0.p1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ContentLambda extends Lambda implements Function2 {
  public static final ContentLambda INSTANCE = new ContentLambda();

  public ContentLambda() {
    super(2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // Takes the else branch only when flags & 11 equals 2 and composer.u() is true; flags 3 gives
    // 3, so it always draws.
    if ((((Number) obj2).intValue() & 11) != 2 || !composer.u()) {
      p1_2 ignored = f0_2.a;
      NewsfeedReactionsKt.ShowLoadError(EmptyLambda.INSTANCE, (q0.i_2) composer, 6);
    } else {
      composer.y();
    }
    return Unit.INSTANCE;
  }
}
