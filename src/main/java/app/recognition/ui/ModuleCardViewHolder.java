/*
 * Holds a triple-layout binding, whose root view becomes the recycler item view, so callers can
 * reach its child views later.
 */
package app.recognition.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LayoutTripleBinding;

public final class ModuleCardViewHolder extends RecyclerView.ViewHolder {
    public final LayoutTripleBinding binding;
    public ModuleCardViewHolder(LayoutTripleBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
