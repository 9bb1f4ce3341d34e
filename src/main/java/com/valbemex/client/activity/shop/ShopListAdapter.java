/*
 * Lists shop products as tiles; when the list is empty and a header text is set, it shows a single
 * message row with that text instead. Each bind fills brand, name, thumbnail and either a plain or
 * sale price. It then sets the action button from the product's tokenId, the member's cart and
 * remaining balance, and a brand restriction. Taps on the tile go to the ItemListener as item
 * clicks, and taps on the button as action clicks. getItemViewType picks the view type, and it
 * must agree with the cases in onCreateViewHolder.
 */
package com.valbemex.client.activity.shop;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.ProductTitleView;

import java.util.List;

import app.api.ImageLoader;
import app.api.ServiceLocator;
import app.activity.callbacks.NoItemsViewHolder;
import theme.ColorUtils;
import app.data.Product;
import app.di2.MainApplication;
import app.member2.CurrentMember;
import app.shop3.Cart;
import unnamed.ViewHelpers;
import app.ui.widgets.FontLoader;

public final class ShopListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ItemListener listener;

    public final AssetManager assets;

    public final Resources resources;

    public final List<Product> items;

    /**
     * Message for the empty state. While it is null, an empty list shows no rows at all.
     */
    public String header;

    public ShopListAdapter(Context context, List<Product> items, ItemListener listener) {
        this.listener = listener;
        this.items = items;
        final Resources resources = context.getResources();
        assets = context.getAssets();
        this.resources = resources;
    }

    @Override
    public int getItemCount() {
        // One row for the message is reported only when items is empty and header is set. For
        // example, 0 items with a header gives 1, 0 items without one gives 0, and 3 items give 3
        // whatever the header is.
        int size = items.size();
        return size == 0 && header != null
                ? 1
                : size;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders are told apart by their class, since view type 0 creates a NoItemsViewHolder and
        // type 1 an ItemViewHolder.
        if (holder instanceof NoItemsViewHolder) {
            NoItemsViewHolder noItemsViewHolder = (NoItemsViewHolder) holder;
            TextView textView = noItemsViewHolder.label;
            // If the message holder has no label view, the header text is simply not shown.
            if (textView != null) {
                textView.setText(header);
            }
        } else if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            final Product product = items.get(position);
            itemViewHolder.product = product;
            final ImageLoader loader = ServiceLocator.getService(ImageLoader.class);
            final ImageView thumbnail = itemViewHolder.thumbnail;
            loader.loadImageDefault(thumbnail.getContext(), product.getThumbnailUrl(), thumbnail, null, null);

            // nameView shows the brand and descriptionView shows the product name, which is the
            // reverse of what their names suggest.
            itemViewHolder. nameView.setMarketplacePlusDrawable(product.isMarketplacePlus());
            itemViewHolder. nameView.setText(Html.fromHtml(product.getBrand()));

            Spanned spanned = Html.fromHtml(product.getName());
            itemViewHolder.descriptionView.setText(spanned);
            // The price is used both to choose the plural form and as the printed value, so 1 and
            // 250 each get matching wording.
            String price = String.format(
                    resources.getConfiguration().locale,
                    resources.getQuantityString(
                            R.plurals.product_points,
                            product.getPrice(),
                            product.getPrice()
                    )
            );

            boolean isItemOnSale = product.getBoolean("isItemOnSale");

            // On sale, the plain price is GONE and the offer layout carries the price. Hidden sale
            // texts here use GONE and collapse their space, unlike the INVISIBLE used in
            // ProductAdapter.
            if (isItemOnSale) {
                itemViewHolder.saleTag.setVisibility(View.VISIBLE);
                itemViewHolder.priceView.setVisibility(View.GONE);
                itemViewHolder.offerLayout.setVisibility(View.VISIBLE);
                itemViewHolder.offerPrice.setText(price);

                if (product.getOldPrice() > 0) {
                    itemViewHolder.regularPrice.setVisibility(View.VISIBLE);
                    itemViewHolder.regularPrice.setText(String.format(
                            resources.getConfiguration().locale,
                            resources.getString(R.string.points_format),
                            product.getOldPrice()));
                } else {
                    itemViewHolder.regularPrice.setVisibility(View.GONE);
                }

                if (product.getUnitsLeft() > 0) {
                    itemViewHolder.unitsLeft.setVisibility(View.VISIBLE);
                    String units = String.format(
                            resources.getConfiguration().locale,
                            resources.getQuantityString(
                                    R.plurals.units_left,
                                    product.getUnitsLeft(),
                                    product.getUnitsLeft()));
                    itemViewHolder.unitsLeft.setText(units);
                } else {
                    itemViewHolder.unitsLeft.setVisibility(View.GONE);
                }

            } else {
                itemViewHolder.priceView.setVisibility(View.VISIBLE);
                itemViewHolder.saleTag.setVisibility(View.GONE);
                itemViewHolder.offerLayout.setVisibility(View.GONE);

                // When both variableMinPoints and variableMaxPoints are positive, the fixed price
                // is hidden even though its text is still set. If either one is 0, the price stays
                // visible.
                if (product.getInt("variableMinPoints") > 0 && product.getInt("variableMaxPoints") > 0) {
                    itemViewHolder.priceView.setVisibility(View.GONE);
                }

                itemViewHolder.priceView.setText(price);
            }

            // A positive tokenId overrides what was set above: the button, price, sale tag and
            // offer layout are all hidden. This step must therefore stay after the price branch.
            int itemCount = product.getInt("tokenId");
            final ImageView imageButton = itemViewHolder.imageButton;

            if (itemCount > 0) {
                imageButton.setVisibility(View.INVISIBLE);
                imageButton.setEnabled(false);
                itemViewHolder.priceView.setVisibility(View.INVISIBLE);
                itemViewHolder.saleTag.setVisibility(View.GONE);
                itemViewHolder.offerLayout.setVisibility(View.GONE);
            } else {
                final CurrentMember user = MainApplication.settings;
                Cart cart = user.getCart();
                // Items already in the cart get a grey, disabled button. The drawable is mutated
                // before tinting so the color filter doesn't carry over to other users of the same
                // drawable.
                if (cart.getCartItems().contains(product)) {
                    imageButton.setImageDrawable(resources.getDrawable(2131230937));
                    Drawable drawable = imageButton.getDrawable();
                    drawable.mutate().setColorFilter(resources.getColor(R.color.grey40), PorterDuff.Mode.SRC_IN);
                    imageButton.setVisibility(View.VISIBLE);
                    imageButton.setEnabled(false);
                } else if (product.getPrice() <= cart.getRemainingBalance()
                        && (!product.getStringOrEmpty("brandPk").equals("8881") || !user.isBrandRestricted())) {
                    // Reached when the price fits the cart's remaining balance and the product is
                    // not a brandPk "8881" item shown to a brand-restricted member. For example,
                    // price 300 with balance 500 enables the button, and so does price 500 with
                    // balance 500, because the check uses <=. The tint comes from the theme color.
                    imageButton.setImageDrawable(resources.getDrawable(2131230931));
                    final Drawable drawable = imageButton.getDrawable();
                    drawable.mutate().setColorFilter(ColorUtils.getThemeColor(MainApplication.apiClient), PorterDuff.Mode.SRC_IN);
                    imageButton.setVisibility(View.VISIBLE);
                    imageButton.setEnabled(true);
                } else {
                    // Otherwise the button is hidden and disabled, for example when the price is
                    // 600 and the remaining balance is 500.
                    imageButton.setVisibility(View.INVISIBLE);
                    imageButton.setEnabled(false);
                }
            }
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 is the empty-message row and type 1 is a product tile; any other value throws.
        switch (viewType) {
            case 0:
                return new NoItemsViewHolder(ViewHelpers.inflateView(parent, R.layout.empty_view_title, parent, false));
            case 1:
                View view = ViewHelpers.inflateView(parent, R.layout.shop_item_tile, parent, false);

                ItemViewHolder itemViewHolder = new ItemViewHolder(view, listener);
                FontLoader.applyTypeface(itemViewHolder.nameView, 3, assets);
                FontLoader.applyTypeface(itemViewHolder.descriptionView, 7, assets);
                FontLoader.applyTypeface(itemViewHolder.priceView, 7, assets);
                FontLoader.applyTypeface(itemViewHolder.regularPrice, 3, assets);
                FontLoader.applyTypeface(itemViewHolder.offerPrice, 3, assets);
                FontLoader.applyTypeface(itemViewHolder.saleTag, 3, assets);
                FontLoader.applyTypeface(itemViewHolder.unitsLeft, 3, assets);
                // The price text color comes from the API client's theme primary color and is set
                // once per created holder.
                itemViewHolder.priceView.setTextColor(MainApplication.apiClient.getConfiguration().getTheme().getPrimaryColor());

                return itemViewHolder;
            default:
                throw new RuntimeException("Invalid viewType was provided");
        }
    }

    // doesn't support more than two view types
    @Override
    public int getItemViewType(int position) {
        // Returns 0 only for position 0 when items is empty, header is set and the count is 1,
        // which matches the empty case in getItemCount. Every other position is a tile.
        return position == 0 && getItemCount() == 1 && header != null && items.isEmpty() ? 0 : 1;
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView thumbnail;
        public final ProductTitleView nameView;
        public final TextView descriptionView;
        public final TextView priceView;
        public final TextView saleTag;
        public final TextView regularPrice;
        public final TextView offerPrice;
        public final TextView unitsLeft;
        public final ConstraintLayout offerLayout;
        public final ImageView imageButton;
        public Product product;
        public final ItemListener listener;

        public ItemViewHolder(View itemView, ItemListener listener) {
            super(itemView);
            this.listener = listener;
            // Both the whole tile and the image button use this holder as their listener, and
            // onClick tells them apart by the view it receives.
            itemView.setOnClickListener(this);

            nameView = itemView.findViewById(R.id.item_name);
            descriptionView = itemView.findViewById(R.id.item_description);
            priceView = itemView.findViewById(R.id.item_price);
            saleTag = itemView.findViewById(R.id.sale_tag);
            regularPrice = itemView.findViewById(R.id.regular_price);
            offerPrice = itemView.findViewById(R.id.offer_price);
            unitsLeft = itemView.findViewById(R.id.units_left);

            imageButton = itemView.findViewById(R.id.image_button);
            imageButton.setOnClickListener(this);
            thumbnail = itemView.findViewById(R.id.item_thumbnail);
            offerLayout = itemView.findViewById(R.id.offer_layout);
        }

        @Override
        public void onClick(View view) {
            // Without a listener, taps do nothing. product is passed on as it is, and it is null
            // if a tap arrives before any bind.
            if (listener == null) {
                return;
            }


            if (view == imageButton) {
                listener.onActionClicked(product);
            } else {
                listener.onItemClicked(product);
            }
        }

    }

    public interface ItemListener {
        void onItemClicked(Product product);

        void onActionClicked(Product product);
    }

}
