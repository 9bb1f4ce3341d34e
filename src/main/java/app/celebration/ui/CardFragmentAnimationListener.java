/*
 * When a view Animation ends, removes both card child fragments found by tag, clears the card's
 * references to them and then runs an optional end action. The removal is skipped when the card
 * fragment has no fragment manager, but the end action still runs.
 */
package app.celebration.ui;

import android.view.animation.Animation;

import androidx.fragment.app.FragmentTransaction;

import com.valbemex.client.activity.BaseFragment;
import com.valbemex.client.activity.celebrations.CardFragment;

public final class CardFragmentAnimationListener implements Animation.AnimationListener {
   public final Runnable endAction;
   public final CardFragment cardFragment;

   public CardFragmentAnimationListener(CardFragment cardFragment, Runnable runnable) {
      this.cardFragment = cardFragment;
      this.endAction = runnable;
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      // Remove both card fragments once the animation has finished
      if (this.cardFragment.getFragmentManager() != null) {
         FragmentTransaction transaction = this.cardFragment.getFragmentManager().beginTransaction();
         // The tags for indexes 0 and 1 come from CardFragment.fragmentTag; each fragment is
         // removed only if found, and a single commit applies both removals.
         BaseFragment fragment = (BaseFragment)this.cardFragment.getFragmentManager().findFragmentByTag(CardFragment.fragmentTag(0));
         if (fragment != null) {
            transaction.remove(fragment);
         }
         BaseFragment otherFragment = (BaseFragment)this.cardFragment.getFragmentManager().findFragmentByTag(CardFragment.fragmentTag(1));
         if (otherFragment != null) {
            transaction.remove(otherFragment);
         }
         transaction.commit();
         // commit is asynchronous, so the fragments can still be attached for a moment after these
         // references are cleared.
         this.cardFragment.coverFragment = null;
         this.cardFragment.detailFragment = null;
      }
      if (this.endAction != null) {
         this.endAction.run();
      }
   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
   }

   @Override
   public final void onAnimationStart(Animation animation) {
   }
}
