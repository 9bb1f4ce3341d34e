/*
 * Gets the size of a view, optionally minus its padding, returning at once when the view is
 * already measurable and otherwise suspending until a pre-draw pass yields a size. The suspended
 * path wires three pieces together: a cancellable continuation, a PreDrawListener that resumes it,
 * and a PreDrawCancellation that unregisters the listener if the coroutine is cancelled first.
 */
package app.layout.sizing;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Resolves the size of the {@link View} as-is.
 */
public final class RealViewSizeResolver<T extends View> implements ViewSizeResolver<T> {

  public final T view;
  public final boolean subtractPadding;

  public RealViewSizeResolver(T view, boolean subtractPadding) {
    this.view = view;
    this.subtractPadding = subtractPadding;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof RealViewSizeResolver && Intrinsics.areEqual(view,
                                                                     ((RealViewSizeResolver) other).view) && subtractPadding == ((RealViewSizeResolver) other).subtractPadding;
  }

  @Override
  public final int hashCode() {
    // The 1231 and 1237 terms match Boolean.hashCode, so the view hash and the flag combine like a
    // pair.
    return view.hashCode() * 31 + (subtractPadding ? 1231 : 1237);
  }

  @Override
  public final boolean isSubtractPadding() {
    return subtractPadding;
  }

  @Override
  public final T getView() {
    return view;
  }

  @Override
  public final Object size(Continuation sizecontinuation) {
    Size size = Measurer.measure(this);
    if (size != null) {
      return size;
    } else {
      CancellableContinuationImpl<Size> cancellablecontinuationimpl = new CancellableContinuationImpl<>(
          IntrinsicsKt.intercepted(sizecontinuation), 1);
      // Cancellability is set up before the listener exists, so a resume or cancel arriving later
      // finds the continuation ready.
      cancellablecontinuationimpl.initCancellability();
      ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
      final PreDrawListener preDrawListener = new PreDrawListener(this, viewTreeObserver,
                                                                  cancellablecontinuationimpl);
      viewTreeObserver.addOnPreDrawListener(preDrawListener);
      // Registering this handler means a cancelled request does not leave the listener attached to
      // the view tree.
      cancellablecontinuationimpl.invokeOnCancellation(new PreDrawCancellation(
          (ViewSizeResolver<View>) (ViewSizeResolver) this, viewTreeObserver, preDrawListener));

      // Yields the coroutine-suspended marker while waiting, or the Size directly if the listener
      // has already resumed.
      return cancellablecontinuationimpl.getResult();
    }
  }
}
