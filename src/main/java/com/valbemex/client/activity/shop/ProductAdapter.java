/*
 * Renders one pillar's products as cards in a horizontal list: brand, name, thumbnail and a price
 * area. The price area switches between a plain points price and a sale layout with offer price,
 * struck-through old price and units left. Fonts are set once per created holder, and every bind
 * resets the visibility of each price view, so a recycled card never keeps the previous product's
 * layout. Tapping a card opens product details through the shop presenter's view, reached by
 * casting the listener to the activity.
 */
package com.valbemex.client.activity.shop;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Paint;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.ProductTitleView;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import app.api.ImageLoader;
import app.api.ServiceLocator;
import app.data.Product;
import unnamed.ViewHelpers;
import app.ui.widgets.FontLoader;

public final class ProductAdapter extends RecyclerView.Adapter {

    public final Resources resources;

    public final AssetManager assets;

    public final List<Product> products;

    public final ProductListener listener;

    /**
     * The context is read once for resources, used by the plural and points strings, and for the
     * asset manager, used for fonts.
     */
    public ProductAdapter(Context context, List<Product> products, PillarAdapter.PillarListener listener) {
        this.products = products;
        this.listener = listener;

        resources = context.getResources();
        assets = context.getAssets();
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = ViewHelpers.inflateView(parent, R.layout.pillar_product_item, parent, false);

        final ProductViewHolder holder = new ProductViewHolder(view, listener);
        FontLoader.applyTypeface(holder.brandView, 3, assets);
        FontLoader.applyTypeface(holder.nameView, 7, assets);
        FontLoader.applyTypeface(holder.priceView, 7, assets);
        FontLoader.applyTypeface(holder.saleTag, 3, assets);
        FontLoader.applyTypeface(holder.regularPrice, 3, assets);
        FontLoader.applyTypeface(holder.offerPrice, 3, assets);
        FontLoader.applyTypeface(holder.unitsLeft, 3, assets);

        return holder;
    }


    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ProductViewHolder holder = (ProductViewHolder) viewHolder;
        final Product product = products.get(position);
        holder.product = product;
        holder.brandView.setMarketplacePlusDrawable(product.isMarketplacePlus());
        // Brand and name go through Html.fromHtml, so markup or entities in catalog text show as
        // formatted text rather than raw tags.
        holder.brandView.setText(Html.fromHtml(product.getBrand()));
        Spanned spanned = Html.fromHtml(product.getName());
        holder.nameView.setText(spanned);
        // The price is passed twice to getQuantityString: once to choose the plural form and once
        // as the value to print. A price of 1 and a price of 250 each get their own matching
        // wording.
        String price = String.format(
                resources.getConfiguration().locale,
                resources.getQuantityString(
                        R.plurals.product_points,
                        product.getPrice(),
                        product.getPrice()
                )
        );
        // Sale state comes from the isItemOnSale flag. Each branch sets every price-related view,
        // so a recycled card never keeps state from the other branch.
        boolean isItemOnSale = product.getBoolean("isItemOnSale");

        if (isItemOnSale) {
            holder.priceView.setVisibility(View.GONE);
            holder.saleTagContainer.setVisibility(View.VISIBLE);
            holder.offerPrice.setVisibility(View.VISIBLE);
            holder.offerPrice.setText(price);

            // The old price shows, struck through, only when it is positive; at 0 it is INVISIBLE
            // and keeps its space. The strike flag is OR-ed in, so other paint flags stay, and
            // setting it again on a recycled view changes nothing.
            if (product.getOldPrice() > 0) {
                holder.regularPrice.setVisibility(View.VISIBLE);
                holder.regularPrice.setPaintFlags(holder.regularPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.regularPrice.setText(String.format(
                        resources.getConfiguration().locale,
                        resources.getString(R.string.points_format),
                        product.getOldPrice()));
            } else {
                holder.regularPrice.setVisibility(View.INVISIBLE);
            }

            // Units left show only when positive; at 0 the text is hidden but its space is kept.
            if (product.getUnitsLeft() > 0) {
                holder.unitsLeft.setVisibility(View.VISIBLE);
                String units = String.format(
                        resources.getConfiguration().locale,
                        resources.getQuantityString(
                                R.plurals.units_left,
                                product.getUnitsLeft(),
                                product.getUnitsLeft()));
                holder.unitsLeft.setText(units);
            } else {
                holder.unitsLeft.setVisibility(View.INVISIBLE);
            }

        } else {
            // Non-sale items show only the plain price. The sale container is GONE, while the
            // individual sale texts are INVISIBLE.
            holder.priceView.setVisibility(View.VISIBLE);
            holder.saleTagContainer.setVisibility(View.GONE);
            holder.regularPrice.setVisibility(View.INVISIBLE);
            holder.offerPrice.setVisibility(View.INVISIBLE);
            holder.unitsLeft.setVisibility(View.INVISIBLE);

            holder.priceView.setText(price);
        }

        final ImageLoader loader = ServiceLocator.getService(ImageLoader.class);
        final ImageView thumbnail = holder.thumbnail;
        // The image is requested on every bind, so the recycled ImageView is pointed at this
        // product's thumbnail URL.
        loader.loadImageDefault(thumbnail.getContext(), product.getThumbnailUrl(), thumbnail, null, null);
    }


    @Override
    public int getItemCount() {
        return products.size();
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView thumbnail;

        public final ProductTitleView brandView;

        public final TextView nameView;

        public final TextView priceView;

        public final TextView saleTag;

        public final TextView regularPrice;

        public final TextView offerPrice;

        public final TextView unitsLeft;

        public final ConstraintLayout saleTagContainer;

        /**
         * Set in onBindViewHolder and read by onClick, which passes it to the details screen.
         */
        public Product product;

        public final ProductListener listener;

        public ProductViewHolder(View itemView, ProductListener listener) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            brandView = itemView.findViewById(R.id.item_brand);
            nameView = itemView.findViewById(R.id.item_name);
            priceView = itemView.findViewById(R.id.item_price);
            saleTag = itemView.findViewById(R.id.sale_tag);
            regularPrice = itemView.findViewById(R.id.regular_price);
            offerPrice = itemView.findViewById(R.id.offer_price);
            unitsLeft = itemView.findViewById(R.id.units_left);
            saleTagContainer = itemView.findViewById(R.id.sale_tag_container);
            MaterialCardView productCard = itemView.findViewById(R.id.productCard);
            // Only the card itself listens for taps; its child views get no listener of their own.
            productCard.setOnClickListener(this);
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            // The listener must be a ShopPillarsActivity, because it is cast to one to reach its
            // shop presenter. The presenter's view is then cast back to the activity to show the
            // bound product. Nothing happens when there is no listener or the presenter has no
            // view.
            if (listener != null) {
                final Product product = this.product;
                ShopPresenter.ShopView view = ((ShopPillarsActivity) listener).shopPresenter.view;
                if (view != null) {
                    ProductDetailsCartFragment.showCartProduct((ShopPillarsActivity) view, product);
                }
            }
        }
    }


    /**
     * Declares no callbacks. It serves only as the shared type for the object passed through both
     * adapters.
     */
    public interface ProductListener {
    }
}
