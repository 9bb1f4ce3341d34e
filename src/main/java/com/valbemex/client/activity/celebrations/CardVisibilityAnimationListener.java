/*
 * Sets the visibility of a card's cover, detail and view-later views around an animation, reading
 * mode and endAction from the AnimatorStep host. At start the detail is made visible and the cover
 * usually is too, so the change can be seen. At end, mode 0 settles on the cover with phase 0 and
 * mode 1 on the detail with phase 1, and then the host's endAction runs.
 */
package com.valbemex.client.activity.celebrations;

import android.animation.Animator;
import android.view.View;

public final class CardVisibilityAnimationListener implements Animator.AnimatorListener {
    public final CardFragment.AnimatorStep host;
    public final float offset;

    public CardVisibilityAnimationListener(CardFragment.AnimatorStep host, float offset) {
        this.host = host;
        this.offset = offset;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (host.mode == 1) {
            // 0.95f * 100 is 95, so offset -96 hides the cover at start while offset 50 keeps it
            // visible.
            if (Math.abs(offset) >= 0.95f*100.f) {
                host.cardFragment.coverLayout.setVisibility(View.INVISIBLE);
            }
            else {
                host.cardFragment.coverLayout.setVisibility(View.VISIBLE);
            }
        } else {
            host.cardFragment.coverLayout.setVisibility(View.VISIBLE);
        }
        host.cardFragment.detailLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A mode other than 0 or 1 leaves visibility and phase as they were, but endAction still
        // runs.
        if (host.mode == 0) {
            host.cardFragment.coverLayout.setVisibility(View.VISIBLE);
            host.cardFragment.viewLaterButton.setVisibility(View.VISIBLE);
            host.cardFragment.detailLayout.setVisibility(View.INVISIBLE);
            host.cardFragment.phase = 0;
        } else if (host.mode == 1) {
            host.cardFragment.coverLayout.setVisibility(View.INVISIBLE);
            host.cardFragment.viewLaterButton.setVisibility(View.INVISIBLE);
            host.cardFragment.detailLayout.setVisibility(View.VISIBLE);
            host.cardFragment.phase = 1;
        }


        // Invoke post-animation function if we have one
        if (host.endAction != null) {
            host.endAction.run();
        }

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
