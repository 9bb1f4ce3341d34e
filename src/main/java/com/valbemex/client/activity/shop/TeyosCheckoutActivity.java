/*
 * Shows checkout for a single product passed in the intent under the key q8.p, with its title,
 * thumbnail, estimated delivery days and, when the product has notes, a terms checkbox.
 * bindProduct redraws everything from product and textColorRes, and unchecking the box or pressing
 * checkout without agreement turns textColorRes red and rebinds. Checkout moves on to delivery
 * details only when there are no notes or the box is checked, and a missing extra shows a toast
 * and closes the screen.
 */
package com.valbemex.client.activity.shop;

import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.CompoundButtonCompat;

import app.analytics.ViewUtils;
import app.api.ImageLoader;
import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.api.ToastHelper;
import app.data.Product;
import app.glide.HtmlImageGetter;
import app.packages.TimeUtils;
import app.ui.widgets.FontLoader;
import jsonmodel.JsonModel;
import theme.ColorUtils;
import app.di2.MainApplication;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.osiris.uicomponents.ProductTitleView;
import com.valbemex.client.view.ActionStateButton;

import java.time.Duration;
import java.time.LocalDateTime;

public class TeyosCheckoutActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener{

	public ActionStateButton      checkoutButton;
	public ProductTitleView       productTitle;
	public TextView               productDescription, virtualDeliveryNotice, deliveryTime;
	public AppCompatImageView     productThumbnail;
	public TextView               cartItemNotes;
	public AppCompatCheckBox      termsCheckbox;

	/**
	 * Replaced by the intent's product in onCreate; every bind reads from it.
	 */
	public Product                product        = new Product();
	/**
	 * Colour for the checkbox tint and text: black_87 when agreed, valbemexRed after a refusal.
	 */
	public int                    textColorRes   = R.color.black_87;

	/**
	 * Same toolbar setup as the cart screen, but with a white background and the checkout title.
	 */
	@Override
	public final void updateUi() {
		Resources res        = getResources();
		int       colorMain  = ColorUtils.resolveColor(MainApplication.apiClient);

		toolbarHelper.inflateMenu(R.menu.shop_info_menu, this);
		toolbarHelper.navigationListener = this;
		toolbarHelper.showCloseIcon(colorMain);
		toolbarHelper.setTitle(colorMain, res.getString(R.string.checkout_title));
		toolbarHelper.setBackgroundColor(Color.WHITE);
		toolbarHelper.tintMenuIcon(R.id.info, colorMain);
	}

	/**
	 * Fills every view from product; the SMS-virtual flag takes precedence over isVirtual when
	 * choosing the notice and the delivery heading.
	 */
	public final void bindProduct() {
		productTitle.setMarketplacePlusDrawable(product.isMarketplacePlus());
		productTitle.setText(Html.fromHtml(product.getBrand()));
		productDescription.setText(Html.fromHtml(product.getName()));
		ServiceLocator.getService(ImageLoader.class).loadImageDefault(productThumbnail.getContext(), product.getThumbnailUrl(), productThumbnail, null, null);

		String estimatedShipDate = product.getStringOrEmpty("estimatedShipDate");
		long daysToDeliver = 0L;
		if (!TextUtils.isEmpty(estimatedShipDate)) {
			LocalDateTime estimatedDeliveryDate = TimeUtils.parseDateTime(estimatedShipDate, "yyyy-MM-dd HH:mm:ss");
			if (estimatedDeliveryDate == null) {
				estimatedDeliveryDate = LocalDateTime.now(TimeUtils.getZoneId());
			}
			// A date that cannot be parsed counts as now and a past date is clamped, so both show
			// 0 days; toDays truncates, so a date 36 hours ahead shows 1 day.
			daysToDeliver = Duration.between(LocalDateTime.now(TimeUtils.getZoneId()),estimatedDeliveryDate).toDays();
			if (daysToDeliver < 0L){
				daysToDeliver = 0L;
			}
		}

		String deliveryHeading = "";

		if (product.getBoolean("is_sms_virtual")) {
			virtualDeliveryNotice.setText(getString(R.string.virtual_delivery_sms_notice));
			virtualDeliveryNotice.setVisibility(View.VISIBLE);
			deliveryHeading = String.format(getResources().getConfiguration().locale, getString(R.string.delivery_method_sms_virtual), daysToDeliver);
		}
		else if (product.isVirtual()) {
			virtualDeliveryNotice.setText(getString(R.string.virtual_delivery_notice));
			virtualDeliveryNotice.setVisibility(View.VISIBLE);
			deliveryHeading = String.format(getResources().getConfiguration().locale, getString(R.string.delivery_method_virtual), daysToDeliver);
		}
		else {
			virtualDeliveryNotice.setVisibility(View.GONE);
			deliveryHeading = String.format(getResources().getConfiguration().locale, getString(R.string.delivery_method_physical), daysToDeliver);
		}

		deliveryTime.setText(deliveryHeading);

		// Without notes, both the notes and the checkbox are hidden; with notes, the HTML is
		// rendered and trimmed, with image tags resolved through HtmlImageGetter.
		if (TextUtils.isEmpty(product.getNotes())) {
			cartItemNotes.setVisibility(View.GONE);
			termsCheckbox.setVisibility(View.GONE);
		}
		else {
			cartItemNotes.setVisibility(View.VISIBLE);
			termsCheckbox.setVisibility(View.VISIBLE);
			termsCheckbox.setContentDescription(String.format(getString(R.string.terms_of_service_accessibility), product.getBrand()));
			cartItemNotes.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			cartItemNotes.setText(Html.fromHtml(product.getNotes(), new HtmlImageGetter(cartItemNotes), null).toString().trim());
			if (product.hasImageTag())
				ViewUtils.removeObjectReplacementChars(cartItemNotes);
			// This setChecked fires onCheckedChanged, and that handler does not rebind because the
			// call is not a user press, which stops a bind loop.
			termsCheckbox.setChecked(product.getBoolean("userHasAgreedToNotes"));
			CompoundButtonCompat.setButtonTintList(termsCheckbox, ColorStateList.valueOf(getResources().getColor(textColorRes)));
			termsCheckbox.setTextColor(getResources().getColor(textColorRes));
		}
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		product.updateUserNotesAcceptedState(isChecked);
		textColorRes = isChecked ? R.color.black_87 : R.color.valbemexRed;
		if (button.isPressed())
			bindProduct();
	}

