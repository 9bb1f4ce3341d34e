/*
 * Lays out an order confirmation list: a header with the order id and an info text at position 0,
 * a title row at position 1, then one tile per product in the order. getItemViewType maps
 * positions to view types, onCreateViewHolder inflates and styles the layout for each type, and
 * onBindViewHolder fills the header and product holders by checking the holder class. The header's
 * button uses the listener, which must be an OrderConfirmationStatusFragment, to leave the screen
 * through the IntentNavigator service.
 */
package com.valbemex.client.activity.shop;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.osiris.uicomponents.ProductTitleView;

import app.api.ImageLoader;
import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.data.Order;
import app.data.Product;
import unnamed.ViewHelpers;
import app.ui.widgets.FontLoader;

public final class OrderStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AssetManager assets;
    public final Resources resources;
    public final Order order;
    public final OrderStatusListener listener;

    public OrderStatusAdapter(Context ctx, Order order, OrderStatusListener listener) {
        this.listener = listener;
        this.order = order;

        this.assets = ctx.getAssets();
        this.resources = ctx.getResources();
    }

    // Overrides --------------------------------------------------------------
    @Override
    public final int getItemViewType(int position) {
        // Position 0 is type 1, position 1 is type 2, and every later position is type 0.
        // onCreateViewHolder uses the same numbers.
        boolean isHeaderView = position == 0;
        if (isHeaderView) {
            return 1; // View type header.
        } else {
            isHeaderView = position == 1;
            if (isHeaderView) {
                return 2; // Order title view.
            }
            return 0; // Default view type item.
        }
    }

    @Override
    public final int getItemCount() {
        // For an order with 3 products this gives 5 rows, with positions 2 to 4 holding the
        // products.
        return 1 + 1 + order.getProducts().size(); // We have 1 header view
                                                   // + 1 order title view and
                                                   // a product view count.
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Order order = this.order;
        Resources res = this.resources;
        // Dispatch is by holder class, which follows from the type chosen for the position.
        if (viewHolder instanceof OrderItemViewHolder) {
            OrderItemViewHolder cast = (OrderItemViewHolder) viewHolder;
            // Product rows start at position 2, so position 4 reads product index 2. This offset
            // must stay in step with getItemCount.
            Product product = order.getProducts().get(position-2);
            // A null entry in the product list leaves the tile unbound.
            if (product != null) {
                boolean mpPlus = product.isMarketplacePlus();
                ProductTitleView view =  cast.nameView;
                // The marketplace-plus flag is passed on every bind, whether it is true or false.
                view.setMarketplacePlusDrawable(mpPlus);
                view.setText(product.getBrand());

                TextView descView = cast.descriptionView;
                String desc = product.getName();
                descView.setText(desc);

                ImageLoader imageLoader =
                        (ImageLoader) ServiceLocator.getService(ImageLoader.class);

                String imgSrc = product.getThumbnailUrl();
                imageLoader.loadImageDefault(cast.thumbnailView.getContext(), imgSrc,
                        cast.thumbnailView, null, null);

                TextView qtyView = cast.quantityView;
                // Quantities are shown only for orders whose type is exactly "cart" and hidden
                // otherwise, which also resets a recycled tile.
                if ("cart".equals(order.getType())) {
                    qtyView.setVisibility(View.VISIBLE);
                    String stringPattern = res.getString(R.string.order_status_string_quantity);
                    // Formatted with the configuration locale, so the number follows the device's
                    // locale.
                    String quantity = String.format(res.getConfiguration().locale, stringPattern,  product.getQuantity());
                    qtyView.setText(quantity);
                } else {
                    qtyView.setVisibility(View.GONE);
                }
            }
        } else if (viewHolder instanceof OrderStatusHeaderViewHolder) {
            OrderStatusHeaderViewHolder cast = (OrderStatusHeaderViewHolder) viewHolder;

            String string = res.getString(R.string.order_status_string_order_id);
            // The order id is formatted into the pattern and then parsed as HTML, so markup in the
            // pattern is rendered rather than shown as text.
            String orderId = String.format(res.getConfiguration().locale, string, order.getExternalId());
            String infoText = res.getString(R.string.order_status_string_info);
            cast.orderIdView.setText(Html.fromHtml(orderId));
            cast.infoView.setText(Html.fromHtml(infoText));
        } else if (!(viewHolder instanceof OrderItemTitleViewHolder)) {
            throw new UnsupportedOperationException("The view type has no matching. Make sure you are using types correctly!");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                            int viewType) {
        RecyclerView.ViewHolder holder;
        AssetManager am = this.assets; // Local Lookup.
        if (viewType == 1) { // Header View
            View view = ViewHelpers.inflateView(parent,
                    R.layout.order_status_screen_header_view, parent, false);
            OrderStatusHeaderViewHolder cast = new OrderStatusHeaderViewHolder(view);
            // The listener is assigned after construction, and the header's click handler reads it
            // at tap time.
            cast.listener = listener;
            TextView orderIdView = cast.orderIdView;
            FontLoader.applyTypeface(orderIdView, 7, am);
            Button newsfeedButton = cast.newsfeedButton;
            FontLoader.applyTypeface(newsfeedButton, 3, am);
            FontLoader.applyTypeface(cast.congratsView, 3, am);
            FontLoader.applyTypeface(cast.infoView, 7, am);
            holder = cast;
        } else if (viewType == 2) { // Order Title View
            View view = ViewHelpers.inflateView(parent,
                    R.layout.order_status_recycler_view_title, parent, false);
            OrderItemTitleViewHolder cast = new OrderItemTitleViewHolder(view);
            TextView titleView = cast.titleView;
            FontLoader.applyTypeface(titleView, 7, am);
            holder = cast;
        } else {
            // Every type other than 1 and 2 gets a product tile.
            View view = ViewHelpers.inflateView(parent,
                    R.layout.ordered_item_tile, parent, false);
            OrderItemViewHolder cast = new OrderItemViewHolder(view);
            TextView nameView = cast.nameView;
            FontLoader.applyTypeface(nameView, 3, am);
            TextView descView = cast.descriptionView;
            FontLoader.applyTypeface(descView, 7, am);
            TextView quantityView = cast.quantityView;
            FontLoader.applyTypeface(quantityView, 7, am);
            holder = cast;
        }
        return holder;
    }

    // Classes ----------------------------------------------------------------
    public static final class OrderItemViewHolder extends RecyclerView.ViewHolder {
        public final ProductTitleView nameView;
        public final TextView descriptionView;
        public final TextView quantityView;
        public final AppCompatImageView thumbnailView;

        public OrderItemViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.order_item_name);
            descriptionView = view.findViewById(R.id.order_item_description);
            quantityView = view.findViewById(R.id.order_item_quantity);
            thumbnailView = view.findViewById(R.id.order_item_thumbnail);
        }
    }

    public static final class OrderItemTitleViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public OrderItemTitleViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.order_item_title);
        }
    }

    /**
     * Header holder. Its newsfeed button is the only view that gets a click listener here.
     */
    public static final class OrderStatusHeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView orderIdView;
        public final TextView congratsView;
        public final Button newsfeedButton;
        public final TextView infoView;

        /**
         * Filled in by onCreateViewHolder. While it is null, the button does nothing.
         */
        public OrderStatusListener listener;

        public OrderStatusHeaderViewHolder(View view) {
            super(view);
            orderIdView = view.findViewById(R.id.order_status_order_id);
            AppCompatImageView imageView = view.findViewById(R.id.cart_success_icon);
            congratsView = view.findViewById(R.id.order_status_congrats);
            infoView = view.findViewById(R.id.order_status_info);
            newsfeedButton = view.findViewById(R.id.order_status_go_to_newsfeed_button);
            newsfeedButton.setOnClickListener(this);
        }

        // OnClickListener ------------------------------------------------------
        @Override
        public final void onClick(View view) {
            if (view == newsfeedButton) {
                OrderStatusListener listener = this.listener;
                if (listener != null) {
                    // The listener must be an OrderConfirmationStatusFragment; any other
                    // implementation makes this cast throw ClassCastException.
                    Fragment cast = (OrderConfirmationStatusFragment) listener;
                    IntentNavigator intentNav = (IntentNavigator) ServiceLocator.getService(IntentNavigator.class);
                    // Uses the fragment's current activity, and the cast requires that activity to
                    // be a BaseActivity.
                    BaseActivity activity = (BaseActivity) cast.getActivity();
                    intentNav.startOsirisOrHome(activity);
                }
            }
        }
    }

    /**
     * Declares no methods; it only serves as the type of the listener handed to the header.
     */
    public interface OrderStatusListener {
    }
}
