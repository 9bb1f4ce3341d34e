/*
 * Shows a Cart in a RecyclerView. There is one row per product from cart.getCartItems(), plus one
 * footer row holding the cart's "taxed_message" HTML when that string is non-empty. getItemCount
 * adds the footer, getItemViewType gives type 1 to the position just past the products,
 * onCreateViewHolder inflates the footer or item layout for that type, and onBindViewHolder fills
 * the holder from the current cart. Each item holder keeps the product it was last bound to and
 * reacts to checkbox, spinner and delete-button events by writing into that product, the member's
 * cart and the activity's view model. Those handlers cast the listener to ShoppingCartActivity.
 */
package com.valbemex.client.activity.shop;

import app.activity.callbacks.SpinnerLabelAdapter;
import app.analytics.DialogHelper;
import app.analytics.AppLogger;
import app.analytics.ViewUtils;
import app.analytics4.Ampli;
import app.analytics4.Analytics;
import app.analytics4.QuantityInputSelectedEvent;
import app.api.ImageLoader;
import app.api.ServiceLocator;
import app.data.Product;
import app.network.Resource;
import app.di2.MainApplication;
import app.dialog.CartDialogListener;
import app.glide.HtmlImageGetter;
import app.member2.CurrentMember;
import app.network.RequestDispatcher;
import app.osiris.OsirisUiUtils;
import app.shop3.CartViewModel;
import app.shop3.Cart;
import app.ui.widgets.FontLoader;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.ProductTitleView;

import androidx.core.content.res.ResourcesCompat;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import unnamed.ViewHelpers;

