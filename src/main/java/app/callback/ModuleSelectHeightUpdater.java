/*
 * Sets the fragment header's height to each Integer frame value of a ValueAnimator, then applies
 * the params again so the header is measured at the new height. The cast requires the header to
 * sit in a RelativeLayout, and a non-Integer animator value would throw.
 */
package app.callback;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import com.valbemex.client.activity.recognition.ModuleSelectFragment;

/**
 * AnimatorUpdateListener to update the header height during animation.
 */
public final class ModuleSelectHeightUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ModuleSelectFragment fragment;

    public ModuleSelectHeightUpdater(final ModuleSelectFragment fragment) {
        super(); this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {
        final RelativeLayout.LayoutParams headerParams
                = (RelativeLayout.LayoutParams) this.fragment.header.getLayoutParams();
        headerParams.height = (Integer) animator.getAnimatedValue();
        fragment.header.setLayoutParams(headerParams);
    }
}
