/*
 * Runs the delivery-details step of checkout. On creation it clears the shared address store,
 * attaches three address-related LiveData sources to the view model's mediator and starts their
 * loads. It then lists the member's default physical address and email in a RecyclerView. Tapping
 * the action button needs the check box ticked, runs address checks when marketplace mode is off
 * or forceOrder is set, and then either asks the user to confirm where virtual items go or calls
 * submitCheckout. Subclasses supply the cart-specific parts through the five abstract methods, and
 * a placed order is shown through showOrderConfirmation.
 */
package com.valbemex.client.activity.shop;

import accessibility.LayoutAccessibilityHelper;

import app.analytics.AddressUtils;
import app.analytics.DialogHelper;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.r2_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.BooleanHolder;

import com.valbemex.client.R;
import com.valbemex.client.activity.ToolbarHelper;
import com.valbemex.client.osiris.shop.viewmodel.ShopCartViewModel;
import com.valbemex.client.view.ActionStateButton;
import com.google.android.material.button.MaterialButton;

import app.callbacks.DeliveryObserver;
import app.callbacks.ResultObserver;

import app.recycler.ScrollVisibilityListener;

import app.ui.widgets.FontLoader;

import app.media.upload.ConditionalResultHandler;


import theme.ColorUtils;

import color.DelegatingCallback;

import app.network.RequestDispatcher;
import app.network.Resource;

import app.shop.model.AddressFields;
import app.shop.model.PhysicalAddressActivityExtras;

import app.network2.ApiRequest;

import org.greenrobot.eventbus.Subscribe;

import app.member2.CurrentMember;

import app.osiris.OsirisUiUtils;

import app.data.Address;
import app.data.AddressForm;
import app.data.AddressKeys;
import app.data.AddressRequirement;
import app.data.AddressStore;
import app.data.Order;
import app.data.Product;
import app.data.UserProfile;

import app.callback.TaskResultCallback;

import app.shop3.AddressData;
import app.shop3.Cart;
import app.shop3.InjectableDeliveryDetailsActivity;
import app.shop3.LiveDataDispatcher;

import product.loader.ClearedProductErrorCallback;
import product.loader.ClearedProductFailureCallback;
import product.loader.ClearedProductFailureHandler;
import product.loader.ProductRepository;
import product.loader.ProfileSetCallback;

import app.api.AddressRequests;
import app.api.IntentNavigator;
import app.api.NetworkHelper;
import app.api.ServiceLocator;

import app.di2.MainApplication;

import app.analytics4.Ampli;
import app.analytics4.Analytics;
import app.analytics4.PlacedMarketplaceOrderEvent;

import analytics4.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.ThreadMode;

