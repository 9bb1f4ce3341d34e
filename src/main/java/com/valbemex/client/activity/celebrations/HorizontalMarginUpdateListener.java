/*
 * Animates the horizontal margins of two RelativeLayout params from one ValueAnimator. Each
 * frame's value is copied into the left and right margins of both params, and then the card's
 * detail and cover layouts are laid out again.
 */
package com.valbemex.client.activity.celebrations;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

public final class HorizontalMarginUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CardFragment.AnimatorStep host;
    public final RelativeLayout.LayoutParams firstParams;
    public final RelativeLayout.LayoutParams secondParams;

    public HorizontalMarginUpdateListener(CardFragment.AnimatorStep host, RelativeLayout.LayoutParams firstParams, RelativeLayout.LayoutParams secondParams) {
        this.host = host;
        this.firstParams = firstParams;
        this.secondParams = secondParams;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The (int) cast needs the animator to produce Integer values. A value of 12 sets all four
        // margins to 12.
        firstParams.leftMargin = (int) animation.getAnimatedValue();
        firstParams.rightMargin = (int) animation.getAnimatedValue();
        secondParams.leftMargin = (int) animation.getAnimatedValue();
        secondParams.rightMargin = (int) animation.getAnimatedValue();

        // Changing the params in place does not lay the views out again by itself, so both layouts
        // request it on each frame.
        host.cardFragment.detailLayout.requestLayout();
        host.cardFragment.coverLayout.requestLayout();
    }
}
