/*
 * Moves the fragment title vertically during an animation. Each frame's Integer value becomes the
 * title's top margin, and setting the params again triggers the relayout. The title's params must
 * be RelativeLayout.LayoutParams, or the cast throws.
 */
package app.callback;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import com.valbemex.client.activity.recognition.ModuleSelectFragment;

/**
 * Updates the title top margin on animation.
 */
public final class ModuleSelectTopMarginAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final ModuleSelectFragment fragment;

    public ModuleSelectTopMarginAnimator(final ModuleSelectFragment fragment) {
        super(); this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {
        final RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) this.fragment.title.getLayoutParams();
        titleParams.topMargin = (Integer) animator.getAnimatedValue();
        fragment.title.setLayoutParams(titleParams);
    }
}
