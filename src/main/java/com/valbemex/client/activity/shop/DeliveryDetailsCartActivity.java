/*
 * Fills in the cart-checkout parts of the delivery-details screen. It reads the member's cart from
 * settings to get supplier keys, the physical and virtual flags, and whether virtual or SMS items
 * exist, and it shows the cart balance. submitCheckout builds a JSON body from the chosen address,
 * the virtual address id and any custom fields from the intent. It then marks the order result as
 * loading and queues the cart checkout request. onCreate parses those custom fields and observes
 * the order result after the base setup has run.
 */
package com.valbemex.client.activity.shop;

import app.analytics.AppLogger;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.valbemex.client.R;
import com.valbemex.client.view.CartBalanceView;

import app.callbacks.ActivityObserver;
import app.callbacks.MultiObserver;

import app.approvals.SettingsResponseCallback;

import app.network.RequestDispatcher;
import app.network.Resource;
import app.network.RetryPolicyWithCallback;

import app.network2.ApiRequest;

import app.member2.CurrentMember;

import app.data.AddressKeys;
import app.data.CartOrder;
import app.data.GenericRecord;
import app.data.Product;

import app.shop3.AddressData;
import app.shop3.Cart;
import app.shop3.DeliveryDetailsCartActivityBase;

import product.loader.ProductParseCallback;

import app.api.CatalogRequests;
import app.api.NetworkHelper;
import app.api.ServiceLocator;

import app.di2.MainApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryDetailsCartActivity extends DeliveryDetailsCartActivityBase {

    public static final int INITIAL_VALUE = 0;
    public CartBalanceView balanceView;
    public JSONArray customFields;

    @Override
    public final void updateUi() {
        super.updateUi();
        // Adds the balance view on top of the base toolbar styling; it relies on initViews having
        // already set balanceView.
        this.balanceView.setVisibility(View.VISIBLE);
        balanceView.setShoppingCart(MainApplication.settings.getCart());
    }

    @Override
    public final AddressData buildCartParams() {
        Cart cart = MainApplication.settings.getCart();
        AddressData addressParams = new AddressData();
        // Both flags are copied from the cart as they are, together with the supplier keys, for
        // the physical address screen.
        addressParams.insert("physical_only", cart.getBoolean("physical_only"));
        addressParams.insert("virtual_only", cart.getBoolean("virtual_only"));
        List<String> supplierFks = getSupplierFks();
        addressParams.insert("supplierFks", new JSONArray(supplierFks));
        return addressParams;
    }

    @Override
    public final List<String> getSupplierFks() {
        List<Product> allProducts = MainApplication.settings.getCart().getCartItems();
        ArrayList<String> supplierFks = new ArrayList<>(allProducts.size());
        // Blank or missing supplier_fk values are skipped and duplicates are kept, so items with
        // 12, none and 12 give a list of 12 and 12.
        for (Product product : allProducts) {
            String supplierFk = product.getStringOrEmpty("supplier_fk");
            if (!TextUtils.isEmpty(supplierFk)) {
                supplierFks.add(supplierFk);
            }
        }
        return supplierFks;
    }

    @Override
    public final boolean hasSmsVirtualItems() {
        // True when the cart's sms_virtual_items array has at least one entry.
        return MainApplication.settings.getCart().getAJSONObjectArray(Product.class, "sms_virtual_items").size() > 0;
    }

    @Override
    public final boolean hasVirtualItems() {
        return MainApplication.settings.getCart().getAJSONObjectArray(Product.class, "virtual_items").size() > 0;
    }

    @Override
    public final void initViews() {
        super.initViews();
        balanceView = findViewById(R.id.balance_layout);
    }

    @Override
    public final void refreshAdapter() {
        super.refreshAdapter();
        if (MainApplication.isMarketplaceEnabled()) {
            CurrentMember settings = MainApplication.settings;
            // Refreshes the cart only when marketplace mode is on, no address keys have been built
            // yet, and the default address has data.
            if (!settings.addressKeys.hasData() && settings.getDefaultPhysicalAddress() != null && settings.getDefaultPhysicalAddress().hasData()) {
                this.shopCartViewModel.refreshCart(settings.getCart().getSupplierIds());
            }
        }
        // This observer is registered on every call, whether or not marketplace mode is on.
        this.shopCartViewModel.cartSummary.observe(this, new ActivityObserver(this, 2));
    }

    @Override
    public final void submitCheckout() {
        JSONObject cart = new GenericRecord();
        // Marketplace orders send the whole address keys object; other orders send only the
        // default physical address id, as an int.
        if (MainApplication.isMarketplaceEnabled()) {
            AddressKeys addressKeys = MainApplication.settings.addressKeys;
            try {
                cart.put("address", addressKeys);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            int customerAddressId = AppLogger.parseIntOrZero(MainApplication.settings.defaultPhysicalAddress.getPk());
            try {
                cart.put("addressId", customerAddressId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The virtual address id is sent in both modes.
        int virtualAddressId = AppLogger.parseIntOrZero(MainApplication.settings.defaultVirtualAddress.getPk());
        try {
            cart.put("virtualAddressId", virtualAddressId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // In org.json, putting a null value removes the key, so customFields is left out when
            // the intent had none or it failed to parse.
            cart.put("customFields", this.customFields);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CheckoutViewModel checkoutViewModel = this.checkoutViewModel;
        MutableLiveData resultSource = checkoutViewModel.orderResult;
        CartOrder order = new CartOrder();
        // Seeded with an empty order, as loading, before the request.
        resultSource.setValue(Resource.loading(order));

        ServiceLocator.getService(CatalogRequests.class);
        RequestDispatcher dispatcher = MainApplication.dataStore;
        SettingsResponseCallback observer = new SettingsResponseCallback(4, resultSource);
        ProductParseCallback errorCallback = new ProductParseCallback(resultSource, order);
        // If validation fails, no request is queued and couponRequest becomes null.
        boolean isValid = NetworkHelper.validateRequest(dispatcher, observer, errorCallback);
        ApiRequest request = null;
        if (isValid) {
            String url = NetworkHelper.buildUrl("/api/v5/checkouts/cart");

            request = new ApiRequest(1, url, cart.toString(), observer, errorCallback);
            // The body goes as JSON, without the token and without caching.
            request.contentType = ApiRequest.JSON_CONTENT_TYPE;
            request.shouldAddToken = false;
            request.setShouldCache(false);
            request.setRetryPolicy(new RetryPolicyWithCallback(null, 0, 60000));
            dispatcher.enqueue(request);
        }
        checkoutViewModel.couponRequest = request;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset after the base onCreate, so the checks in onClick run only when marketplace mode
        // is off.
        forceOrder = false;
        // Custom fields passed in the intent, if any
        if (getIntent().getStringExtra("customField") != null) {
            try {
                customFields = new JSONArray(getIntent().getStringExtra("customField"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Registered after super.onCreate, once the base has created checkoutViewModel.
        checkoutViewModel.orderResult.observe(this, new MultiObserver(1, this));
    }

}
