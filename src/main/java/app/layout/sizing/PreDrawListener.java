/*
 * Waits for a view to become measurable: before each draw it asks Measurer for the size, and once
 * one is available it unregisters itself and resumes the suspended coroutine with that Size. The
 * observer it was added to is preferred for removal while alive; otherwise the view's current
 * observer is used.
 */
package app.layout.sizing;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Completes a continuation with the size of the view once it can be measured before drawing.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

  public final ViewSizeResolver<View> resolver;
  public final ViewTreeObserver observer;
  public final CancellableContinuation<Size> continuation;
  /**
   * Guards against resuming the continuation twice if onPreDraw runs again before removal takes
   * effect.
   */
  public boolean called;

  public PreDrawListener(ViewSizeResolver resolver, ViewTreeObserver observer,
      CancellableContinuationImpl<Size> continuation) {
    this.resolver = resolver;
    this.observer = observer;
    this.continuation = continuation;
  }

  @Override
  public final boolean onPreDraw() {
    Size size = ViewSizeResolver.Measurer.measure(resolver);
    if (size != null) {
      boolean alive = observer.isAlive();
      if (alive) {
        observer.removeOnPreDrawListener(this);
      } else {
        resolver.getView().getViewTreeObserver().removeOnPreDrawListener(this);
      }
      if (!called) {
        called = true;
        continuation.resumeWith(size);
      }
    }

    // Returning true lets every draw proceed, whether or not the size was ready.
    return true;
  }
}
