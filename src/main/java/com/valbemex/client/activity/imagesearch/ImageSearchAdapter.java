/*
 * Feeds a RecyclerView with image search results, binding each BannerItem's preview into a tile
 * and showing a single text row when there are no results. Other classes write results and
 * emptyMessage directly: ImageSearchFragment.showResults sets results, and
 * ImageSearchViewImpl.showError sets emptyMessage. The count and view types are recomputed from
 * results on every call. A tile click goes from ImageViewHolder to the listener of the
 * ImageSearchFragment passed as clickListener, and from there to
 * ImageSelectionActivity.onImageSelected.
 */
package com.valbemex.client.activity.imagesearch;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.callbacks.NoItemsViewHolder;
import app.api.ImageLoader;
import app.api.ServiceLocator;

import banner.BannerItem;
import banner.BannerItemList;

import com.valbemex.client.R;

import unnamed.ViewHelpers;

public final class ImageSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int TYPE_EMPTY = 0;
    static final int TYPE_ITEM = 1;

    public String emptyMessage;
    /**
     * Starts as an empty list, which the constructor keeps when it is given a null searchResults.
     */
    public BannerItemList results = new BannerItemList();
    public final OnImageClickListener clickListener;
    public final Context context;

    public ImageSearchAdapter(Context context, BannerItemList searchResults, OnImageClickListener clickListener) {
        this.clickListener = clickListener;

        if (searchResults != null) {
            results = searchResults;
        }

        this.context = context;
    }

    @Override
    public final int getItemCount() {
        int items = results.getItems().size();
        // An empty list still reports one item, the placeholder row: 0 results gives a count of 1,
        // and 5 results gives 5.
        return items == 0 ? 1 : items;
    }

    @Override
    public final int getItemViewType(int i) {
        // Only position 0 of an empty list is the placeholder; once there are results, every
        // position is a tile.
        return i == 0 && getItemCount() == 1 && results.getItems().size() == 0 ? TYPE_EMPTY : TYPE_ITEM;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NoItemsViewHolder) {
            TextView titleView = ((NoItemsViewHolder) holder).label;
            if (titleView != null) {
                // The text comes from emptyMessage, which ImageSearchViewImpl.showError sets
                // before rebinding row 0.
                titleView.setText(emptyMessage);
            }
        } else if (holder instanceof ImageViewHolder) {
            ImageViewHolder itemViewHolder = (ImageViewHolder) holder;
            // The holder keeps the bound item so that a later click reports the image at this
            // position.
            itemViewHolder.image = results.getItems().get(position);
            ServiceLocator.get(ImageLoader.class).loadImageDefault(
                    context,
                    itemViewHolder.image.getPreviewUrl(),
                    itemViewHolder.imageView,
                    null,
                    null);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View emptyView = ViewHelpers.inflateView(parent, R.layout.empty_view_title, parent, false);
            return new NoItemsViewHolder(emptyView);
        }
        // Only the two types returned by getItemViewType are expected; any other value fails fast.
        if (viewType != TYPE_ITEM) {
            throw new RuntimeException("Invalid viewType was provided");
        }
        View tileImageView = ViewHelpers.inflateView(parent, R.layout.image_search_item_tile, parent, false);
        return new ImageViewHolder(tileImageView, clickListener);
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public BannerItem image;
        public final OnImageClickListener clickListener;
        public final AppCompatImageView imageView;

        public ImageViewHolder(View view, OnImageClickListener listener) {
            super(view);
            clickListener = listener;
            view.setOnClickListener(this);
            imageView = (AppCompatImageView) view.findViewById(R.id.image_preview);
        }

        @Override
        public final void onClick(View view) {
            if (clickListener != null) {
                BannerItem selectedImage = image;
                // The listener is cast to ImageSearchFragment, so any other OnImageClickListener
                // implementation throws ClassCastException on click. The pick is forwarded to that
                // fragment's listener when one is attached.
                ImageSearchFragment.ImageSearchListener searchListener = ((ImageSearchFragment) clickListener).listener;
                if (searchListener != null) {
                    searchListener.onImageSelected(selectedImage);
                }
            }
        }
    }

    /**
     * Declares no methods; it only marks which type the adapter accepts as its click target.
     */
    public interface OnImageClickListener {}
}
