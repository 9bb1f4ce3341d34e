/*
 * Shows each product category (pillar) as one row with its label, a horizontal list of its top
 * products and a view-all link. Each bind builds a fresh nested ProductAdapter and passes down the
 * same listener, so product taps reach the same activity. Tapping view-all builds a shop list
 * intent from the pillar's encoded tag search. It then starts that intent from the activity that
 * serves as the listener.
 */
package com.valbemex.client.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;

import java.util.List;

import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.data.ProductCategory;
import app.shop3.PillarProductItemDecoration;
import unnamed.ViewHelpers;
import app.ui.widgets.FontLoader;

public final class PillarAdapter extends RecyclerView.Adapter {

    public final AssetManager assets;

    public final List<ProductCategory> pillars;

    public final PillarListener listener;

    /**
     * The first argument supplies the asset manager used for fonts. The second is stored as the
     * listener handed to every holder and every nested product adapter.
     */
    public PillarAdapter(ShopPillarsActivity shopPillarsActivity, List<ProductCategory> pillars, ShopPillarsActivity listener) {

        this.pillars = pillars;
        this.listener = listener;
        final Activity activity = shopPillarsActivity;
        assets = activity.getAssets();
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = ViewHelpers.inflateView(parent, R.layout.shop_pillar_item, parent, false);

        final PillarViewHolder holder = new PillarViewHolder(view, listener);
        // Typefaces are applied once when a holder is created rather than on each bind, because a
        // recycled holder keeps the views and fonts it already has.
        FontLoader.applyTypeface(holder.label, 3, assets);
        FontLoader.applyTypeface(holder.viewAll, 7, assets);

        return holder;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final PillarViewHolder holder = (PillarViewHolder) viewHolder;
        final ProductCategory pillar = pillars.get(position);
        holder.pillar = pillar;
        holder.label.setText(pillar.getLabel());
        holder.label.setContentDescription(String.format(holder.label.getContext().getString(R.string.text_heading_accessibility), pillar.getLabel()));
        holder.viewAll.setContentDescription(String.format(holder.viewAll.getContext().getString(R.string.products_view_all_accessibility), pillar.getLabel()));
        final RecyclerView productList = holder.productList;
        // A new ProductAdapter is made on every bind, so a recycled row never keeps the previous
        // pillar's products.
        productList.setAdapter(new ProductAdapter(productList.getContext(), pillar.getTopProducts(), listener));

        // View-all appears only when there are at least five top products. With 4, the check 4 < 5
        // sets GONE, so the link takes no space in the row.
        holder.viewAll.setVisibility(pillar.getTopProducts().size() < 5 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return pillars.size();
    }

    public final class PillarViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView label;

        public final RecyclerView productList;

        public final TextView viewAll;

        /**
         * Set on each bind and read by onClick. Until the first bind it is null, so a tap does
         * nothing.
         */
        public ProductCategory pillar;

        public final PillarListener listener;

        public PillarViewHolder(View itemView, PillarListener listener) {
            super(itemView);
            this.listener = listener;

            label = itemView.findViewById(R.id.pillar_label);
            viewAll = itemView.findViewById(R.id.view_all);
            viewAll.setOnClickListener(this);

            productList = itemView.findViewById(R.id.product_list);
            // The layout manager and item decoration are set once per holder here. Adding the
            // decoration on each bind would stack another one every time the holder is rebound;
            // index -1 appends it after any existing decorations.
            productList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            productList.addItemDecoration(
                    new PillarProductItemDecoration(itemView.getContext()),
                    -1);
        }

        @Override
        public void onClick(View v) {
            if (listener != null && pillar != null) {
                String search = pillar.getStringOrEmpty("encoded_tag_search");
                // The listener must be a ShopPillarsActivity, because it is cast to one to read
                // the current intent and to start the new one. The search string and true are
                // passed to createShopListIntent along with that intent.
                ShopPillarsActivity activity = (ShopPillarsActivity) listener;
                Intent intent = ServiceLocator.getService(IntentNavigator.class)
                        .createShopListIntent(activity, activity.getIntent(), search, true);
                // REORDER_TO_FRONT brings an existing instance of the target activity forward
                // instead of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                IntentNavigator.startActivitySafely(activity, intent);
            }
        }
    }

    /**
     * Adds no methods of its own; it only narrows the type that ProductAdapter accepts.
     */
    public interface PillarListener extends ProductAdapter.ProductListener {
    }
}
