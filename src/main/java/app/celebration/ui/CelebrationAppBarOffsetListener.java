/*
 * Ties the opacity of the header views and the toolbar title to the app bar's vertical offset, so
 * the header fades out as the bar collapses and the title fades in over the rest of the scroll.
 */
package app.celebration.ui;

import com.valbemex.client.activity.celebrations.CelebrationFragment;
import com.google.android.material.appbar.AppBarLayout;

public final class CelebrationAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
   public final CelebrationFragment celebrationFragment;

   public CelebrationAppBarOffsetListener(CelebrationFragment celebrationFragment) {
      this.celebrationFragment = celebrationFragment;
   }

   // Fades the header views out and the toolbar title in while the app bar collapses
   @Override
   public final void onOffsetChanged(AppBarLayout appBarLayout, int n) {
      float f = (float)this.celebrationFragment.collapsingToolbar.getHeight() - this.celebrationFragment.toolbarController.toolbar.getHeight();
      float f2 = 0.5f * f;
      float f3 = n;
      // f is the scroll range above the toolbar and f2 is half of it; n is 0 when expanded and
      // negative while collapsing. With f 400: n -100 gives header alpha 0.5, n -200 gives header
      // 0 and title 0, and n -400 gives title 1.
      float f4 = f3 / f2 + 1.0f;
      this.celebrationFragment.entityPill.setAlpha(f4);
      this.celebrationFragment.nameText.setAlpha(f4);
      this.celebrationFragment.titleText.setAlpha(f4);
      this.celebrationFragment.dateText.setAlpha(f4);
      this.celebrationFragment.toolbarController.titleView.setAlpha(-(f3 + f2) / (f - f2));
   }
}
