/*
 * Binds a banner item to a GIF tile cell. The item's view type sets the preview's dimming and the
 * card's selection, and the item's preview URL is loaded into the preview image, with a tinted
 * default drawable handed to the loader alongside it. Each bind also sets the preview's click
 * listener and passes the inherited click handler to the cell, so a recycled tile always acts for
 * its latest item. The constructor requires the item view to be the GIF tile cell, and bind
 * requires its data to be a BannerItem; either cast fails otherwise.
 */
package app.recognition.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import adapter.BindingViewHolder;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import app.analytics.ColorUtils;

import app.api.ServiceLocator;

import app.media.ImageLoader;

import app.newsfeed4.MultiActionClickListener;

import app.ui.binding.SearchResultStateBinding;

import banner.BannerItem;

import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionGiphyImageViewTileCell;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

public final class GiphyImageViewHolder extends BindingViewHolder<Object> {

    public final OsirisRecognitionGiphyImageViewTileCell cell;

    public GiphyImageViewHolder(View itemView) {
        super(itemView);
        // The cast fails with ClassCastException unless the item view is this tile cell type, so
        // the adapter must inflate that cell for this holder.
        cell = (OsirisRecognitionGiphyImageViewTileCell) itemView;
    }

    @Override
    public final void bind(Object data) {
        BannerItem giphyImage = (BannerItem) data;
        SearchResultStateBinding binding = cell.binding;
        // State 3 dims the preview, state 2 marks the tile as selected (the GIF cell sets them).
        // The tile's binding holds the preview in its second slot and the card in its third.
        ((AppCompatImageView) binding.searchViewErrorLayout).setAlpha(giphyImage.viewType == 3 ? 0.5F : 1.0F);
        ((MaterialCardView) binding.searchViewNoResultLayout).setSelected(giphyImage.viewType == 2);
        Context context = cell.getContext();
        // The default drawable is tinted with the first background colour on every bind, then
        // passed to the image loader with the URL.
        Drawable defaultImage = ColorUtils.tintDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_rr__giphy_default),
                ContextCompat.getColor(context, R.color.odstColorBackground1));
        // The loader is looked up from the service locator on each bind rather than kept in a
        // field.
        ImageLoader imageLoader = ServiceLocator.getService(ImageLoader.class);
        String previewUrl = giphyImage.getPreviewUrl();
        // These Kotlin checks fail with the given message if the URL, the preview view or the
        // default drawable is null, before any loading starts.
        Intrinsics.checkNotNullExpressionValue(previewUrl, "giphyImage.previewUrl");
        AppCompatImageView preview = (AppCompatImageView) binding.searchViewErrorLayout;
        Intrinsics.checkNotNullExpressionValue(preview, "binding.giphyImagePreview");
        Intrinsics.checkNotNullExpressionValue(defaultImage, "defaultImage");
        imageLoader.loadImage(previewUrl, preview, defaultImage, false);
        final int clickAction = 2;
        // setOnClickListener replaces any listener from an earlier bind, so a tap always carries
        // the item now bound and action code 2.
        preview.setOnClickListener(new MultiActionClickListener(cell, clickAction, giphyImage));
        // clickHandler comes from BindingViewHolder and is handed to the cell again on every bind.
        cell.setOnItemClickEvent(clickHandler);
    }
}
