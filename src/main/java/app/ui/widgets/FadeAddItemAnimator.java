/*
 * A RecyclerView item animator whose override fades a holder's item view to full opacity with
 * linear timing.
 */
package app.ui.widgets;

import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p_2;

public final class FadeAddItemAnimator extends p_2 {
  public LinearInterpolator interpolator = new LinearInterpolator();

  public FadeAddItemAnimator() {
    this.interpolator = new LinearInterpolator();
  }

  @Override  // androidx.recyclerview.widget.p_2
  public final void g(RecyclerView.ViewHolder viewHolder) {
    // Only alpha is animated, from whatever alpha the view has now up to 1.0.
    viewHolder.itemView.animate().alpha(1.0f).setInterpolator(this.interpolator).start();
  }
}
