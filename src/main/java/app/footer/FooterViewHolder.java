/*
 * Binds a FooterData item to a FooterCell row. The constructor casts the item view to FooterCell
 * once. bind() writes the item's message into the cell's pill-row text and paints the text
 * container with the item's background color resource.
 */
package app.footer;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapter.BindingViewHolder;

import app.ui.binding.PillRowBinding;

import com.valbemex.client.osiris.uicomponents.FooterCell;

import androidx.core.content.ContextCompat;

import newsfeed.reactions.FooterData;

public final class FooterViewHolder extends BindingViewHolder {

    public final FooterCell cell;

    public FooterViewHolder(View itemView) {
        super(itemView);
        // The item view must be a FooterCell, or construction throws ClassCastException.
        cell = (FooterCell) itemView;
    }

    @Override
    public final void bind(final Object modelData) {
        // Callers must pass a FooterData here, or bind throws ClassCastException.
        FooterData data = (FooterData) modelData;
        PillRowBinding binding = cell.binding;
        // Follow the layout direction of the current configuration.
        binding.rootView.setLayoutDirection(cell.getContext().getResources().getConfiguration().getLayoutDirection());
        ((TextView) binding.text).setText(data.message);
        View container = (ConstraintLayout) binding.textLayout;
        Context context = cell.getContext();
        // data.backgroundColor is a color resource id that is resolved against the cell's context;
        // an unknown id makes getColor throw Resources.NotFoundException.
        container.setBackgroundColor(ContextCompat.getColor(context, data.backgroundColor));
    }
}
