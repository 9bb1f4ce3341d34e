/*
 * Runnable that replaces whatever is in the given container of the card fragment's manager with
 * the stored fragment under the stored tag, so the swap can be deferred until the runnable runs.
 */
package app.celebration.ui;

import androidx.compose.ui.platform.FragmentTransactions;
import androidx.fragment.app.FragmentManager;

import com.valbemex.client.activity.BaseFragment;
import com.valbemex.client.activity.celebrations.CardFragment;

public final class FragmentReplaceRunnable implements Runnable {
   public final String fragmentTag;
   public final int containerId;
   public final BaseFragment baseFragment;
   public final CardFragment cardFragment;

   public FragmentReplaceRunnable(CardFragment cardFragment, BaseFragment baseFragment, String string, int n) {
      this.cardFragment = cardFragment;
      this.baseFragment = baseFragment;
      this.fragmentTag = string;
      this.containerId = n;
   }

   @Override
   public final void run() {
      FragmentManager fragmentManager = this.cardFragment.getFragmentManager();
      // The manager is read when run executes rather than at construction, so it reflects the card
      // fragment's state at that moment; false is passed straight through to replaceFragment.
      FragmentTransactions.replaceFragment(fragmentManager, this.baseFragment, this.fragmentTag, this.containerId, false);
   }
}
