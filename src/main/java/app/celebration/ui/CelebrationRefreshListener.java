/*
 * Turns pull-to-refresh into a confetti replay. The spinner is dismissed at once, and confetti
 * plus a countdown timer of the confetti duration start only when the recipient is the current
 * user and no confetti is pending.
 */
package app.celebration.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valbemex.client.activity.celebrations.CelebrationFragment;

public final class CelebrationRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final CelebrationFragment fragment;

   public CelebrationRefreshListener(CelebrationFragment celebrationFragment) {
      this.fragment = celebrationFragment;
   }

   @Override
   public final void onRefresh() {
      this.fragment.swipeRefresh.setRefreshing(false);
      if (!this.fragment.pendingConfetti && this.fragment.isRecipientCurrentUser()) {
         this.fragment.showConfetti();
         new CelebrationCountdownTimer(this.fragment, this.fragment.confettiHelper.duration).start();
      }
   }
}
