/*
 * Runs as the cancellation handler for a suspended view measurement and unregisters its pre-draw
 * listener so the view stops calling it. It removes the listener from the observer captured at
 * registration while that observer is alive, and otherwise from the view's current observer,
 * because a dead ViewTreeObserver can no longer be used.
 */
package app.layout.sizing;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PreDrawCancellation extends Lambda implements Function1 {

  public final ViewSizeResolver<View> resolver;
  public final ViewTreeObserver observer;
  public final PreDrawListener listener;

  public PreDrawCancellation(ViewSizeResolver<View> resolver, ViewTreeObserver observer,
      PreDrawListener listener) {
    // The argument 1 is the arity this Function1 reports to the Kotlin Lambda base.
    super(1);

    this.resolver = resolver;
    this.observer = observer;
    this.listener = listener;
  }

  @Override
  public final Object invoke(Object p1) {
    boolean alive = observer.isAlive();
    if (alive) {
      observer.removeOnPreDrawListener(listener);
    } else {
      resolver.getView().getViewTreeObserver().removeOnPreDrawListener(listener);
    }
    return Unit.INSTANCE;
  }
}