	@Override
	public void onClick(View view) {
		if (view == checkoutButton) {
			// A product without notes needs no agreement.
			boolean agreedToTOS = TextUtils.isEmpty(product.getNotes()) || termsCheckbox.isChecked();
			if (!agreedToTOS) {
				// A refusal turns the checkbox red instead of navigating.
				textColorRes = R.color.valbemexRed;
				bindProduct();
			}
			else {
				ServiceLocator.getService(IntentNavigator.class).startDeliveryDetailsTeyosActivity(this, product);
			}
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_teyos_checkout);

		checkoutButton = findViewById(R.id.action_button);
		termsCheckbox = findViewById(R.id.cart_item_checkbox);
		productTitle = findViewById(R.id.item_name);
		productDescription = findViewById(R.id.item_description);
		productThumbnail = findViewById(R.id.item_thumbnail);

		virtualDeliveryNotice = findViewById(R.id.virtual_delivery_notice);
		deliveryTime = findViewById(R.id.delivery_time);
		cartItemNotes = findViewById(R.id.cart_item_notes);

		AssetManager assets = getAssets();
		FontLoader.applyTypeface(checkoutButton, 3, assets);
		FontLoader.applyTypeface(productTitle, 3, assets);
		FontLoader.applyTypeface(productDescription, 7, assets);
		FontLoader.applyTypeface(virtualDeliveryNotice, 3, assets);
		FontLoader.applyTypeface(deliveryTime, 7, assets);
		FontLoader.applyTypeface(cartItemNotes, 13, assets);
		FontLoader.applyTypeface(termsCheckbox, 7, assets);

		// The price, image button and quantity views are hidden on this screen.
		findViewById(R.id.item_price).setVisibility(View.GONE);
		findViewById(R.id.image_button).setVisibility(View.GONE);
		findViewById(R.id.quantity_details).setVisibility(View.GONE);

		checkoutButton.setOnClickListener(this);
		termsCheckbox.setOnCheckedChangeListener(this);

		// Check for extras
		Intent intent = getIntent();
		// Without the product extra there is nothing to show, so a toast is shown and the activity
		// finishes.
		if(intent.getParcelableExtra("q8.p") != null) {
			product = JsonModel.convertJSONObject(Product.class, getIntent().getParcelableExtra("q8.p"), true);
			bindProduct();
		}
		else {
			ServiceLocator.getService(ToastHelper.class).showResText(R.string.teyos_product_error_message, 1);
			finish();
		}
	}

	@Override
	public final boolean onMenuItemClick(MenuItem menuItem) {
		// The info item opens the checkout FAQ; any other item returns false.
		if (menuItem.getItemId() == R.id.info) {
			ServiceLocator.getService(IntentNavigator.class).startCheckoutFaq(this);
			return true;
		}
		return false;
	}
}
