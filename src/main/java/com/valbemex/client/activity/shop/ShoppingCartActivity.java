/*
 * Shows the shopping cart held in MainApplication.settings, lets the user apply or remove one
 * promo code, and then forwards to delivery details. onCreate binds the views and subscribes to
 * CartViewModel. A valid code goes to CatalogRequests.testPromoCode, and the productListState
 * observer checks the returned sale window before applyPromo rewrites the cart products with
 * discount data and records each discounted product once in appliedPromos. The promoApplied flag
 * and promoData let refreshCart reapply the same promo whenever the cart is redrawn. Removing the
 * promo resets those product fields and empties appliedPromos, and checkout passes appliedPromos
 * on only while promoApplied is true.
 */
package com.valbemex.client.activity.shop;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DialogButtons;
import analytics4.AnalyticsTracker;
import app.di2.MainApplication;
import app.packages.TimeUtils;
import dialogs.DefaultDialogListener;
import featureflag.service.FeatureFlags;
import app.ui.widgets.FontLoader;
import app.recycler.ScrollVisibilityListener;
import app.data.Product;
import app.network.Resource;
import app.api.CatalogRequests;
import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.shop3.Cart;
import app.shop3.CartItemPredicate;
import app.shop3.CartPaymentJson;
import app.shop3.CartStateObserver;
import app.shop3.CartViewModel;
import jsonmodel.JsonModel;
import app.shop3.ProductInfo;
import app.shop3.ProductInfoList;
import app.shop3.PromoCodeTextWatcher;
import theme.ColorUtils;
import app.analytics.DialogFactory;
import app.analytics.ViewUtils;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.view.ActionStateButton;
import com.valbemex.client.view.CartBalanceView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class ShoppingCartActivity extends BaseActivity
		implements Toolbar.OnMenuItemClickListener, View.OnClickListener, CartAdapter.CartActionListener {

	public CartViewModel             viewModel;
	public CartBalanceView           balanceView;
	public ActionStateButton         actionButton;
	public View                      emptyView;
	public Button                    shopButton;
	public RecyclerView              cartList;
	public Resources                 resources;
	public CartAdapter               cartAdapter;
	public AppCompatImageView        promoIndicator;
	public AppCompatEditText         promoCodeInput;
	public AppCompatButton           applyPromoButton;
	public AppCompatTextView         errorView;
	public AppCompatTextView         promoTitleView;
	public ConstraintLayout          promoLayout;
	public AppCompatTextView         promoAppliedTitle;
	/**
	 * Base value for the promo panel state: onClick uses NO_PROMO_STATE + 1 for the expanded panel
	 * (input shown, down arrow) and NO_PROMO_STATE + 2 for the collapsed one (input hidden, right
	 * arrow).
	 */
	public static final int          NO_PROMO_STATE      = 0;


	/**
	 * Starts as collapsed, so the first tap on promoIndicator shows the input and the apply
	 * button.
	 */
	public int        promoPanelState = NO_PROMO_STATE + 2;
	/**
	 * Set to true only after a promo response passes isWithinSalePeriod, and set back to false on
	 * any error or on removal; refreshCart and checkout both read it.
	 */
	public Boolean    promoApplied    = false;
	/**
	 * Last accepted promo response, kept so that refreshCart can run applyPromo again.
	 */
	public ProductInfoList promoData = new ProductInfoList();
	/**
	 * One entry per discounted product ID, built by applyPromo and sent to delivery details at
	 * checkout; because the field is final, removal empties it in place instead of replacing it.
	 */
	public final JSONArray appliedPromos = new JSONArray();

	/**
	 * Reads the startDate and endDate objects from the promo value, each with a
	 * microsecond-precision date string and a timezone ID, and returns true only when now lies
	 * strictly between them, so a check at exactly the start or end instant gives false.
	 */
	public static boolean isWithinSalePeriod(Resource<ProductInfoList> promo) {
		boolean isWithinSalePeriod = false;

		ZonedDateTime startDateTime = ZonedDateTime.of(
				TimeUtils.parseDateTime(new JsonModel(promo.value.getJSONObject("startDate")).getStringOrEmpty("date"), "yyyy-MM-dd HH:mm:ss.SSSSSS"),
				ZoneId.of(new JsonModel(promo.value.getJSONObject("startDate")).getStringOrEmpty("timezone"))
		);

		ZonedDateTime endDateTime = ZonedDateTime.of(
				TimeUtils.parseDateTime(new JsonModel(promo.value.getJSONObject("endDate")).getStringOrEmpty("date"), "yyyy-MM-dd HH:mm:ss.SSSSSS"),
				ZoneId.of(new JsonModel(promo.value.getJSONObject("endDate")).getStringOrEmpty("timezone"))
		);

		if (ZonedDateTime.now().isAfter(startDateTime) && ZonedDateTime
				.now().isBefore(endDateTime)) {
			isWithinSalePeriod = true;
		}

		return isWithinSalePeriod;
	}


	/**
	 * Styles the toolbar with the client colour, then redraws the cart (reapplying any active
	 * promo) and asks the view model for a fresh cart summary.
	 */
	@Override
	public final void updateUi() {
		Resources res        = getResources();
		int       colorMain  = ColorUtils.resolveColor(MainApplication.apiClient);

		toolbarHelper.inflateMenu(R.menu.shop_info_menu, this);
		toolbarHelper.navigationListener = this;
		toolbarHelper.showCloseIcon(colorMain);
		toolbarHelper.setTitle(colorMain, res.getString(R.string.shopping_cart_title));
		toolbarHelper.setBackgroundColor(Color.TRANSPARENT);
		toolbarHelper.tintMenuIcon(R.id.info, colorMain);

		balanceView.setShoppingCart(MainApplication.settings.getCart());

		refreshCart();

		viewModel.loadCartSummary();
	}

	/**
	 * Marks every cart product as selected and tags it with the promo code. Products named in the
	 * promo's product infos get the discount percentage in cartQuantity and the rounded discounted
	 * price in pendingQuantityValue, and all others get cartQuantity 0. The rebuilt list replaces
	 * cartItemsCache only when it is non-empty, then the totals are recomputed and the panel
	 * switches to its applied look with a delete icon.
	 */
	public final void applyPromo(ProductInfoList promoData) throws JSONException {
		Cart        cart                    = MainApplication.settings.getCart();
		List<Product> updatedCartItemsCache = new ArrayList<>();

		for (Product product : cart.getCartItems()) {

			product.selected = true;
			product.brand = promoData.getStringOrEmpty("promocode");
			// The anyMatch on productId decides whether the product is discounted; the info used
			// for the discount is the first one that CartItemPredicate accepts.
			if (promoData.getProductInfos().stream().anyMatch(productInfo -> productInfo.getStringOrEmpty("productId").equals(product.getStringOrEmpty(Product.ID_KEYS)))) {

				Optional<ProductInfo> appliedPromoInfo = promoData.getProductInfos().stream().filter(new CartItemPredicate(product)).findFirst();
				// Price minus the discount percent of the price, rounded: price 250 with discount
				// 20 gives 250 - 50 = 200, and price 199 with discount 15 gives 199 - 29.85 =
				// 169.15, stored as 169.
				int discountedPrice = (int) (StrictMath.round(product.getPrice() - (Double
						.valueOf(Integer.valueOf(appliedPromoInfo.get().getInt("discount")).doubleValue()) / 100) * product.getPrice()));


					// Each product is recorded only once in the applied promos
					if (!isProductRecorded(product.getStringOrEmpty(Product.ID_KEYS)) ) {

						// Each record holds the product ID, code, percentage, old and new price
						// and a millisecond timestamp; when refreshCart reapplies the promo, the
						// check above keeps it from adding a second record.
						CartPaymentJson newCartPaymentJson = new CartPaymentJson();
						newCartPaymentJson.put("productPK", product.getStringOrEmpty(Product.ID_KEYS));
						newCartPaymentJson.put("promoCode", promoData.getStringOrEmpty("promocode"));
						newCartPaymentJson.put("promocode_percentage", String.valueOf(appliedPromoInfo.get().getInt("discount")));
						newCartPaymentJson.put("oldPrice", String.valueOf(product.getPrice()));
						newCartPaymentJson.put("newPrice", String.valueOf(discountedPrice));
						newCartPaymentJson.put("dateTime", System.currentTimeMillis());

						appliedPromos.put(newCartPaymentJson);

					}


				product.cartQuantity = appliedPromoInfo.get().getInt("discount");
				product.brand = promoData.getStringOrEmpty("promocode");
				product.pendingQuantityValue = discountedPrice;
			} else {
				product.cartQuantity = 0;
			}
			// Keeps each product only once, judged by equals, in the replacement cache.
			if (!updatedCartItemsCache.contains(product)) {
				updatedCartItemsCache.add(product);
			}
		}

		if (!updatedCartItemsCache.isEmpty()) {
			cart.cartItemsCache = updatedCartItemsCache;
		}
		cart.recalculateTotals(false);
		balanceView.setShoppingCart(cart);
		cartAdapter.cart = cart;
		cartAdapter.notifyDataSetChanged();
		ViewUtils.hideKeyboardForActivity(this);
		promoCodeInput.setVisibility(View.GONE);
		applyPromoButton.setVisibility(View.GONE);
		// The applied title embeds the current input text; onClick later compares against this
		// same formatted string to decide that a tap on the indicator means removal.
		promoAppliedTitle.setText(String.format(getString(R.string.promo_code_applied), promoCodeInput.getText().toString()));
		promoTitleView.setVisibility(View.GONE);
		promoAppliedTitle.setVisibility(View.VISIBLE);
		promoIndicator.setImageResource(R.drawable.promo_code_delete_icon);
	}

	/**
	 * Scans appliedPromos linearly by productPK and skips any entry that is not a JSON object.
	 */
	private boolean isProductRecorded(String productId) {
		for (int i = 0; i < appliedPromos.length(); i++) {
			JSONObject entry = appliedPromos.optJSONObject(i);
			if (entry != null && productId.equals(entry.optString("productPK"))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Turns the input text and border to the error style and shows the given message.
	 */
	public final void showPromoError(@StringRes int errorResId) {
		promoCodeInput.setTextColor( ResourcesCompat.getColor(resources, R.color.odstColorMisc3, null) );
		promoCodeInput.setBackgroundResource(R.drawable.promo_code_error_text_view_border);
		errorView.setVisibility(View.VISIBLE);
		errorView.setText(getString(errorResId));
	}

	/**
	 * Rebinds the balance, then either reapplies the stored promo or just redraws the list; if
	 * applyPromo throws, the list is still redrawn with whatever state the products had reached.
	 * It ends by switching between the empty view and the cart views.
	 */
	public final void refreshCart() {
		balanceView.setShoppingCart(MainApplication.settings.getCart());

			if (promoApplied) {

				try {
					applyPromo(promoData);
				} catch (Exception ex) {
					cartAdapter.notifyDataSetChanged();
				}

			} else {
				cartAdapter.notifyDataSetChanged();
			}

		updateEmptyState();
	}

	/**
	 * Checkout is disabled when the cart is empty or its remaining balance is negative; otherwise
	 * a state of 1 shows the button as working and any other value enables it. A remaining balance
	 * of exactly 0 still allows checkout.
	 */
	public final void updateCheckoutState(int checkoutBalanceState) {
		Cart cart       = MainApplication.settings.getCart();
		boolean canCheckout = !cart.getCartItems().isEmpty() && cart.getRemainingBalance() >= 0;

		if (!canCheckout) {
			actionButton.setState(ActionStateButton.ButtonState.disabled);
		}
		else if (checkoutBalanceState == 1) {
			actionButton.setState(ActionStateButton.ButtonState.working);
		}
		else {
			actionButton.setState(ActionStateButton.ButtonState.enabled);
		}
	}

	/**
	 * With no items, only the empty view is shown and it gets a focus accessibility event so
	 * screen readers announce it; otherwise the balance, the button and the list are shown.
	 */
	public final void updateEmptyState() {
		if (MainApplication.settings.getCart().getCartItems().isEmpty()) {
			emptyView.setVisibility(View.VISIBLE);
			balanceView.setVisibility(View.GONE);
			actionButton.setVisibility(View.GONE);
			cartList.setVisibility(View.GONE);
			emptyView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
		}
		else {
			emptyView.setVisibility(View.GONE);
			balanceView.setVisibility(View.VISIBLE);
			actionButton.setVisibility(View.VISIBLE);
			cartList.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final void onBackPressed() {
		super.onBackPressed();
		// Plays the slide-down exit animation with no enter animation.
		overridePendingTransition(0, R.anim.slide_down);
	}

	/**
	 * One handler for the apply button, the promo indicator, the shop button and the checkout
	 * button; the two promo checks are separate ifs, while shop and checkout share an if/else.
	 */
	@Override
	public void onClick(View view) {


		if (view == applyPromoButton) {

			// Empty input is ignored, and a code must be ASCII letters and digits only, so SAVE10
			// is sent but SAVE-10 shows an error.
			if (!promoCodeInput.getText().toString().isEmpty()) {
				String promoCodeToTest = promoCodeInput.getText().toString();

				if (!promoCodeToTest.matches("^[a-zA-Z0-9]+$")) {
					showPromoError(R.string.promo_code_invalid_alphanumeric);
				} else {
					// Clears the view model's product list state, then passes the code together
					// with the view model to testPromoCode.
					viewModel.setNullStateForProductList();
					ServiceLocator.getService(CatalogRequests.class).testPromoCode(promoCodeToTest,viewModel);
				}
			}
		}

		if (view == promoIndicator) {

			// Counts as removal only while the applied title is visible and still reads the
			// applied text for the current input; otherwise the tap toggles the panel.
			if (promoAppliedTitle.getVisibility() == View.VISIBLE &&  promoAppliedTitle.getText().equals(String.format(getString(R.string.promo_code_applied), promoCodeInput.getText().toString())) ){

				promoApplied = false;
				// Because appliedPromos is final, it is emptied one entry at a time.
				while (appliedPromos.length() > 0) {
					appliedPromos.remove(0);
				}
				promoAppliedTitle.setVisibility(View.GONE);
				promoCodeInput.setVisibility(View.VISIBLE);
				promoCodeInput.setText("");
				applyPromoButton.setVisibility(View.VISIBLE);
				promoTitleView.setVisibility(View.VISIBLE);

				Cart cart =  MainApplication.settings.getCart();
				List<Product> updatedCartItemsCache = new ArrayList<>();
				// Undoes applyPromo on each product by clearing the discount, the code tag and the
				// selection, then rebuilds the cache and recalculates totals, passing true where
				// applyPromo passes false.
				for (Product product : cart.getCartItems()) {
					product.cartQuantity = 0;
					product.brand = "";
					product.selected = false;
					updatedCartItemsCache.add(product);
				}
				cart.cartItemsCache = updatedCartItemsCache;
				cart.recalculateTotals(true);
				balanceView.setShoppingCart(cart);
				cartAdapter.cart = cart;
				cartAdapter.notifyDataSetChanged();
				promoCodeInput.setVisibility(View.VISIBLE);
				applyPromoButton.setVisibility(View.VISIBLE);
				// Leaves the panel expanded so a new code can be typed right away.
				promoPanelState = NO_PROMO_STATE + 1;
				promoIndicator.setImageResource(R.drawable.promo_code_down_arrow);

			} else {
				// Toggles between collapsed (2) and expanded (1).
				if (promoPanelState == NO_PROMO_STATE + 2) {
					promoCodeInput.setVisibility(View.VISIBLE);
					applyPromoButton.setVisibility(View.VISIBLE);
					promoPanelState = NO_PROMO_STATE + 1;
					promoIndicator.setImageResource(R.drawable.promo_code_down_arrow);
				} else {
					promoCodeInput.setVisibility(View.GONE);
					applyPromoButton.setVisibility(View.GONE);
					promoPanelState = NO_PROMO_STATE + 2;
					promoIndicator.setImageResource(R.drawable.promo_code_right_arrow);
				}
			}
		}

		if (view == shopButton) {
			// Sets the application flag, then closes the cart through onBackPressed, which also
			// plays the slide-down animation.
			MainApplication.setFlagTwo(true);
			onBackPressed();
		}
		else if (view == actionButton) {
			ServiceLocator.getService(AnalyticsTracker.class).logSimpleEvent("delivery_details");
			// Items whose notes are not accepted block checkout: the adapter shows its error in
			// red and the list scrolls to the first such item, while -1 means there is none.
			int position = cartAdapter.getFirstUnacceptedNoteItemPosition();
			if (position != -1) {
				cartAdapter.setErrorVisibility(View.VISIBLE);
				cartAdapter.setCheckedColorRes(R.color.valbemexDarkRed);
				cartAdapter.notifyDataSetChanged();
				cartList.scrollToPosition(position);
				return;
			}

			// A cart with a total quantity above 25 is refused with an alert that formats 25 into
			// the message; exactly 25 passes.
			int number_of_items = 25;
			if (MainApplication.settings.getCart().getTotalQuantity() > number_of_items) {
				DialogFactory.createAlertDialog(this, resources.getString(R.string.cart_quantity_limit_heading),
						String.format(resources.getConfiguration().locale, resources
								.getString(R.string.cart_quantity_limit_message), number_of_items),
						new DialogButtons(resources.getString(R.string.alert_ok)), true, new DefaultDialogListener());
				return;
			}

			// Checks any leftover input text again: if it is invalid and the panel is collapsed, a
			// simulated tap on the indicator expands the panel so the error can be seen.
			if (!promoCodeInput.getText().toString().isEmpty() && !promoCodeInput.getText().toString().matches("^[a-zA-Z0-9]+$")) {
				if (promoPanelState == NO_PROMO_STATE + 2) {promoIndicator.performClick();}
				showPromoError(R.string.promo_code_invalid_alphanumeric);
				return;
			}

			// Without an applied promo, an empty array is sent to delivery details.
			JSONArray promoUsed = new JSONArray();

			if (promoApplied) {
				promoUsed = appliedPromos;
			}

			ServiceLocator.getService(IntentNavigator.class).startDeliveryDetailsActivityWithCusomField(this, promoUsed);
		}
	}

	/**
	 * Binds the views and listeners, shows the promo panel only when the mobile-promo-code flag is
	 * enabled, and connects the view model's live data to the list, the promo flow and
	 * CartStateObserver.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shopping_cart);
		overridePendingTransition(R.anim.slide_up, R.anim.slide_down);

		resources = getResources();

		View toolbarShadow = findViewById(R.id.toolbar_shadow);

		cartList = findViewById(R.id.cart_list);
		LinearLayoutManager listLayout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		cartList.setLayoutManager(listLayout);
		cartList.setOverScrollMode(View.OVER_SCROLL_NEVER);
		DividerItemDecoration listDivider = new DividerItemDecoration(
				cartList.getContext(), listLayout.getOrientation());
		// Index -1 appends the divider after any existing decorations.
		cartList.addItemDecoration(listDivider, -1);

		cartAdapter = new CartAdapter(this, MainApplication.settings.getCart(), this);
		cartList.setAdapter(cartAdapter);
		cartList.addOnScrollListener(new ScrollVisibilityListener(toolbarShadow));

		balanceView = findViewById(R.id.balance_layout);
		actionButton = findViewById(R.id.action_button);
		// Starts disabled until another state is set through updateCheckoutState.
		actionButton.setState(ActionStateButton.ButtonState.disabled);
		FontLoader.applyTypeface(actionButton, 3, getAssets());
		actionButton.setOnClickListener(this);

		emptyView = findViewById(R.id.empty_view_layout);
		shopButton = findViewById(R.id.shop_action_button);
		shopButton.setText(R.string.shop_list_title);
		shopButton.setOnClickListener(this);


		promoIndicator = findViewById(R.id.promo_code_indicator);
		promoCodeInput = findViewById(R.id.promo_code_textview);
		applyPromoButton = findViewById(R.id.promo_code_apply);
		errorView = findViewById(R.id.error_view);
		promoTitleView = findViewById(R.id.promo_code_title_view);
		promoAppliedTitle = findViewById(R.id.promo_code_applied_title);
		promoLayout = findViewById(R.id.promo_code_main_layout);


		FontLoader.applyTypeface(shopButton, 3, getAssets());
		TextView emptyTitle = findViewById(R.id.title);
		emptyTitle.setText(R.string.title_empty_cart);
		FontLoader.applyTypeface(emptyTitle, 7, getAssets());
		TextView emptySubtitle = findViewById(R.id.subtitle);
		emptySubtitle.setText(R.string.subtitle_empty_cart);
		FontLoader.applyTypeface(emptySubtitle, 7, getAssets());

		if (FeatureFlags.areAllEnabled("mobile-promo-code")) {
			promoLayout.setVisibility(View.VISIBLE);
		} else {
			promoLayout.setVisibility(View.GONE);
		}

		promoIndicator.setOnClickListener(this);
		applyPromoButton.setOnClickListener(this);
		promoCodeInput.addTextChangedListener(new PromoCodeTextWatcher(this));


		viewModel = new ViewModelProvider(this).get(CartViewModel.class);
		viewModel.cartItemUpdates.observe(this, result -> {
			// Only a type 2 update with no value forces a full redraw; every other update is
			// ignored here.
			if (result.type == 2 && result.value == null) {
				cartAdapter.notifyDataSetChanged();
			}
		});
		// Redraws only the row at the emitted position.
		viewModel.selectedProduct.observe(this, cartAdapter::notifyItemChanged);
		// A type 2 response is accepted only inside its sale window; it then becomes promoData and
		// is applied, and a JSON failure reverts promoApplied and shows an invalid-code error.
		// Responses outside the window and type 3 results show their own errors and leave
		// promoApplied false.
		viewModel.productListState.observe(this, result -> {
			if (result.type == 2) {
				if (isWithinSalePeriod(result)) {
					promoData = result.value;
					promoApplied = true;
					try {
						applyPromo(result.value);
					} catch (JSONException e) {
						promoApplied = false;
						showPromoError(R.string.promo_code_invalid);
					}
				} else {
					promoApplied = false;
					showPromoError(R.string.promo_code_out_of_sale);

				}
			} else if (result.type == 3) {
				promoApplied = false;
				showPromoError(R.string.promo_code_invalid);
			}

		});

		viewModel.cartSummaryState.observe(this, new CartStateObserver(this));
	}


	@Override
	public final boolean onMenuItemClick(MenuItem menuItem) {
		// The info item opens the contact screen; any other item is left unhandled by returning
		// false.
		if (menuItem.getItemId() == R.id.info) {
			ServiceLocator.getService(IntentNavigator.class).startContactUs(this);
			return true;
		}
		return false;
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Reports the screen as Cart to analytics each time it returns to the foreground.
		ServiceLocator.getService(AnalyticsTracker.class).trackScreen(this, "Cart");
	}
}
