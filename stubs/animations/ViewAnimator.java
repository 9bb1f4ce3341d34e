// Stand-in for Material's package-private MultiViewUpdateListener.Listener (the step it applies to
// each view on an animation frame), as the merged callbacks implement it: scaleView is
// onAnimationUpdate. Material keeps its own; nothing hands these to it.
package animations;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimator {
    private ViewAnimator() {
    }

    public interface UpdateListener {
        void scaleView(ValueAnimator animator, View view);
    }
}
