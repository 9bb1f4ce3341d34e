/*
 * Holder for the profile contact-information cell. The item view must be an
 * OsirisProfileContactInformationCell, or the constructor's cast fails. Bind casts the item to
 * ContactInformationItem and hides the cell's details row.
 */
package profile.cells;

import android.view.View;

import adapter.BindingViewHolder;

import app.profile.ContactInformationItem;

import com.valbemex.client.osiris.uicomponents.OsirisProfileContactInformationCell;

/**
 * ViewHolder for osiris_profile_contact_information_cell.xml
 * <p/>
 */
public final class ContactInformationCellHolder extends BindingViewHolder {

    public final OsirisProfileContactInformationCell cell;

    public ContactInformationCellHolder(View itemView) {
        super(itemView);
        this.cell = (OsirisProfileContactInformationCell) itemView;
    }

    @Override
    public final void bind(Object item) {
        ContactInformationItem data = (ContactInformationItem) item;
        cell.binding.detailsRow.setVisibility(View.GONE);
        throw null;
    }
}
