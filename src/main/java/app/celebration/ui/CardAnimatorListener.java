/*
 * Starts the card fragment's confetti when an Animator finishes; the cancel, repeat and start
 * callbacks do nothing.
 */
package app.celebration.ui;

import android.animation.Animator;

import com.valbemex.client.activity.celebrations.CardFragment;

public final class CardAnimatorListener implements Animator.AnimatorListener {
   public final CardFragment fragment;

   public CardAnimatorListener(CardFragment cardFragment) {
      this.fragment = cardFragment;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      // Android's Animator also calls onAnimationEnd after a cancel, so a cancelled animation
      // still starts confetti.
      CardFragment.startConfetti(this.fragment);
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
   }

   @Override
   public final void onAnimationStart(Animator animator) {
   }
}