public abstract class DeliveryDetailsBaseActivity extends InjectableDeliveryDetailsActivity implements Toolbar.OnMenuItemClickListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public static final int INITIAL_VALUE = 0;
    public ActionStateButton actionButton;
    public AddressRequests checkoutHelper;
    public CheckoutViewModel checkoutViewModel;
    public CheckBox checkBox;
    public MaterialButton checkBoxError;
    public FrameLayout contentFrame;
    /**
     * When true, the email, address, requirement and P.O. box checks in onClick run even with
     * marketplace mode on; when false they run only with marketplace mode off.
     */
    public boolean forceOrder = false;
    public RecyclerView deliveryDetailsList;
    public DeliveryDetailsAdapter adapter;
    public ShopCartViewModel shopCartViewModel;
    /**
     * Built once with this activity and handed to both confirmation dialogs in onClick as their
     * button callback.
     */
    public final DelegatingCallback dialogCallback = new DelegatingCallback(this);
    public DeliveryDetailsClickHandler helper;
    /**
     * Holds the address requirements checked in onClick; if it is null when validation runs, an
     * unknown-error dialog is shown and the order stops.
     */
    public AddressForm shoppingCart;
    /**
     * Used in onStart to rebuild the marketplace address keys from the default address; while it
     * is null, that rebuild is skipped.
     */
    public List<AddressFields> customFieldList = null;


    @Override
    public void updateUi() {
        Resources res = getResources();
        int color = ColorUtils.getPrimaryColor(MainApplication.apiClient);
        this.toolbarHelper.inflateMenu(R.menu.shop_info_menu, this);
        ToolbarHelper toolBarHelper = this.toolbarHelper;
        toolBarHelper.navigationListener = this;
        toolBarHelper.iconColor = color;
        this.toolbarHelper.setTitle(color, res.getString(R.string.delivery_details_title));
        this.toolbarHelper.iconStyle = 0;
        this.toolbarHelper.tintMenuIcon(R.id.info, color);

    }

    /**
     * If checked, tints {@link #checkBox} the default color. Otherwise makes it red and shows the error button.
     */
    public final void setCheckBoxTinted(boolean isChecked) {
        int color = isChecked ? R.color.black_87 : R.color.valbemexDarkRed;
        checkBox.setButtonTintList(ColorStateList.valueOf(getResources().getColor(color, getTheme())));
        // The error button is visible only in the unchecked state, so the box tint and the error
        // always change together.
        checkBoxError.setVisibility(isChecked ? View.GONE : View.VISIBLE);
    }

    public void initViews() {
        View shadow = findViewById(R.id.toolbar_shadow);
        this.deliveryDetailsList = findViewById(R.id.delivery_details_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        this.deliveryDetailsList.setLayoutManager(linearLayoutManager);
        // 2 is View.OVER_SCROLL_NEVER, so the list shows no overscroll effect.
        this.deliveryDetailsList.setOverScrollMode(2);
        this.deliveryDetailsList.addItemDecoration(new DividerItemDecoration(this.deliveryDetailsList.getContext(), linearLayoutManager.getOrientation()), -1);
        //add the listener that will react to the scroll to show/hide the toolbar shadow
        this.deliveryDetailsList.addOnScrollListener(new ScrollVisibilityListener(shadow));
        this.actionButton = findViewById(R.id.action_button);
        FontLoader.applyTypeface(this.actionButton, 3, getAssets());
        this.actionButton.setOnClickListener(this);
        this.contentFrame = findViewById(R.id.content_frame);

        this.progressBar = findViewById(R.id.progress_bar);
        checkBox = findViewById(R.id.check_box);
        checkBoxError = findViewById(R.id.checkBoxError);
        FontLoader.applyTypeface(checkBox, 7, getAssets());
        checkBox.setOnCheckedChangeListener(this);

        // Starts in the neutral state, with the normal tint and the error button hidden, whatever
        // the box's checked value is.
        setCheckBoxTinted(true);
    }

    /**
     * The cached default fields are cleared before the getters run and are then set to whatever
     * the getters returned. This leaves the adapter and settings holding the same address and
     * email objects.
     */
    public void refreshAdapter() {
        CurrentMember settings = MainApplication.settings;
        settings.defaultPhysicalAddress = null;
        settings.defaultVirtualAddress = null;
        Address address = settings.getDefaultPhysicalAddress();
        UserProfile email = settings.getDefaultVirtualAddress();
        this.adapter = new DeliveryDetailsAdapter(this, address, email, helper);

        this.deliveryDetailsList.setAdapter(this.adapter);
        settings.defaultPhysicalAddress = address;
        settings.defaultVirtualAddress = email;
    }

    public final void showOrderConfirmation(Order placedOrder) {
        // Logs the redemption event first, then tracks the order, then shows the confirmation
        // screen.
        ServiceLocator.getService(AnalyticsTracker.class).logSimpleEvent("redeem_points_in_marketPlace");
        // The source label depends only on the new app bar (the AEXP client). Each product adds
        // its "amplitudeData" object, so an order with no products tracks an empty array.
        String source = OsirisUiUtils.isNewAppBarEnabled() ? "AEXP (Android)" : "PFA (Android)";
        ArrayList<Object> properties = new ArrayList<>();
        for (Product product : placedOrder.getProducts()) {
            properties.add(product.getJSONObject("amplitudeData"));
        }
        Ampli ampli = Analytics.ampli;
        Object[] objArray = properties.toArray();
        Ampli.track(ampli, new PlacedMarketplaceOrderEvent(source, objArray));
        Fragment fragment = new OrderConfirmationStatusFragment();
        // The placed order reaches the confirmation fragment as a parcelable argument under
        // key_placed_order.
        Bundle extras = new Bundle();
        extras.putParcelable("key_placed_order", placedOrder);
        fragment.setArguments(extras);
        r2_2.h(getSupportFragmentManager(), fragment, "com.valbemex.client.activity.shop.OrderConfirmationStatusFragment", true, new int[]{R.animator.slide_in_from_right, R.animator.slide_out_down, R.animator.slide_in_from_right, R.animator.slide_out_down});
    }

    /**
     * Make neat animation while back button is pressed
     */
    @Override
    public final void onBackPressed() {
        Fragment fragment = getTopFragment();
        // The transition is set before the branch, so it applies both when leaving for home and on
        // a normal back.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        // Once the order confirmation is on top, back does not return to the delivery form; it
        // navigates away instead.
        if (fragment instanceof OrderConfirmationStatusFragment) {
            ServiceLocator.getService(IntentNavigator.class).startOsirisOrHome(this);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
        // isPressed() limits this to user taps, so programmatic setChecked calls change neither
        // the tint nor the error button.
        if (checkBox == this.checkBox && checkBox.isPressed()) {
            setCheckBoxTinted(isChecked);
        }
    }

    @Override
    public void onClick(View clickedView) {
        View view = clickedView;
        if (view == actionButton) {
            ServiceLocator.getService(AnalyticsTracker.class).logSimpleEvent("place_order");
            // An unchecked box stops the order here, turning the box red and showing its error,
            // before any address check.
            if (!this.checkBox.isChecked()) {
                setCheckBoxTinted(false);
                return;
            }
            // 1 means the order may go ahead; each failing check below sets it to 0 after showing
            // a dialog or opening another screen.
            int canPlaceOrder = 1;
            // With marketplace mode on and forceOrder false, every check is skipped and the flow
            // goes straight to the confirmation dialogs or submitCheckout.
            if (!MainApplication.isMarketplaceEnabled() || forceOrder) {
                int[] okButton = new int[]{R.string.dialog_action_ok};
                CurrentMember settings = MainApplication.settings;
                Address address = settings.getDefaultPhysicalAddress();
                UserProfile email = settings.getDefaultVirtualAddress();

                // The checks run in a fixed order: email, then address, then the requirement form.
                // Only the first missing item is reported.
                if (email == null) {
                    showErrorDialog(R.string.place_order_string_add_email_message, 0);
                    canPlaceOrder = 0;
                } else if (address == null) {
                    showErrorDialog(R.string.place_order_string_add_address_message, 0);
                    canPlaceOrder = 0;
                } else if (shoppingCart == null) {
                    showErrorDialog(R.string.SYSTEM_UNKNOWN_ERROR, 0);
                    canPlaceOrder = 0;
                } else {
                    List<AddressRequirement> requirement = shoppingCart.getRequirements();
                    // A non-null result means the address breaks one of the cart's requirements.
                    // Instead of showing a dialog, this opens the physical address screen for that
                    // address, with the cart parameters.
                    Object anyPhysicalAddressProblems = checkoutHelper.findInvalidAddressField(address, requirement);
                    if (anyPhysicalAddressProblems != null) {
                        IntentNavigator service = ServiceLocator.getService(IntentNavigator.class);
                        PhysicalAddressActivityExtras extras = new PhysicalAddressActivityExtras(null, false);
                        AddressData cartParams = buildCartParams();
                        service.startPhysicalAddress(this, extras, address, cartParams, true);
                        canPlaceOrder = 0;
                    } else {
                        // Matches P.O. box style addresses
                        Pattern patternToCheck = Pattern.compile("(?i)(^| )P[\\. ]*O( |\\.|box( |$))");
                        int found_po_part = 0;
                        String addressOne = address.getStringOrEmpty("address_one");
                        String addressTwo = address.getAddressTwo();
                        String company = address.getStringOrEmpty("company");
                        // The match is case-insensitive and must start at the beginning or after a
                        // space. For example, "P.O. Box 5" and "po box 5" match through the dot or
                        // space after O, and "POBox 7" matches through "box" followed by a space.
                        // "Polk St" does not match, because an l follows the O.
                        Matcher m1 = patternToCheck.matcher(addressOne);
                        Matcher m2 = patternToCheck.matcher(addressTwo);
                        Matcher m3 = patternToCheck.matcher(company);
                        // All three fields are tested, so a P.O. box typed into the company field
                        // also counts.
                        if (m1.find() || m2.find() || m3.find()) {
                            found_po_part = 1;
                        }
                        if (found_po_part != 0) {
                            // The cart read here comes from settings and is not the requirement
                            // form field. The restriction applies only if some item's tags string
                            // contains merchandise or shipping_disallow_po_box as a substring.
                            Cart shoppingCart = settings.getCart();
                            boolean has_physical = false;
                            for (int i = 0; i < shoppingCart.cartItemsCache.size(); i++) {
                                if (shoppingCart.cartItemsCache.get(i).getStringOrEmpty(Product.TAGS_KEYS).contains("merchandise") || shoppingCart.cartItemsCache.get(i).getStringOrEmpty(Product.TAGS_KEYS).contains("shipping_disallow_po_box")) {
                                    has_physical = true;
                                    break;
                                }
                            }
                            if (has_physical) {
                                DialogHelper.showDialogWithResId(this, R.string.place_order_po_box_restriction_message, okButton);
                                canPlaceOrder = 0;
                            }
                        }
                    }
                }
            }

            if (canPlaceOrder != 0) {
                // SMS items take priority: a cart with both SMS and other virtual items gets only
                // the phone confirmation.
                if (hasSmsVirtualItems()) {
                    Resources resources = getResources();
                    Address address2 = MainApplication.settings.getDefaultPhysicalAddress();
                    // The message names the phone number of the default physical address; with no
                    // address it is an empty string.
                    String message = address2 != null ? String.format(resources.getConfiguration().locale, resources.getString(R.string.place_order_string_send_to_mobile_message), address2.getPhone()) : "";

                    DialogHelper.showDialogWithCallbacks(this, message, new int[]{
                                    R.string.dialog_action_change, R.string.dialog_action_ok},
                            dialogCallback, null);
                } else if (hasVirtualItems()) {
                    Resources resources = getResources();
                    UserProfile email = MainApplication.settings.getDefaultVirtualAddress();
                    String message = email != null
                            ? String.format(resources.getConfiguration().locale, resources.getString(R.string.place_order_string_send_to_email_message), email.getEmailAddress())
                            : "";
                    DialogHelper.showDialogWithCallbacks(this, message, new int[]{
                                    R.string.dialog_action_change, R.string.dialog_action_ok},
                            dialogCallback, null);
                } else {
                    /*
                     * No virtual items, so we don't need to fuss over verification.
                     */
                    submitCheckout();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_delivery_details);

        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        this.checkoutHelper = ServiceLocator.getService(AddressRequests.class);

        checkoutViewModel = new ViewModelProvider(this).get(CheckoutViewModel.class);
        this.shopCartViewModel = new ViewModelProvider(this).get(ShopCartViewModel.class);
        initViews();
        helper = new DeliveryDetailsClickHandler(this);

        // The mediator is observed before its sources are attached, so results from the three
        // loads below reach DeliveryObserver.
        checkoutViewModel.resultSource.observe(this, new DeliveryObserver(1, this));
        CheckoutViewModel checkoutViewModel = this.checkoutViewModel;
        List<String> supplierFks = getSupplierFks();
        // The shared address store is reset, including its refresh counter, before any load
        // starts.
        AddressStore store = AddressStore.getInstance();
        store.addressList = null;
        store.extras = null;
        store.address = null;
        store.refreshCount.set(0);
        MediatorLiveData<Resource<AddressStore>> mediatorLiveData = checkoutViewModel.resultSource;
        MutableLiveData addr = checkoutViewModel.addressResult;
        // The view model survives activity recreation, so each source is removed before being
        // added again. MediatorLiveData rejects re-adding a source that has a different observer.
        mediatorLiveData.removeSource(addr);
        MutableLiveData payment = checkoutViewModel.paymentResult;
        mediatorLiveData.removeSource(payment);
        MutableLiveData cart = checkoutViewModel.cartResult;
        mediatorLiveData.removeSource(cart);
        mediatorLiveData.addSource(addr, new ResultObserver(1, checkoutViewModel));
        mediatorLiveData.addSource(payment, new LiveDataDispatcher(0, checkoutViewModel));
        mediatorLiveData.addSource(cart, new LiveDataDispatcher(0, checkoutViewModel));
        ProductRepository productRepository = checkoutViewModel.repository;
        // Each LiveData is first given a success wrapping the repository's current store, so the
        // mediator has a value while the request runs.
        payment.setValue(Resource.success(productRepository.productStore));
        RequestDispatcher requestDispatcher = MainApplication.dataStore;
        TaskResultCallback profileCallback = new TaskResultCallback(productRepository, 1, payment);
        ClearedProductFailureCallback errorCallback = new ClearedProductFailureCallback(productRepository, payment);
        ApiRequest shippingRequest = null;
        // The get_all request is queued only when validateRequest passes; otherwise the stored
        // shippingRequest is null.
        if (NetworkHelper.validateRequest(requestDispatcher, profileCallback, errorCallback)) {
            String shipAddressesUrl = NetworkHelper.buildUrl("/api/v2/address/get_all");
            shippingRequest = new ApiRequest(0, shipAddressesUrl, null, profileCallback, errorCallback);
            requestDispatcher.enqueue(shippingRequest);
        }
        checkoutViewModel.shippingRequest = shippingRequest;

        AddressStore addressStore = productRepository.productStore;
        cart.setValue(Resource.success(addressStore));
        RequestDispatcher requestDispatcher2 = MainApplication.dataStore;
        ConditionalResultHandler addressCallback = new ConditionalResultHandler(productRepository, 1, cart);
        ClearedProductFailureHandler errorCallback2 = new ClearedProductFailureHandler(productRepository, cart);
        ApiRequest virtualRequest = null;
        // Same pattern for virtual addresses: paymentRequest stays null if validation fails.
        if (NetworkHelper.validateRequest(requestDispatcher2, addressCallback, errorCallback2)) {
            String shipAddressesUrl2 = NetworkHelper.buildUrl("/api/v2/address/get_all_virtual");
            virtualRequest = new ApiRequest(0, shipAddressesUrl2, null, addressCallback, errorCallback2);
            requestDispatcher2.enqueue(virtualRequest);
        }
        checkoutViewModel.paymentRequest = virtualRequest;

        addr.setValue(Resource.success(addressStore));
        // This third load calls getSupplierFks during onCreate, so subclasses must be able to
        // answer it before their own onCreate code after super has run.
        checkoutViewModel.checkoutRequest = AddressRequests.formatAddressStructure(MainApplication.dataStore, new ProfileSetCallback(productRepository, addr), new ClearedProductErrorCallback(productRepository, addr), supplierFks);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.info) {
            ServiceLocator.getService(IntentNavigator.class).startCheckoutFaq(this);
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toggleActivitiesLayoutFromAccessibility(BooleanHolder event) {
        // Does nothing until initViews has set contentFrame.
        if (this.contentFrame != null) {
            LayoutAccessibilityHelper.toggleLayout(this.contentFrame, event);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Skipped until refreshAdapter has created the adapter.
        if (this.adapter != null) {
            CurrentMember settings = MainApplication.settings;
            Address address = settings.getDefaultPhysicalAddress();
            UserProfile email = settings.getDefaultVirtualAddress();
            AddressKeys item = null;
            if (address == null) {
                // With no default address, the saved address keys are shown when marketplace mode
                // is on and they hold data.
                if (MainApplication.isMarketplaceEnabled() && settings.addressKeys.hasData()) {
                    item = settings.addressKeys;
                }
            } else {
                // With an address present, the keys are shown only if that address itself has no
                // data.
                if (MainApplication.isMarketplaceEnabled() && settings.addressKeys.hasData() && !settings.getDefaultPhysicalAddress().hasData()) {
                    item = settings.addressKeys;
                }
                // When the address has data, the keys are rebuilt from it and customFieldList
                // instead of being shown, and item stays null.
                if (MainApplication.isMarketplaceEnabled() && settings.getDefaultPhysicalAddress().hasData()) {
                    List<AddressFields> listA = customFieldList;
                    if (listA != null) {
                        settings.addressKeys = AddressUtils.buildPhysicalAddress(settings.getDefaultPhysicalAddress(), listA);
                    }
                }
            }
            DeliveryDetailsAdapter adapter = this.adapter;
            adapter.customer = address;
            adapter.email = email;
            adapter.selectedAddress = item;
            adapter.notifyDataSetChanged();
            // The settings get back the same address and email read at the start of this method.
            settings.defaultPhysicalAddress = address;
            settings.defaultVirtualAddress = email;
        }
    }

    /**
     * Supplies the cart parameters passed to the physical address screen when an address fails a
     * requirement.
     */
    public abstract AddressData buildCartParams();

    /**
     * Supplies the supplier keys sent with the address-structure request in onCreate.
     */
    public abstract List<String> getSupplierFks();

    /**
     * Checked before hasVirtualItems in onClick; true selects the phone confirmation dialog.
     */
    public abstract boolean hasSmsVirtualItems();

    public abstract boolean hasVirtualItems();

    /**
     * Places the order; onClick calls it directly when the cart has no virtual items at all.
     */
    public abstract void submitCheckout();

}
