/*
 * Drives the fragment header's height from a ValueAnimator. On every frame, the animated Integer
 * becomes the header's layout height, and the params are set back on the header to trigger a
 * relayout. The header's parent must be a RelativeLayout for the cast to hold.
 */
package app.callback;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import com.valbemex.client.activity.recognition.ModuleSelectFragment;

/**
 * Update the header height on animation
 */
public final class ModuleSelectHeightAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final ModuleSelectFragment fragment;

    public ModuleSelectHeightAnimator(final ModuleSelectFragment fragment) {
        super(); this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {
        final RelativeLayout.LayoutParams headerLayout = (RelativeLayout.LayoutParams) this.fragment.header.getLayoutParams();
        headerLayout.height = (Integer) animator.getAnimatedValue();
        fragment.header.setLayoutParams(headerLayout);
    }
}
