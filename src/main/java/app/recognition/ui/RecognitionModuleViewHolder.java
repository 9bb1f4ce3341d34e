/*
 * Keeps a selectable-cell binding whose layout, cast to the recognition module view, becomes the
 * recycler item view. A layout of any other type fails that cast.
 */
package app.recognition.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SelectableCellBinding;

import com.valbemex.client.osiris.uicomponents.OsirisRecognitionModuleView;

public final class RecognitionModuleViewHolder extends RecyclerView.ViewHolder {
    public final SelectableCellBinding binding;
    public RecognitionModuleViewHolder(SelectableCellBinding binding) {
        super((OsirisRecognitionModuleView) binding.layout);
        this.binding = binding;
    }
}
