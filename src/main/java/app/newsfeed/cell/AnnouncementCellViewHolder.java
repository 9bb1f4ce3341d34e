/*
 * Holds a recycler row whose root is the announcement cell of a ProfileCellsBinding, keeping the
 * binding for later filling; the cast throws if the root is another view type.
 */
package app.newsfeed.cell;

import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.osiris.uicomponents.OsirisAnnouncementCell;

import app.ui.binding.ProfileCellsBinding;

public final class AnnouncementCellViewHolder extends RecyclerView.ViewHolder {
    public final ProfileCellsBinding binding;

    public AnnouncementCellViewHolder(ProfileCellsBinding binding) {
        super((OsirisAnnouncementCell) binding.root);
        this.binding = binding;
    }
}
