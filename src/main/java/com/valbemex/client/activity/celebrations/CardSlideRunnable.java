/*
 * Slides a celebration card's cover out of the way once the card is ready. run polls every 100 ms
 * by re-posting itself on the fragment's handler until both the cover and detail fragments are
 * resumed. It then rotates and moves the cover layout, and starts confetti when that animation
 * ends.
 */
package com.valbemex.client.activity.celebrations;

import android.animation.Animator;
import android.widget.RelativeLayout;

public final class CardSlideRunnable implements Runnable {

    public final CardFragment fragment;

    public CardSlideRunnable(CardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.coverFragment.isResumed() && fragment.detailFragment.isResumed()) {

            RelativeLayout.LayoutParams plp = (RelativeLayout.LayoutParams) fragment.coverLayout.getLayoutParams();

            CardFragment.AnimatorStep slide = fragment.new AnimatorStep();
            slide.mode = 1;

            slide.setRotationAnimation(0.f, -95.f, 0);
            // Rotation goes from 0 to -95 degrees while the cover's left and top margins go from
            // their current values to 0.
            slide.setMarginAnimation(plp.leftMargin, 0, plp.topMargin, 0);

            slide.listener = new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    CardFragment.startConfetti(fragment);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            };

            slide.buildAnimatorSet().start();

            // This fires as soon as the animation starts, not when it ends, so the listener hears
            // before any confetti appears.
            if (fragment.listener != null) {
                fragment.listener.onCardReleased(fragment);
            }
        } else {
            // There is no limit on retries; it keeps polling while either child fragment is not
            // resumed.
            fragment.handler.postDelayed(this, 100);
        }
    }

}
