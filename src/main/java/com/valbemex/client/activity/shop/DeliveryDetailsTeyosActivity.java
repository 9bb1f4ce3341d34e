/*
 * Places a checkout for the single product handed in through the launching intent, on top of the
 * base delivery-details screen. onCreate reads that product and observes the view model's
 * checkoutResult live data. submitCheckout builds the request JSON from the product and the
 * member's default addresses, posts a loading state, then starts the request with checkoutResult
 * handed to both of its callbacks. The observer drives the progress dialog and action button: it
 * shows the confirmation with the product attached on success, or picks an error message from the
 * order's "code" value. The remaining overrides answer the base class's questions about virtual
 * items, supplier keys and cart parameters from that one product.
 */
package com.valbemex.client.activity.shop;

import app.analytics.AppLogger;
import app.analytics.DialogHelper;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.valbemex.client.R;
import com.valbemex.client.view.ActionStateButton;

import java.util.Collections;
import java.util.List;

import app.network.Resource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.data.GenericRecord;
import app.data.Order;
import app.data.Product;
import app.data.TeyosOrder;

import app.shop3.AddressData;
import app.shop3.DeliveryDetailsInjectedActivity;

import app.api.CatalogRequests;
import app.api.ServiceLocator;

import app.member2.CurrentMember;
import app.di2.MainApplication;

import app.celebration.ui.PopupMenuItemListener;

import product.loader.ProductRepository;
import product.loader.ProductResponseCallback;

import jsonmodel.JsonModel;

public class DeliveryDetailsTeyosActivity extends DeliveryDetailsInjectedActivity {

	/**
	 * Starts as an empty Product, so the overrides below can still query it when the intent
	 * carries no product extra.
	 */
	private Product product = new Product();
	/**
	 * Passed as the second argument of every showErrorDialog call in the error branch of the
	 * observer.
	 */
	public static final int errorCodeNone = 0;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.forceOrder = true;

