/*
 * Product details screen with an add-to-cart button and a cart badge in the toolbar. bindViews
 * inflates the cart button into the base stub. setupToolbar adds the shop menu with sort and
 * search hidden and builds the badge, and onViewCreated then wraps the badge in a CartItemRemover.
 * getCartState derives a state from the current member's cart, and applyCartState draws it. A
 * click adds the product to the local cart first and then sends the request; the cartItemUpdates
 * observer confirms with a toast or rolls the local add back, and cartDetailsState drives the
 * badge's loading view and opens the cart.
 */
package com.valbemex.client.activity.shop;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.compose.ui.platform.r2_2;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.DialogHelper;
import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.data.Product;
import app.di2.MainApplication;
import app.member2.CurrentMember;
import app.shop3.Cart;
import app.shop3.CartItemRemover;
import app.shop3.CartViewModel;
import app.ui.widgets.CartBadgeView;
import app.ui.widgets.FontLoader;
import product.loader.HighlightProductLoader;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.components.dialog.BaseFragmentDialog;
import com.valbemex.client.view.ActionStateButton.ButtonState;
import com.valbemex.client.view.CartActionStateButton;

public class ProductDetailsCartFragment extends ProductDetailsBaseFragment implements View.OnClickListener, BaseFragmentDialog.ButtonClickListener {

    /**
     * Created in onViewCreated; its cartCallback is the badge built in setupToolbar.
     */
    public CartItemRemover cartActions;
    public CartBadgeView cartBadge;
    public CartActionStateButton cartButton;

    /**
     * Set in onCreate, before the observers in onActivityCreated use it.
     */
    public CartViewModel cartViewModel;

    /**
     * Works like showProduct, but the tag is this class's name and the activity is checked with
     * isActivityAlive. An existing instance gets the new product and reloads it.
     */
    public static void showCartProduct(BaseActivity parentActivity, Product product) {
        if (!parentActivity.isActivityAlive()) {
            return;
        }
        FragmentManager fragmentManager = parentActivity.getSupportFragmentManager();
        ProductDetailsCartFragment detailFragment = (ProductDetailsCartFragment) fragmentManager.findFragmentByTag(ProductDetailsCartFragment.class.getName());
        if (detailFragment == null) {
            detailFragment = new ProductDetailsCartFragment();
            Bundle args = new Bundle();
            args.putParcelable("productKey", product);
            detailFragment.setArguments(args);
            r2_2.f(parentActivity.getSupportFragmentManager(), detailFragment, ProductDetailsCartFragment.class.getName(), true);
        } else {
            detailFragment.product = product;
            detailFragment.getArguments().putParcelable("productKey", product);
            detailFragment.productViewModel.pendingRequest = detailFragment.detailsPresenter.load(detailFragment.productViewModel.productsLiveData, product);
        }
    }

    @Override
    public final void onButtonClicked(BaseFragmentDialog dialog, @StringRes int buttonResourceId, String tag) {
        dialog.dismiss();
        if (buttonResourceId == R.string.dialog_action_remove) {
            cartViewModel.loadCartDetails();
        }
    }

    @Override
    public final void bindViews(View view) {
        // Super must run first so actionButtonStub is bound, and its layout must be set before the
        // one-time inflate.
        super.bindViews(view);
        actionButtonStub.setLayoutResource(R.layout.button_cart_action);
        View actionButton = actionButtonStub.inflate();
        cartButton = actionButton.findViewById(R.id.action_button);
    }

