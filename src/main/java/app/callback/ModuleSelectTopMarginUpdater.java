/*
 * Adjusts the fragment title's top margin on every ValueAnimator frame, using the animated value
 * as pixels. Setting the params back on the title makes the change visible. The animator must
 * yield Integer values, and the title must be inside a RelativeLayout.
 */
package app.callback;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import com.valbemex.client.activity.recognition.ModuleSelectFragment;

/**
 * AnimatorUpdateListener to adjust title top margin during animation.
 */
public final class ModuleSelectTopMarginUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ModuleSelectFragment fragment;

    public ModuleSelectTopMarginUpdater(final ModuleSelectFragment fragment) {
        super(); this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {
        final RelativeLayout.LayoutParams params
                = (RelativeLayout.LayoutParams) fragment.title.getLayoutParams();
        params.topMargin = (Integer) animator.getAnimatedValue();
        fragment.title.setLayoutParams(params);
    }
}
