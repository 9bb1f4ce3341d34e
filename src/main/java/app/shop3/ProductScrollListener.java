package app.shop3;

import android.view.View;
import android.view.ViewTreeObserver;

import com.valbemex.client.activity.shop.ProductDetailsBaseFragment;

/**
 * Shows the toolbar shadow while the details view is scrolled down and hides it again
 * once the view is back at its top-left position.
 */
public final class ProductScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ProductDetailsBaseFragment fragment;

    public ProductScrollListener(ProductDetailsBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChanged() {
        ProductDetailsBaseFragment fragment = this.fragment;
        // The visibility check keeps scroll events from setting VISIBLE again while the shadow is
        // already shown.
        if (fragment.detailsScrollView.getScrollY() > 0 && fragment.toolbarShadow.getVisibility() != View.VISIBLE) {
            fragment.toolbarShadow.setVisibility(View.VISIBLE);
        } else if (fragment.detailsScrollView.getScrollX() == 0 && fragment.detailsScrollView.getScrollY() == 0) {
            // Hides only at exactly 0,0; a sideways scroll with scrollY 0 leaves the shadow as it
            // is.
            fragment.toolbarShadow.setVisibility(View.GONE);
        }

    }
}
