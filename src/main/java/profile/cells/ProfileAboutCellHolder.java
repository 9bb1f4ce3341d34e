/*
 * Binds an AboutUserItem into a profile about cell. The description goes into the read-more text
 * view, and the edit icon is shown only when the item is editable. The icon's listener carries the
 * cell, the number 2 and the item.
 */
package profile.cells;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import adapter.BindingViewHolder;

import app.profile.AboutUserItem;
import app.ui.binding.LayoutTripleBinding;

import com.valbemex.client.osiris.uicomponents.OsirisProfileAboutCell;
import com.valbemex.client.osiris.uicomponents.ReadMoreTextView;

import globalsearch.TaggedClickListener;

/**
 * ViewHolder for osiris_profile_about_cell.xml
 * <p/>
 */
public final class ProfileAboutCellHolder extends BindingViewHolder {

    public final OsirisProfileAboutCell cell;

    public ProfileAboutCellHolder(View itemView) {
        super(itemView);
        this.cell = (OsirisProfileAboutCell) itemView;
    }

    @Override
    public final void bind(Object item) {
        AboutUserItem data = (AboutUserItem) item;
        LayoutTripleBinding binding = cell.binding;
        ((ReadMoreTextView) binding.trailingView).setText(data.description);
        View editIcon = (AppCompatImageView) binding.separator;
        // Both outcomes are set explicitly, so a rebound holder never keeps the previous item's
        // icon visibility.
        editIcon.setVisibility(data.isEditable ? View.VISIBLE : View.GONE);
        editIcon.setOnClickListener(new TaggedClickListener(cell, 2, data));
        // Set again on every bind, so item clicks go through this holder's current handler.
        cell.setOnItemClickEvent(clickHandler);
    }
}
