/*
 * Zero-argument lambda singleton whose D() returns Unit.INSTANCE and does nothing else;
 * ContentLambda passes it to ShowLoadError.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class EmptyLambda extends kotlin.jvm.internal.Lambda implements xq.a_2 {
  public static final EmptyLambda INSTANCE = new EmptyLambda();

  public EmptyLambda() {
    super(0);
  }

  @Override
  public final Object D() {
    return Unit.INSTANCE;
  }
}
