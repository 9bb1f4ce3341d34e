/*
 * Two-argument composable lambda that calls j0_2.a with b2_2.k applied to c1.f_2.a_2.y, plus zero
 * defaults, or calls composer.y() when the flag check skips it.
 */
package unnamed;

import j0.j0_2;

import kotlin.Unit;

import q0.Composer;
import q0.f0_2;
import q0.p1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import z.b2_2;

public final class IconLambda extends Lambda implements Function2 {
  public static final IconLambda INSTANCE = new IconLambda();

  public IconLambda() {
    super(2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // Uses the same gate as ContentLambda: flags 6 gives 6 & 11 = 2, so u() decides, while flags 7
    // gives 3 and always draws.
    if ((((Number) obj2).intValue() & 11) != 2 || !composer.u()) {
      p1_2 ignored = f0_2.a;
      int ignoredFlag = c1.f_2.c_4;
      j0_2.a(b2_2.k(c1.f_2.a_2.y, 0), 0L, 0.0f, 0.0f, composer, 6, 14);
    } else {
      composer.y();
    }
    return Unit.INSTANCE;
  }
}
