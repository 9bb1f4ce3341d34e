/*
 * Holder for the profile header card. The constructor requires an OsirisProfileInfoCell for the id
 * osirisProfileInfoCell. Bind passes a ProfileHeaderData item to the cell and attaches the
 * holder's click handler.
 */
package profile.cells;

import android.view.View;

import adapter.BindingViewHolder;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.o_2;

import com.valbemex.client.R;
import com.valbemex.client.osiris.profile.dto.ProfileHeaderData;
import com.valbemex.client.osiris.uicomponents.OsirisProfileInfoCell;

/**
 * ViewHolder for osiris_profile_info_cell.xml
 * <p/>
 */
public final class ProfileInfoCellHolder extends BindingViewHolder {

    public final OsirisProfileInfoCell cell;

    public ProfileInfoCellHolder(View itemView) {
        super(itemView);
        OsirisProfileInfoCell infoCell = (OsirisProfileInfoCell) o_2.l(itemView, R.id.osirisProfileInfoCell);
        // A null result throws at construction with a NullPointerException naming the id's
        // resource, so a wrong layout is reported when the holder is created rather than at the
        // first bind.
        if (infoCell == null) {
            String resourceName = itemView.getResources().getResourceName(R.id.osirisProfileInfoCell);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The item view must be a CardView; any other type fails this cast with
        // ClassCastException.
        CardView root = (CardView) itemView;
        this.cell = infoCell;
    }

    @Override
    public final void bind(Object item) {
        ProfileHeaderData data = (ProfileHeaderData) item;
        cell.bindProfile(data);
        cell.setOnItemClickEvent(clickHandler);
    }
}