public final class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Declares no methods; it only types the listener, which the item holders cast to
   * ShoppingCartActivity before using it.
   */
  public interface CartActionListener {}
  public final AssetManager assets;
  /**
   * Read on every count, type and bind; it is not final, so after assigning a new cart the adapter
   * has to be notified for the rows to follow.
   */
  public Cart cart;
  public final CartActionListener listener;
  public final Resources resources;
  /**
   * Tint for a notes checkbox that is not checked; a checked box is always tinted black_87,
   * whatever this holds.
   */
  public int checkedColorRes = R.color.black_87;
  /**
   * Visibility given to the error view of every row whose notes are not yet agreed to; starting at
   * GONE means no error shows until a caller changes it.
   */
  public int errorVisibility = View.GONE;

  public CartAdapter(Context context, Cart cart, CartActionListener listener) {
    this.cart = cart;
    assets = context.getAssets();
    resources = context.getResources();
    this.listener = listener;
  }

  /**
   * Applies only to rows bound after the call, so the caller must notify the adapter for rows
   * already on screen to pick it up.
   */
  public void setErrorVisibility(int errorVisibility) {
    this.errorVisibility = errorVisibility;
  }

  public void setCheckedColorRes(int checkedColorRes) {
    this.checkedColorRes = checkedColorRes;
  }

  /**
   * Redraws the row of the product a cart update was about, or the whole list when the product is
   * no longer in the cart.
   */
  public void notifyItemChanged(Resource<Product> result) {
    // The product is looked up with indexOf on the cart's item list; a null result or a product no
    // longer listed gives -1 and falls back to redrawing every row.
    int position = result == null ? -1 : cart.getCartItems().indexOf(result.value);
    if (position != -1) {
      notifyItemChanged(position);
    } else {
      notifyDataSetChanged();
    }
  }

  /**
   * The row of the first product whose notes the user has not agreed to, or -1 when every product
   * with notes is agreed to.
   */
  public int getFirstUnacceptedNoteItemPosition() {
    List<Product> items = cart.getCartItems();
    for (int i = 0; i < items.size(); i++) {
      Product product = items.get(i);
      // A product counts only when its notes string is non-empty and its "userHasAgreedToNotes"
      // flag is false; products without notes never block.
      if (!TextUtils.isEmpty(product.getNotes()) && !product.getBoolean("userHasAgreedToNotes")) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public int getItemCount() {
    int count = cart.getCartItems().size();
    // Example: 3 products and a non-empty "taxed_message" give 4 rows, with the footer at position
    // 3; an empty message gives 3 rows and no footer.
    return count + (!TextUtils.isEmpty(cart.getStringOrEmpty("taxed_message")) ? 1 : 0);
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

    if (holder instanceof CartItemViewHolder) {
      CartItemViewHolder cartItemViewHolder = (CartItemViewHolder) holder;
      // position is below the product count here, because getItemViewType gives only the position
      // equal to that count the footer type.
      cartItemViewHolder.product = (Product) cart.getCartItems().get(position);
      cartItemViewHolder.listener = listener;
      Product product = cartItemViewHolder.product;

      boolean showMarketplacePlusSvg = product.isMarketplacePlus();
      cartItemViewHolder.itemName.setMarketplacePlusDrawable(showMarketplacePlusSvg);
      int marketplacePlusDescriptionVisibility = product.isMarketplacePlus() ? View.VISIBLE : View.GONE;
      cartItemViewHolder.marketplaceDescription.setVisibility(marketplacePlusDescriptionVisibility);

      cartItemViewHolder.itemName.setText(Html.fromHtml(product.getBrand()));
      Spanned item_scope = Html.fromHtml(product.getName());
      cartItemViewHolder.itemDescription.setText(item_scope);
      ServiceLocator.getService(ImageLoader.class).loadImageDefault(
              cartItemViewHolder.itemThumbnail.getContext(), product.getThumbnailUrl(), cartItemViewHolder.itemThumbnail, null, null);
      // The plural "product_points" string, chosen and formatted by the price, is shown below
      // either as the normal price or as the sale price.
      String includeTaxes = resources.getQuantityString(R.plurals.product_points, product.getPrice(), product.getPrice());


      // product.selected drives the promo-code banner, which names product.brand in bold; the
      // points line shows pendingQuantityValue with grouping, e.g. 12500 as "12,500 points".
      if (product.selected) {
        cartItemViewHolder.promoCodeStatus.setVisibility(View.VISIBLE);
        String promoCode = product.brand;
        String promoCodeApplied = String.format(resources.getString(R.string.promo_code_applied_text), promoCode);
        SpannableString promoCodeTextString = new SpannableString(promoCodeApplied);
        final StyleSpan promoCodeStyle = new StyleSpan(Typeface.BOLD);
        int startPromoIndex = promoCodeTextString.toString().indexOf(promoCode);
        int endPromoIndex = promoCodeTextString.toString().indexOf(promoCode);
        promoCodeTextString.setSpan(promoCodeStyle, startPromoIndex, endPromoIndex + promoCode.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        cartItemViewHolder.promoCodeStatus.setText(promoCodeTextString);
        NumberFormat formatter = new DecimalFormat("#,###");
        String formattedNumber = formatter.format(product.pendingQuantityValue);
        cartItemViewHolder.itemDescription1.setText(formattedNumber + " points");
        // A cartQuantity of 0 switches to the ineligible text and colours, hides the points line
        // and leaves the price plain; any other value strikes through the price and uses the
        // applied colours.
        if (product.cartQuantity == 0) {
          String promoCode1 = product.brand;
          String promoCodeNotApplied = String.format(resources.getString(R.string.promo_code_ineligible_text), promoCode1);
          SpannableString promoCodeTextString1 = new SpannableString(promoCodeNotApplied);
          final StyleSpan promoCodeStyle1 = new StyleSpan(Typeface.BOLD);
          int startPromoIndex1 = promoCodeTextString1.toString().indexOf(promoCode1);
          int endPromoIndex1 = promoCodeTextString1.toString().indexOf(promoCode1);
          promoCodeTextString1.setSpan(promoCodeStyle1, startPromoIndex1, endPromoIndex1 + promoCode1.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
          cartItemViewHolder.promoCodeStatus.setText(promoCodeTextString1);
          cartItemViewHolder.promoCodeStatus.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.promo_code_not_applied_background, null));
          cartItemViewHolder.promoCodeStatus.setTextColor(ResourcesCompat.getColor(resources, R.color.odstColorMisc3, null));
          cartItemViewHolder.itemDescription1.setVisibility(View.GONE);
          cartItemViewHolder.itemPrice.setBackground(null);
          cartItemViewHolder.itemPrice.setTextColor(ResourcesCompat.getColor(resources, R.color.valbemexPurple, null));

        }else {
          cartItemViewHolder.itemDescription1.setVisibility(View.VISIBLE);
          cartItemViewHolder.itemPrice.setTextColor(ResourcesCompat.getColor(resources, R.color.odstTextColor2, null));
          cartItemViewHolder.itemPrice.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.edit_text_strike_through, null));
          cartItemViewHolder.promoCodeStatus.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.promo_code_applied_background, null));
          cartItemViewHolder.promoCodeStatus.setTextColor(ResourcesCompat.getColor(resources, R.color.odstColorMisc7, null));

        }
      }else {
        // Every promo element is hidden and the price styling reset here, because holders are
        // recycled and can still carry the styling of a row bound earlier.
        cartItemViewHolder.promoCodeStatus.setVisibility(View.GONE);
        cartItemViewHolder.itemDescription1.setVisibility(View.GONE);
        cartItemViewHolder.itemPrice.setBackground(null);
        cartItemViewHolder.itemPrice.setTextColor(ResourcesCompat.getColor(resources, R.color.valbemexPurple, null));
      }

      // For a sale item the normal price and units-left views are hidden, the offer layout shows
      // the points string, and the old price appears only when it is above 0.
      boolean shouldDisplayOffer = product.getBoolean("isItemOnSale");
      if (shouldDisplayOffer) {
        cartItemViewHolder.itemPrice.setVisibility(View.GONE);
        cartItemViewHolder.unitsLeft.setVisibility(View.GONE);
        cartItemViewHolder.offerLayout.setVisibility(View.VISIBLE);
        cartItemViewHolder.offerPrice.setText(includeTaxes);
        int itemPrice = product.getOldPrice();
        if (itemPrice > 0) {
          cartItemViewHolder.regularPrice.setVisibility(View.VISIBLE);
          cartItemViewHolder.regularPrice.setText(String.format(resources.getConfiguration().locale, resources.getString(R.string.points_format), product.getOldPrice()));
        } else {
          cartItemViewHolder.regularPrice.setVisibility(View.GONE);
        }
      } else {
        cartItemViewHolder.offerLayout.setVisibility(View.GONE);
        cartItemViewHolder.itemPrice.setVisibility(View.VISIBLE);
        cartItemViewHolder.itemPrice.setText(includeTaxes);
      }

      // The SMS-virtual flag is tested before isVirtual, so a product with both gets the SMS
      // notice; each of the three cases formats "ship_time" into its own delivery string.
      boolean isSMSVirtual = product.getBoolean("is_sms_virtual");
      if (isSMSVirtual) {
        cartItemViewHolder.virtualDeliveryNotice.setVisibility(View.VISIBLE);
        String message = resources.getString(R.string.virtual_delivery_sms_notice);
        cartItemViewHolder.virtualDeliveryNotice.setText(message);
        cartItemViewHolder.deliveryTime.setText(String.format(resources.getConfiguration().locale, resources.getString(R.string.delivery_method_sms_virtual), product.getInt("ship_time")));
      } else if (product.isVirtual()) {
        cartItemViewHolder.virtualDeliveryNotice.setVisibility(View.VISIBLE);
        String message = resources.getString(R.string.virtual_delivery_notice);
        cartItemViewHolder.virtualDeliveryNotice.setText(message);
        cartItemViewHolder.deliveryTime.setText(String.format(resources.getConfiguration().locale, resources.getString(R.string.delivery_method_virtual), product.getInt("ship_time")));
      } else {
        cartItemViewHolder.virtualDeliveryNotice.setVisibility(View.GONE);
        cartItemViewHolder.deliveryTime.setText(String.format(resources.getConfiguration().locale, resources.getString(R.string.delivery_method_physical), product.getInt("ship_time")));
      }

      boolean hasNotes = !TextUtils.isEmpty(product.getNotes());
      if (hasNotes) {
        cartItemViewHolder.cartItemNotes.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        cartItemViewHolder.cartItemNotes.setVisibility(View.VISIBLE);
        cartItemViewHolder.checkBox.setVisibility(View.VISIBLE);

        cartItemViewHolder.checkBox.setContentDescription(String.format(resources.getString(R.string.terms_of_service_accessibility), product.getBrand()));

        HtmlImageGetter imageGetter = new HtmlImageGetter(cartItemViewHolder.cartItemNotes);

        // Notes are parsed as HTML with images fetched through HtmlImageGetter, then flattened to
        // a trimmed plain string, so markup styling does not reach the view; for notes with an
        // image tag, the object replacement characters that stand in for images are then removed
        // from the view.
        String notes = Html.fromHtml(product.getNotes(), imageGetter, null).toString().trim();
        cartItemViewHolder.cartItemNotes.setText(notes);
        if (product.hasImageTag()) {
          ViewUtils.removeObjectReplacementChars(cartItemViewHolder.cartItemNotes);
        }
        // setChecked fires this holder's onCheckedChanged, which writes the same value back into
        // the product; the box is not pressed during a bind, so no list redraw follows.
        cartItemViewHolder.checkBox.setChecked(product.getBoolean("userHasAgreedToNotes"));
        boolean isChecked = cartItemViewHolder.checkBox.isChecked();
        int checkboxColor = isChecked ? R.color.black_87 : checkedColorRes;
        ColorStateList colorStateList = ColorStateList.valueOf(resources.getColor(checkboxColor, cartItemViewHolder.checkBox.getContext().getTheme()));
        cartItemViewHolder.checkBox.setButtonTintList(colorStateList);
        // A checked box always hides the error; an unchecked one uses the adapter's
        // errorVisibility.
        cartItemViewHolder.checkBoxError.setVisibility(isChecked ? View.GONE : errorVisibility);
      } else {
        cartItemViewHolder.cartItemNotes.setVisibility(View.GONE);
        cartItemViewHolder.checkBox.setVisibility(View.GONE);
        cartItemViewHolder.checkBoxError.setVisibility(View.GONE);
      }

      ArrayList<String> numberList = new ArrayList<>();
      // Entries run from 1 to 10, or up to max_quantity_allowed when that is non-zero and smaller.
      // Example: a limit of 4 gives "1" to "4", and a quantity of 3 selects index 2; a quantity of
      // 12 under the cap of 10 appends "12" at index 10.
      int maxAllowedCount = 10;
      if (product.getInt("max_quantity_allowed") != 0) {
        maxAllowedCount = Math.min(maxAllowedCount, product.getInt("max_quantity_allowed"));
      }
      for (int i = 1; i <= maxAllowedCount; i++) {
        numberList.add("" + i);
      }
      // A pending quantity of -1 means no change is waiting, so the confirmed quantity is shown
      // instead.
      int quantity = product.getPendingQuantity() != -1 ? product.getPendingQuantity() : product.getQuantity();
      // a quantity above the limit is appended as an extra entry right after the regular ones
      int selectedIndex = maxAllowedCount;
      if (quantity > maxAllowedCount) {
        numberList.add("" + quantity);
      } else {
        selectedIndex = quantity - 1;
      }

      SpinnerLabelAdapter spinnerAdapter = new SpinnerLabelAdapter(cartItemViewHolder.quantitySpinner.getContext(), numberList);
      cartItemViewHolder.quantitySpinner.setAdapter(spinnerAdapter);
      // A selection equal to the confirmed quantity changes nothing in onItemSelected, and one
      // equal to the pending quantity sends no new update from there.
      cartItemViewHolder.quantitySpinner.setSelection(selectedIndex, false);

      cartItemViewHolder.quantitySpinner.setContentDescription(resources.getString(
              R.string.quantity_spinner_accessibility,
              product.getBrand(),
              cartItemViewHolder.quantitySpinner.getSelectedItem().toString()));
      // Only a limit of exactly 1 disables the spinner; 0, meaning no limit, leaves it enabled.
      cartItemViewHolder.quantitySpinner.setEnabled(product.getInt("max_quantity_allowed") != 1);
      cartItemViewHolder.imageButton.setImageDrawable(ResourcesCompat.getDrawable(resources, 2131231056, cartItemViewHolder.imageButton.getContext().getTheme()));
      // mutate gives this button its own drawable state, so the grey filter does not reach other
      // rows that load the same resource.
      Drawable mutate = cartItemViewHolder.imageButton.getDrawable().mutate();
      mutate.setColorFilter(new PorterDuffColorFilter(resources.getColor(R.color.grey40, cartItemViewHolder.imageButton.getContext().getTheme()), PorterDuff.Mode.SRC_IN));

      String itemDescription = String.format(resources.getString(R.string.delete_shop_item), product.getName());
      cartItemViewHolder.imageButton.setContentDescription(itemDescription);

    } else if (holder instanceof CartFooterViewHolder) {
      CartFooterViewHolder viewHolder = (CartFooterViewHolder) holder;

      String taxMsg = cart.getStringOrEmpty("taxed_message");
      Spanned taxMessage = Html.fromHtml(taxMsg);
      viewHolder.taxMessage.setText(taxMessage);
    } else {
      // onCreateViewHolder builds only these two holder types, so any other holder here throws.
      throw new TypeNotPresentException("Invalid ViewHolder type", null);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Type 1 comes from getItemViewType only for the footer position.
    if (viewType == 1) {
      View itemView = ViewHelpers.inflateView(parent, R.layout.cart_footer_item_tile, parent, false);
      CartFooterViewHolder viewHolder = new CartFooterViewHolder(itemView);
      FontLoader.applyTypeface(viewHolder.taxMessage, 7, assets);
      return viewHolder;
    } else {
      View itemView = ViewHelpers.inflateView(parent, R.layout.cart_item_tile, parent, false);
      CartItemViewHolder viewHolder = new CartItemViewHolder(itemView);
      FontLoader.applyTypeface(viewHolder.itemName, 3, assets);
      FontLoader.applyTypeface(viewHolder.marketplaceDescription, 3, assets);
      FontLoader.applyTypeface(viewHolder.itemDescription, 7, assets);
      FontLoader.applyTypeface(viewHolder.itemPrice, 7, assets);
      // The colour set here is replaced on each bind, because every branch of the promo-code logic
      // sets the price colour again.
      viewHolder.itemPrice.setTextColor(MainApplication.apiClient.defaultColor());
      FontLoader.applyTypeface(viewHolder.virtualDeliveryNotice, 3, assets);
      FontLoader.applyTypeface(viewHolder.deliveryTime, 7, assets);
      FontLoader.applyTypeface(viewHolder.cartItemNotes, 13, assets);
      FontLoader.applyTypeface(viewHolder.checkBox, 7, assets);
      FontLoader.applyTypeface(viewHolder.checkBoxError, 7, assets);
      FontLoader.applyTypeface(viewHolder.regularPrice, 3, assets);
      FontLoader.applyTypeface(viewHolder.offerPrice, 3, assets);
      return viewHolder;
    }
  }

  @Override
  public int getItemViewType(int position) {
    // The position equal to the product count is the footer; it exists only when getItemCount
    // added it for a non-empty tax message.
    return (cart.getCartItems().size() == position) ? 1 : 0;
  }

  public static final class CartFooterViewHolder extends RecyclerView.ViewHolder {
    public final TextView taxMessage;

    public CartFooterViewHolder(View rootView) {
      super(rootView);
      taxMessage = rootView.findViewById(R.id.tax_message);
    }
  }

  /**
   * Inner, not static, so its handlers can call the adapter's notifyDataSetChanged; the
   * constructor registers the holder as listener of its own spinner, delete button and checkbox.
   */
  public final class CartItemViewHolder extends RecyclerView.ViewHolder
      implements AdapterView.OnItemSelectedListener,
      View.OnClickListener,
      CompoundButton.OnCheckedChangeListener {
    public final AppCompatCheckBox checkBox;
    public final AppCompatButton checkBoxError;
    public final Spinner quantitySpinner;
    public final TextView cartItemNotes;
    public final TextView deliveryTime;
    public final TextView itemDescription;
    public final TextView itemPrice;
    public final ProductTitleView itemName;
    public final TextView marketplaceDescription;
    public final AppCompatImageView itemThumbnail;
    public final TextView virtualDeliveryNotice;
    public final TextView offerPrice;
    public final TextView regularPrice;
    public final ConstraintLayout offerLayout;
    public final AppCompatImageButton imageButton;
    /**
     * listener and product are set on every bind, so the handlers always act on the product the
     * row currently shows.
     */
    public CartAdapter.CartActionListener listener;
    public Product product;
    public final TextView unitsLeft;
    public TextView itemDescription1;
    public final TextView promoCodeStatus;

    public CartItemViewHolder(View rootView) {
      super(rootView);
      offerLayout = rootView.findViewById(R.id.offer_layout);
      checkBox = rootView.findViewById(R.id.cart_item_checkbox);
      checkBoxError = rootView.findViewById(R.id.checkBoxError);
      itemName = rootView.findViewById(R.id.item_name);
      marketplaceDescription = rootView.findViewById(R.id.marketplace_description);
      itemDescription = rootView.findViewById(R.id.item_description);
      itemPrice = rootView.findViewById(R.id.item_price);
      itemDescription1 = rootView.findViewById(R.id.item_description_1);
      promoCodeStatus = rootView.findViewById(R.id.promo_code_status);
      regularPrice = rootView.findViewById(R.id.regular_price);
      offerPrice = rootView.findViewById(R.id.offer_price);
      unitsLeft = rootView.findViewById(R.id.units_left);
      itemThumbnail = rootView.findViewById(R.id.item_thumbnail);
      virtualDeliveryNotice = rootView.findViewById(R.id.virtual_delivery_notice);
      deliveryTime = rootView.findViewById(R.id.delivery_time);
      cartItemNotes = rootView.findViewById(R.id.cart_item_notes);
      quantitySpinner = rootView.findViewById(R.id.quantity_spinner);
      imageButton = rootView.findViewById(R.id.image_button);

      quantitySpinner.setOnItemSelectedListener(this);
      imageButton.setOnClickListener(this);
      checkBox.setOnCheckedChangeListener(this);
      // itemDescription1 is looked up a second time here, with the same id as earlier in the
      // constructor.
      itemDescription1 = rootView.findViewById(R.id.item_description_1);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      try {
        // The checkbox state is stored in the product's JSON, where
        // getFirstUnacceptedNoteItemPosition and the next bind read it; a JSONException is only
        // printed.
        product.put("userHasAgreedToNotes", isChecked);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      // Only a press by the user redraws the list, which refreshes the tint and error views; the
      // setChecked made while binding is never pressed, so it does not trigger a redraw during the
      // bind.
      if (buttonView.isPressed()) {
        notifyDataSetChanged();
      }
    }

    @Override
    public void onClick(View v) {
      // A confirmation dialog with cancel and remove actions opens, and a CartDialogListener is
      // built with the activity, 1 and the bound product.
      if (v == imageButton && listener != null) {
        ShoppingCartActivity activity = (ShoppingCartActivity) listener;
        DialogHelper.showDialogWithListener(activity, R.string.delete_cart_item_message,
                new int[]{R.string.dialog_action_cancel, R.string.dialog_action_remove},
                new CartDialogListener(activity, 1, product));
      }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
      if (listener != null) {
        // The selected entry's label is turned back into a number, since the spinner holds
        // strings.
        int selectedQuantity = AppLogger.parseIntOrZero(parent.getItemAtPosition(position).toString());
        if (product.getQuantity() != selectedQuantity) {
          // The proposed line price is added to the cart's "total_price" in a long and must stay
          // below Integer.MAX_VALUE. Example: a total of 2,000,000,000 plus a price of 50,000,000
          // times 4 gives 2,200,000,000, above 2,147,483,647, so the else branch resets the
          // spinner.
          int newPrice = product.getPrice() * selectedQuantity;
          CurrentMember currentMember = MainApplication.settings;
          Cart shoppingCart = currentMember.getCart();
          long currentCartPrice = shoppingCart.getInt("total_price");
          long totalPrice = currentCartPrice + newPrice;
          if (totalPrice < Integer.MAX_VALUE) {
            CartViewModel cartViewModel = ((ShoppingCartActivity) listener).viewModel;
            // Steps run only when the choice differs from the pending one: totals are adjusted
            // from the confirmed quantity to the new one, pendingQuantity is stored so the next
            // bind selects it, then the update is sent.
            if (product.getPendingQuantity() != selectedQuantity) {
              currentMember.getCart().adjustTotalsForQuantity(product, product.getQuantity(), selectedQuantity);
              try {
                product.put("pendingQuantity", selectedQuantity);
              } catch (JSONException e) {
                e.printStackTrace();
              }
              // cancel requests still running for this product
              RequestDispatcher requestDispatcher = MainApplication.requestDispatcher;
              String pk = product.getPk();
              RequestQueue requestQueue = requestDispatcher.getRequestQueue();
              // Volley walks its running requests under their lock and cancels those tagged with
              // the product.
              requestQueue.cancelAll(request -> pk != null && pk.equals(request.getTag()));
              // For a variable e-gift, notes become the "value" inside additional_info's
              // "variable_product_info", and tags become the price as a string; any parse failure
              // is swallowed, leaving notes and tags as they were.
              if (product.getBoolean("isVariableEGift")) {
                try {
                  JSONObject additionalInfo = new JSONObject(product.getStringOrEmpty("additional_info"));
                  product.notes = new JSONObject(additionalInfo.getString("variable_product_info")).getString("value");
                  product.tags = String.valueOf(product.getPrice());
                } catch (Exception e) {}
              }
              // The product's pk is passed alongside the product; it is the same value the cancel
              // filter above matches against request tags.
              cartViewModel.updateQuantity(product, selectedQuantity, product.getPk());
            }
            // The analytics event is tracked for every accepted change, including one that equals
            // the pending quantity and so sends no update.
            Ampli ampli = Analytics.ampli;
            String platform = OsirisUiUtils.isNewAppBarEnabled() ? "AEXP (Android)" : "PFA (Android)";
            Ampli.track(ampli, new QuantityInputSelectedEvent(platform, null));
          } else {
            // Puts the spinner back on the last accepted quantity. A quantity above the spinner's
            // cap maps to the appended last entry, as in bind.
            int pendingQty = product.getPendingQuantity() != -1 ? product.getPendingQuantity() : product.getQuantity();
            // Clamping keeps the index inside the list. Example: a pending quantity of 12 in an
            // 11-entry list gives min(11, 10) = 10, the appended entry.
            int selectionIndex = Math.min(pendingQty - 1, parent.getCount() - 1);
            quantitySpinner.setSelection(selectionIndex);
            ShoppingCartActivity activity = (ShoppingCartActivity) listener;
            // After the reset, a dialog with a single OK action shows the threshold message.
            DialogHelper.showItemsDialog(activity.getSupportFragmentManager(), activity.getString(R.string.place_order_thresold_value_reached), new int[]{R.string.dialog_action_ok});
          }
        }

      }
    }

    /**
     * No action is needed, since the quantity only changes on an actual selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

  }
}
