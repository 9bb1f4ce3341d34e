/*
 * Three-argument lambda run with a w1_2 receiver checked as $this$ElevatedButton; it calls r6_2.c
 * with the reload string resource and AppTypography.body, or calls composer.y() when the flag
 * check skips it.
 */
package unnamed;

import androidx.activity.g0_2;

import j0.r6_2;

import kotlin.Unit;

import q0.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import z.w1_2;

public final class ReloadButtonLambda extends kotlin.jvm.internal.Lambda implements Function3 {
  public static final ReloadButtonLambda INSTANCE = new ReloadButtonLambda();

  public ReloadButtonLambda() {
    super(3);
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    w1_2 scope = (w1_2) obj;
    Composer composer = (Composer) obj2;
    int intValue = ((Number) obj3).intValue();
    Intrinsics.checkNotNullParameter(scope, "$this$ElevatedButton");
    // Uses mask 81 and target 16 instead of 11 and 2: flags 16 gives 16, so u() decides, while
    // flags 17 gives 17 and always draws.
    if ((intValue & 81) != 16 || !composer.u()) {
      r6_2.c(
          g0_2.D(com.valbemex.client.R.string.reload, composer),
          null,
          0L,
          0L,
          null,
          null,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          app.ui.theme.AppTypography.body,
          composer,
          0,
          1572864,
          65534);
    } else {
      composer.y();
    }
    return Unit.INSTANCE;
  }
}
