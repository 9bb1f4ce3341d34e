/*
 * Holds a newsfeed cell for a recycler row, built from a newsfeed item binding.
 */
package app.recognition.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NewsfeedItemBinding;

import com.valbemex.client.osiris.uicomponents.OsirisNewsfeedCell;

import kotlin.jvm.internal.Intrinsics;

public final class NewsfeedCellViewHolder extends RecyclerView.ViewHolder {
    public final OsirisNewsfeedCell cell;
    public NewsfeedCellViewHolder(NewsfeedItemBinding binding) {
        super((OsirisNewsfeedCell) binding.cellView);
        // The exposed cell is taken from alternateView, not from the cellView used as the item
        // view, and the null check stops construction if it is missing.
        OsirisNewsfeedCell osirisNewsfeedCell = (OsirisNewsfeedCell) binding.alternateView;
        Intrinsics.checkNotNullExpressionValue(osirisNewsfeedCell, "binding.newsFeedCommunityCell");
        this.cell = osirisNewsfeedCell;
    }
}
