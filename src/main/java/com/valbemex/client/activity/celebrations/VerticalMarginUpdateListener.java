/*
 * Animates the vertical margins of two RelativeLayout params from one ValueAnimator. Each frame's
 * value is copied into the top and bottom margins of both params, and then the card's cover and
 * detail layouts are laid out again.
 */
package com.valbemex.client.activity.celebrations;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

public final class VerticalMarginUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CardFragment.AnimatorStep host;
    public final RelativeLayout.LayoutParams firstParams;
    public final RelativeLayout.LayoutParams secondParams;

    public VerticalMarginUpdateListener(CardFragment.AnimatorStep host, RelativeLayout.LayoutParams firstParams, RelativeLayout.LayoutParams secondParams) {
        this.host = host;
        this.firstParams = firstParams;
        this.secondParams = secondParams;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The (int) cast needs the animator to produce Integer values. A value of 8 sets all four
        // margins to 8.
        firstParams.topMargin = (int) animation.getAnimatedValue();
        firstParams.bottomMargin = (int) animation.getAnimatedValue();
        secondParams.topMargin = (int) animation.getAnimatedValue();
        secondParams.bottomMargin = (int) animation.getAnimatedValue();

        // Changing the params in place does not lay the views out again by itself, so both layouts
        // request it on each frame.
        host.cardFragment.coverLayout.requestLayout();
        host.cardFragment.detailLayout.requestLayout();
    }
}
