/*
 * A transition that slides a view vertically between its place and an edge of the scene root. Both
 * capture callbacks call J and then store the view's on-screen rectangle under "screenBounds". L
 * starts the view at an offset and moves it back to its current translation; M does the reverse.
 */
package app.ui.widgets;

import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.m_2;

import transition.TransitionState;

public final class ScreenBoundsTransition extends m_2 {
  /**
   * A scratch array reused by every location lookup; each caller reads it right after filling it.
   */
  public final int[] tmpLocation = new int[2];

  private void captureScreenBounds(TransitionState state) {
    View view = state.view;
    int[] location = this.tmpLocation;
    view.getLocationOnScreen(location);
    int left = location[0];
    int top = location[1];
    // Right and bottom are the on-screen origin plus the size; for example, origin (10, 200) with
    // size 100x50 gives Rect(10, 200, 110, 250).
    int right = view.getWidth() + left;
    int bottom = view.getHeight() + top;
    state.values.put("screenBounds", new Rect(left, top, right, bottom));
  }

  @Override  // androidx.transition.m_2
  public final ObjectAnimator L(ViewGroup sceneRoot, View view, TransitionState startState, TransitionState endState) {
    if(endState == null) {
      return null;
    }
    Rect bounds = (Rect)endState.values.get("screenBounds");
    float translationY = view.getTranslationY();
    // Starts displaced by computeOffset and animates back to the view's current translation.
    float startY = computeOffset(sceneRoot, bounds) + translationY;
    return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, new float[]{startY, translationY});
  }

  @Override  // androidx.transition.m_2
  public final ObjectAnimator M(ViewGroup sceneRoot, View view, TransitionState startState) {
    if(startState == null) {
      return null;
    }
    Rect bounds = (Rect)startState.values.get("screenBounds");
    float translationY = view.getTranslationY();
    float endY = computeOffset(sceneRoot, bounds) + translationY;
    return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, new float[]{translationY, endY});
  }

  // Vertical distance between the scene root and the nearer edge of the rect from n().
  public final int computeOffset(View sceneRoot, Rect bounds) {
    int[] location = this.tmpLocation;
    sceneRoot.getLocationOnScreen(location);
    int top = location[1];
    if(this.n() == null) {
      // Without a rect from n(), the offset is minus the root height, which places the view one
      // root height above.
      return -sceneRoot.getHeight();
    }
    // A captured top at or above n()'s top uses the top edge; for example, a root at y=100 with
    // n().top=300 gives 100 - 300 = -200.
    if(bounds.top <= this.n().top) {
      return top - this.n().top;
    }
    return sceneRoot.getHeight() + top - this.n().bottom;
  }

  @Override  // androidx.transition.m_2
  public final void d(TransitionState state) {
    this.J(state);
    this.captureScreenBounds(state);
  }

  @Override  // androidx.transition.m_2
  public final void g(TransitionState state) {
    this.J(state);
    this.captureScreenBounds(state);
  }
}
