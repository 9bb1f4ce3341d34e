/*
 * Drives a cart icon view: a count badge capped at maxCount, an optional add animation, and an
 * accessibility description that matches the count. The constructor looks up the image, progress
 * bar and badge views and loads the animation once, so each animated update reuses it.
 */
package app.ui.widgets;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.yalantis.ucrop.R;

import support.WidgetTypes;

public final class CartBadgeView {
  public final View rootView;
  public int maxCount;
  public AppCompatImageView imageView;
  public ProgressBar progressBar;
  public TextView badgeView;
  public Animation addAnimation;

  public CartBadgeView(View rootView) {
    this.rootView = rootView;
    this.maxCount = 99;
    this.imageView = (AppCompatImageView)rootView.findViewById(R.id.image);
    this.progressBar = (ProgressBar)rootView.findViewById(com.valbemex.client.R.id.cart_item_removal_progress);
    this.badgeView = (TextView)rootView.findViewById(com.valbemex.client.R.id.badge);
    this.addAnimation = AnimationUtils.loadAnimation(rootView.getContext(), com.valbemex.client.R.anim.cart_add);
  }

  public final void updateBadge(int count, boolean animate) {
    View rootView = this.rootView;
    // A zero or negative count hides the badge with INVISIBLE, which keeps its space, and uses the
    // plain cart title as the description.
    if(count <= 0) {
      rootView.setContentDescription(rootView.getContext().getString(com.valbemex.client.R.string.shopping_cart_title));
      this.badgeView.setVisibility(4);
      return;
    }
    this.badgeView.setVisibility(0);
    // A count below maxCount is shown as it is; at or above maxCount the badge reads "99+" with
    // the default of 99, so counts of 99 and 150 both give "99+".
    if(count < this.maxCount) {
      this.badgeView.setText("" + count);
    }
    else {
      this.badgeView.setText(this.maxCount + "+");
    }
    if(animate) {
      rootView.startAnimation(this.addAnimation);
    }
    rootView.setContentDescription(String.format(rootView.getContext()
        .getString(com.valbemex.client.R.string.shopping_cart_item_count_accessibility), WidgetTypes.concatIndexed("", count)));
  }

  public final void setTintedImage(Drawable drawable, int color) {
    this.imageView.setImageDrawable(drawable);
    // mutate gives this drawable its own state before the filter is applied, so the SRC_IN tint is
    // not shared with other uses of the same drawable.
    this.imageView.getDrawable().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
  }
}