    @Override
    public final void refreshState() {
        // Called by the base observer after each completed product load, so the button state
        // matches the freshly drawn product.
        applyCartState(getCartState());
        cartActions.notifyCartChanged(MainApplication.currentMember.getCart(), true);
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        toolbarController.inflateMenu(R.menu.shop_list_menu, null);
        // The shop menu's sort and search items are hidden, leaving the cart item's action view as
        // the badge root.
        toolbarController.findMenuItem(R.id.sort).setVisible(false);
        toolbarController.findMenuItem(R.id.search).setVisible(false);
        View item = toolbarController.findMenuItem(R.id.cart).getActionView();
        cartBadge = new CartBadgeView(item);
        // The cart icon is tinted with the program theme's primary colour.
        cartBadge.setTintedImage(getResources().getDrawable(2131230930), MainApplication.apiClient.getProgram().getTheme().getPrimaryColor());
        CartBadgeView cartBadgeView = cartBadge;
        Drawable badgeCounterBackground = getResources().getDrawable(R.drawable.badge_counter);
        cartBadgeView.badgeView.setBackground(badgeCounterBackground);
        // Badge and cart button both route to onClick, which tells them apart by view identity.
        cartBadge.rootView.setOnClickListener(this);
        cartButton.setOnClickListener(this);
        FontLoader.applyTypeface(cartButton, 3, getResources().getAssets());
        // This runs before onViewCreated restores the product from the arguments, so onResume
        // redraws the state once the right product is in place.
        applyCartState(getCartState());
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // cartBadge is set here because super.onViewCreated has already run setupToolbar. The cast
        // requires the host activity to be a BaseActivity.
        cartActions = new CartItemRemover((BaseActivity) getActivity(), this, cartBadge);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Completion of an add request shows a toast and redraws the button; an error undoes the
        // optimistic add made in onClick.
        cartViewModel.cartItemUpdates.observe(getViewLifecycleOwner(), state -> {
            if (state != null) {
                // 1: running, 2: completed, 3: error
                switch (state.type) {
                    case 1:
                        break;
                    case 2:
                        Toast.makeText(requireContext(), getString(R.string.item_added_accessibility), Toast.LENGTH_LONG).show();
                        applyCartState(getCartState());
                        break;
                    case 3:
                        CurrentMember member = MainApplication.currentMember;
                        Cart cart = member.getCart();
                        // roll back the item that was added locally
                        if (product != null) {
                            // Adjusts the cart totals from the product's quantity down to 0 before
                            // removing the item, so totals and item list stay in step.
                            cart.adjustTotalsForQuantity(product, product.getQuantity(), 0);
                            cart.getCartItems().remove(product);
                        }
                        applyCartState(getCartState());
                        // After the rollback the badge is refreshed, and the network error message
                        // is shown.
                        cartActions.notifyCartChanged(member.getCart(), false);
                        showMessageResource(R.string.SYSTEM_NETWORK_ERROR, 0);
                        break;
                }
            }
        });
        cartViewModel.cartDetailsState.observe(getViewLifecycleOwner(), state -> {
            if (state != null) {
                // while loading, the badge shows its progress view and ignores clicks
                boolean loading = state.type == 1;
                // While loading, the badge hides its icon and count, shows its progress bar and
                // ignores clicks; any other state restores it.
                CartBadgeView badge = cartActions.cartCallback;
                View badgeRoot = badge.rootView;
                if (badgeRoot != null) {
                    badgeRoot.setClickable(!loading);
                    badge.imageView.setVisibility(loading ? View.GONE : View.VISIBLE);
                    badge.badgeView.setVisibility(loading ? View.GONE : View.VISIBLE);
                    badge.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
                }
                switch (state.type) {
                    case 1:
                        break;
                    case 2:
                        Cart cart = (Cart) state.value;
                        if (cart != null) {
                            cartActions.notifyCartChanged(cart, false);
                            // A loaded cart refreshes the badge and then opens the shopping cart
                            // screen through the IntentNavigator service.
                            ServiceLocator.getService(IntentNavigator.class).startShoppingCart(getActivity());
                        }
                        break;
                    case 3:
                        showMessageResource(R.string.SYSTEM_NETWORK_ERROR, 0);
                        break;
                }
            }
        });
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);
        detailsPresenter = new HighlightProductLoader();
    }

    // 0: can be added, 1: unavailable, 2: being saved, 3: already in the cart
    public final int getCartState() {
        // Cases are checked in order. A product whose brandPk equals "8881", for a
        // marketplace-restricted member, hides the button and gives 1. An item already in the cart
        // gives 3. A price above the remaining balance gives 1; for example, price 300 against a
        // balance of 250 gives 1, while 250 against 250 gives 0 because the comparison is strict.
        // State 2 is never returned here; only onClick sets it directly.
        CurrentMember member = MainApplication.currentMember;
        Cart cart = member.getCart();
        if (product.getStringOrEmpty("brandPk").equals("8881") && member.isMarketplaceRestricted()) {
            cartButton.setVisibility(View.GONE);
            return 1;
        }
        if (cart.getCartItems().contains(product)) {
            return 3;
        } else if (cart.getCartItems().contains(product) || product.getPrice() > cart.getRemainingBalance()) {
            return 1;
        } else {
            return 0;
        }
    }

    public final void applyCartState(int state) {
        // Focus moves to the cart button each time a state is applied.
        cartButton.requestFocus();
        ButtonState buttonState = ButtonState.enabled;
        // State 3 switches the button to "go to cart"; any state other than 0, 2 or 3 falls
        // through to disabled.
        switch (state) {
            case 0:
                cartButton.setAddCartState(true);
                cartButton.setText(getResources().getString(R.string.add_to_cart_details_button));
                cartButton.setState(buttonState);
                break;
            case 3:
                cartButton.setAddCartState(false);
                cartButton.setText(getResources().getString(R.string.go_to_cart_details_button));
                cartButton.setState(buttonState);
                break;
            case 2:
                cartButton.setAddCartState(true);
                cartButton.setText(getResources().getString(R.string.add_to_cart_details_button));
                cartButton.setState(ButtonState.working);
                break;
            case 1:
            default:
                cartButton.setAddCartState(true);
                cartButton.setText(getResources().getString(R.string.add_to_cart_details_button));
                cartButton.setState(ButtonState.disabled);
        }
    }

    @Override
    public final void onClick(View view) {
        if (view == cartButton) {
            // The state is recomputed at click time, so a click acts on the current cart and not
            // on what the button last showed.
            switch (getCartState()) {
                case 1:
                    break;
                case 0:
                    int price = product.getPrice();
                    CurrentMember member = MainApplication.currentMember;
                    Cart cart = member.getCart();
                    // The sum is taken in long so overflow can be detected. For example, a total
                    // of 2,147,483,000 plus a price of 1,000 gives 2,147,484,000, which is above
                    // Integer.MAX_VALUE, so the dialog shows and nothing is added.
                    long newTotal = (long) cart.getInt("total_price") + price;
                    if (newTotal > Integer.MAX_VALUE) {
                        DialogHelper.showItemsDialog(getParentFragmentManager(), getString(R.string.place_order_thresold_value_reached), new int[]{R.string.dialog_action_ok});
                    } else {
                        // The saving state is drawn first and then replaced by the recomputed
                        // state once the outcome is known.
                        applyCartState(2);
                        Cart memberCart = member.getCart();
                        if (product != null) {
                            // A product with custom fields is not added here; an error dialog
                            // shows and the button state is restored.
                            if (product.getBoolean("hasCustomFields")) {
                                DialogHelper.showDialogWithResId((BaseActivity) getActivity(), R.string.cart_item_add_error_message, new int[]{R.string.dialog_action_ok});
                                applyCartState(getCartState());
                            } else {
                                // The item is added to the local cart before the request is sent,
                                // so the badge updates at once; a failed request is undone in the
                                // cartItemUpdates observer.
                                memberCart.addItem(product, 1);
                                applyCartState(getCartState());
                                cartActions.notifyCartChanged(memberCart, true);
                                cartViewModel.addProductToCart(product, 1, "");
                            }
                        }
                        break;
                    }
                    break;
                case 3:
                    // A product already in the cart leads to the remove confirmation, as a badge
                    // click does.
                    cartActions.showRemoveConfirmation();
            }
        } else if (view == cartBadge.rootView) {
            cartActions.showRemoveConfirmation();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs after the base resume has redrawn the product and started a load, so the button and
        // badge reflect the restored product.
        applyCartState(getCartState());
        cartActions.notifyCartChanged(MainApplication.currentMember.getCart(), false);
    }

}
