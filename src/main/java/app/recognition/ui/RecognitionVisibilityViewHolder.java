/*
 * Holds the visibility cell for a recycler row. The binding's root serves both as the item view
 * and as the exposed cell.
 */
package app.recognition.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecognitionUserSearchChipCellBinding;

import com.valbemex.client.osiris.uicomponents.OsirisRecognitionVisibilityView;

import kotlin.jvm.internal.Intrinsics;

public final class RecognitionVisibilityViewHolder extends RecyclerView.ViewHolder {
    public final OsirisRecognitionVisibilityView cell;

    public RecognitionVisibilityViewHolder(RecognitionUserSearchChipCellBinding binding) {
        super((OsirisRecognitionVisibilityView) binding.root);
        OsirisRecognitionVisibilityView osirisRecognitionVisibilityViewCell = (OsirisRecognitionVisibilityView) binding.root;
        // The check stops construction with the given message if the root is null, so cell is set
        // once the holder exists.
        Intrinsics.checkNotNullExpressionValue(osirisRecognitionVisibilityViewCell, "binding.osirisRecognitionVisibilityCell");
        this.cell = osirisRecognitionVisibilityViewCell;
    }
}