		if(getIntent().getParcelableExtra("q8.p") != null)
		{
			// The product replaces the empty default only when the extra is present.
			this.product = JsonModel.convertJSONObject(Product.class, getIntent().getParcelableExtra("q8.p"), true);
		}
		// Establish Teyos-specific checkout result handler
		checkoutViewModel.checkoutResult.observe(this, new Observer<Resource<Order>>() {
			@Override
			public void onChanged(Resource<Order> checkoutResult) {
				if (checkoutResult == null)
					return;

				// 1: loading, 2: success, 3: error
				switch(checkoutResult.type) {
					case 1:
						Order order = checkoutResult.value;
						// Each branch breaks out when the Resource holds no order, so such a
						// status leaves the dialog and the button as they were.
						if(order == null)
							break;
						DialogHelper.showProgressDialog(DeliveryDetailsTeyosActivity.this, false);
						actionButton.setState(ActionStateButton.ButtonState.working);
						break;
					case 2:
						order = checkoutResult.value;
						if(order == null)
							break;
						DialogHelper.runIfActivityActive(DeliveryDetailsTeyosActivity.this);
						actionButton.setState(ActionStateButton.ButtonState.success);

						// The order gets a one-element "products" list holding this screen's
						// product before it is passed to showOrderConfirmation.
						List<Product> productList = Collections.singletonList(product);
						order.insert("products", productList);
						showOrderConfirmation(order);
						break;
					case 3:
						order = checkoutResult.value;
						if(order == null)
							break;
						DialogHelper.runIfActivityActive(DeliveryDetailsTeyosActivity.this);
						// Moves the button back to enabled, unlike the working and success states
						// set in the other branches.
						actionButton.setState(ActionStateButton.ButtonState.enabled);
						// The code selects the message shown. For example, 13 shares the
						// product-unavailable message with 5, and any unlisted code, such as 6,
						// falls to the general error message.
						int code = order.getInt("code");

						switch(code)
						{
							case 1:
								showErrorDialog(R.string.place_order_custom_fields_error_message, errorCodeNone);
								break;
							case 2:
								showErrorDialog(R.string.place_order_price_error_message, errorCodeNone);
								break;
							case 3:
								showErrorDialog(R.string.place_order_balance_error_message, errorCodeNone);
								break;
							case 4:
								showErrorDialog(R.string.place_order_virtual_stock_error_message, errorCodeNone);
								break;
							case 5:
							case 13:
								showErrorDialog(R.string.place_order_error_product_unavailable, errorCodeNone);
								break;
							case 9:
								showErrorDialog(R.string.place_order_error_product_max_quantity, errorCodeNone);
								break;
							case 18:
							case 19:
								showErrorDialog(R.string.place_order_error_product_quantity, errorCodeNone);
								break;
							case 8:
								showErrorDialog(R.string.place_order_error_address_validation, errorCodeNone);
								break;
							case 14:
							case 17:
								showErrorDialog(R.string.place_order_error_address_unavailable, errorCodeNone);
								break;
							case 10:
								showErrorDialog(R.string.place_order_po_box_restriction_message, errorCodeNone);
								break;
							case 15:
								showErrorDialog(R.string.place_order_error_phone_missing_digits, errorCodeNone);
								break;
							case 16:
								showErrorDialog(R.string.place_order_error_phone_more_digits, errorCodeNone);
								break;
							case 20:
								showErrorDialog(R.string.place_order_error_virtual_product_code_reservation, errorCodeNone);
								break;
							case 21:
								showErrorDialog(R.string.place_order_error_token_product_validation, errorCodeNone);
								break;
							default:
								showErrorDialog(R.string.place_order_general_error_message, errorCodeNone);
						}
						break;
				}
			}
		});
	}

	@Override
	public final boolean hasVirtualItems()
	{
		return product.isVirtual();
	}

	@Override
	public final boolean hasSmsVirtualItems()
	{
		return product.getBoolean("is_sms_virtual");
	}

	@Override
	public final List<String> getSupplierFks()
	{
		// Always exactly one entry, so the supplierFks array in buildCartParams always has one
		// element.
		return Collections.singletonList(product.getStringOrEmpty("supplier_fk"));
	}

	@Override
	public final AddressData buildCartParams()
	{
		AddressData params = new AddressData();

		// The two flags are always opposite, both decided by whether the product is virtual.
		params.insert("physical_only", !product.isVirtual());
		params.insert("virtual_only", product.isVirtual());
		params.insert("supplierFks", new JSONArray(getSupplierFks()));

		return params;
	}

	@Override
	public final void submitCheckout() {

		JSONObject checkoutParams = new GenericRecord();
		// Each put has its own try block, so a JSONException on one key is printed and the later
		// keys are still added.
		int tokenId = product.getInt("tokenId");
		try {
			checkoutParams.put("tokenId", tokenId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The product key is turned into an int by parseIntOrZero before it is sent.
		int productId = AppLogger.parseIntOrZero(product.getPk());
		try {
			checkoutParams.put("productId", productId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		CurrentMember settings = MainApplication.getSettings();
		// Both default addresses, physical and virtual, are sent whatever kind of product this is.
		int addressId = AppLogger.parseIntOrZero(settings.getDefaultPhysicalAddress().getPk());
		try {
			checkoutParams.put("addressId", addressId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		int virtualAddressId = AppLogger.parseIntOrZero(settings.getDefaultVirtualAddress().getPk());
		try {
			checkoutParams.put("virtualAddressId", virtualAddressId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// customFields is always sent as an empty array.
		JSONArray customFieldsArray = new JSONArray();
		try {
			checkoutParams.put("customFields", customFieldsArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		CheckoutViewModel checkoutViewModel = this.checkoutViewModel;
		MutableLiveData<Resource<Order>> checkoutResult = checkoutViewModel.checkoutResult;
		ProductRepository productRepository = checkoutViewModel.repository;
		TeyosOrder order = new TeyosOrder();
		// Posting loading with a fresh, non-null TeyosOrder makes the observer's loading branch
		// show the progress dialog and set the button to working before the request starts.
		checkoutResult.setValue(Resource.loading(order));
		// The request handle is kept on the view model, and the same checkoutResult and order are
		// handed to the response callback.
		checkoutViewModel.checkoutRequest = ServiceLocator.getService(CatalogRequests.class).getTeyosCheckout(
				MainApplication.getDataStore(), checkoutParams,
				new PopupMenuItemListener(checkoutParams, 3, checkoutResult),
				new ProductResponseCallback(productRepository, checkoutResult, order));
	}
}
