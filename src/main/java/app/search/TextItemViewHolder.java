/*
 * Shows a TextItem's text in a MaterialTextView and uses the same text as its content description.
 * That view is passed as both the root and the text view of the binding.
 */
package app.search;

import android.view.View;
import android.widget.TextView;

import adapter.BindingViewHolder;

import app.ui.binding.ProfileCellsBinding;

import com.google.android.material.textview.MaterialTextView;

import searchitem.TextItem;

public final class TextItemViewHolder extends BindingViewHolder<Object> {

    public final ProfileCellsBinding binding;

    public TextItemViewHolder(View view) {
        super(view);
        MaterialTextView materialTextView = (MaterialTextView) view;
        this.binding = new ProfileCellsBinding(materialTextView, materialTextView, 2);
    }

    @Override
    public final void bind(Object obj) {
        // Any other object is ignored, so the view keeps the text from its previous bind.
        if (obj instanceof TextItem) {
            ProfileCellsBinding profileCellsBinding = this.binding;
            TextView textView = (MaterialTextView) profileCellsBinding.root;
            String text = ((TextItem) obj).text;
            textView.setText(text);
            ((MaterialTextView) profileCellsBinding.root).setContentDescription(text);
        }
    }
}
