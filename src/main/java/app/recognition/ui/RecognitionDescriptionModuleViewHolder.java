/*
 * Holds the description module cell for a recycler row. The binding's root serves both as the item
 * view and as the exposed cell.
 */
package app.recognition.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecognitionUserSearchChipCellBinding;

import com.valbemex.client.osiris.uicomponents.OsirisRecognitionDescriptionModuleView;

import kotlin.jvm.internal.Intrinsics;

public final class RecognitionDescriptionModuleViewHolder extends RecyclerView.ViewHolder {
    public final OsirisRecognitionDescriptionModuleView cell;

    public RecognitionDescriptionModuleViewHolder(RecognitionUserSearchChipCellBinding binding) {
        super((OsirisRecognitionDescriptionModuleView) binding.root);
        OsirisRecognitionDescriptionModuleView osirisRecognitionDescriptionModuleViewCell = (OsirisRecognitionDescriptionModuleView) binding.root;
        // The check stops construction with the given message if the root is null, so cell is set
        // and non-null once the holder exists.
        Intrinsics.checkNotNullExpressionValue(osirisRecognitionDescriptionModuleViewCell, "binding.osirisRecognitionDescriptionModuleCell");
        this.cell = osirisRecognitionDescriptionModuleViewCell;
    }
}
