/*
 * Drives a cart icon with a count badge. The constructor builds a CartBadgeView over the given
 * root view, tints it and makes the whole root clickable. A click opens the shopping cart, or,
 * when the stored cart reports custom fields, first asks for confirmation in a dialog whose remove
 * button starts a removal request. While that request runs, updateBadgeVisibility swaps the icon
 * for a progress bar and stops further clicks. onAttached refreshes the count from the stored
 * cart, and obtainView returns the listener passed in, so it also serves as the presenter's view.
 */
package com.valbemex.client.activity.shop;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.components.dialog.BaseFragmentDialog;

import app.analytics.DialogHelper;
import app.api.CatalogRequests;
import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.di2.MainApplication;
import app.activity.callbacks.IntCallback;
import app.network.RequestDispatcher;
import app.ref.PresenterView;
import app.ref.WeakPresenter;
import app.shop3.CartResultCallback;
import app.shop3.ShopLoadingObserver;
import app.ui.widgets.CartBadgeView;

public final class CartBadgeController extends WeakPresenter {
    public final CartBadgeCallback listener;
    public final CartBadgeView badge;
    /**
     * Shared by every dialog this controller opens. It dismisses the dialog on any button and acts
     * only for the remove button, so cancel just closes it.
     */
    public final BaseFragmentDialog.ButtonClickListener removeConfirmListener =
            new BaseFragmentDialog.ButtonClickListener() {
        @Override
        public final void onButtonClicked(BaseFragmentDialog dialog,
                int buttonResId, String actionParam) {
            dialog.dismissDialog(false, false);
            if (buttonResId == R.string.dialog_action_remove) {
                final BaseActivity activity = (BaseActivity) dialog.getActivity();
                // Shows the spinner before the request starts, which also makes the root
                // unclickable, so taps on the badge are ignored while the removal runs.
                updateBadgeVisibility(View.GONE, View.VISIBLE);
                CatalogRequests requests = (CatalogRequests) ServiceLocator.getService(CatalogRequests.class);
                final RequestDispatcher dataStore = MainApplication.dataStore;
                final CartResultCallback fullCallback = new CartResultCallback(CartBadgeController.this, activity);
                final ShopLoadingObserver observer = new ShopLoadingObserver(CartBadgeController.this);
                requests.removeItemsWithCustomFields(observer, dataStore, fullCallback);
            }
        }
    };

    public CartBadgeController(CartBadgeCallback listener, View rootView) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Clicks are dropped once the presenter no longer has a view.
                if (getView() == null) return;
                // badge is assigned later in the constructor. This code only runs on a click,
                // after the listener is registered at the end of construction, so badge is set by
                // then.
                if (v == CartBadgeController.this.badge.rootView) {
                    final BaseActivity activity = (BaseActivity) v.getContext();
                    // The choice is read at click time from the stored cart, so it follows the
                    // cart's current state rather than its state at construction.
                    final boolean hasCF = MainApplication.settings.getCart()
                            .getBoolean("has_custom_fields");
                    if (hasCF) {
                        DialogHelper.showDialogWithListener(activity, R.string.cart_item_removal_message,
                                new int[]{R.string.dialog_action_cancel, R.string.dialog_action_remove},
                                removeConfirmListener);
                    } else {
                        IntentNavigator intentNav = (IntentNavigator) ServiceLocator.getService(IntentNavigator.class);
                        intentNav.startShoppingCart(activity);
                    }
                }
            }
        };
        this.badge = new CartBadgeView(rootView);
        // Cart icon tinted with the program colour
        this.badge.setTintedImage(rootView.getResources().getDrawable(2131230930),
                MainApplication.apiClient.getProgram().getTheme().getPrimaryColour());
        Drawable drawable = rootView.getResources().getDrawable(R.drawable.badge_counter);
        this.badge.badgeView.setBackground(drawable);
        // The listener is set on the root view, which is also the view that onClick compares
        // against.
        rootView.setOnClickListener(clickListener);
        this.listener = listener;
    }

    @Override
    public final void onAttached() {
        // Reads the total from the stored cart each time the presenter attaches, so the count
        // reflects changes made in the meantime.
        int quantity = MainApplication.settings.getCart().getTotalQuantity();
        badge.updateBadge(quantity, false);
    }

    /**
     * The icon and the count badge always share imageViewVisibility, and the root is clickable
     * exactly when the progress bar is not VISIBLE. For example, (GONE, VISIBLE) shows only the
     * spinner and ignores taps, while (VISIBLE, GONE) restores the icon and clicks. Nothing
     * happens when the badge has no root view.
     */
    public final void updateBadgeVisibility(int imageViewVisibility, int progressBarVisibility) {
        CartBadgeView badge = this.badge;
        if (badge.rootView != null) {
            badge.rootView.setClickable(progressBarVisibility != View.VISIBLE);
            badge.imageView.setVisibility(imageViewVisibility);
            badge.badgeView.setVisibility(imageViewVisibility);
            badge.progressBar.setVisibility(progressBarVisibility);
        }
    }

    // Overrides --------------------------------------------------------------
    @Override
    public final PresenterView obtainView() {
        // The callback handed to the constructor serves as the presenter's view.
        return listener;
    }

    // Interfaces -------------------------------------------------------------
    public interface CartBadgeCallback extends PresenterView, IntCallback {
        public void setHasItems(boolean isBadgeVisible);
    }
}
