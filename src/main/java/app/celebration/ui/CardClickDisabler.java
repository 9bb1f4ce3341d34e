/*
 * Runnable that makes the card fragment's cover layout non-clickable when run, so the change can
 * be deferred to a queue or callback.
 */
package app.celebration.ui;

import com.valbemex.client.activity.celebrations.CardFragment;

public final class CardClickDisabler implements Runnable {
   public final CardFragment fragment;

   public CardClickDisabler(CardFragment cardFragment) {
      this.fragment = cardFragment;
   }

   @Override
   public final void run() {
      this.fragment.coverLayout.setClickable(false);
   }
}
