package support;

import adapter.ItemTypeResolver;
import app.model3.Celebration2;
import app.profile.AboutUserItem;
import app.profile.ContactInformationItem;
import app.profile.RecognitionMomentsData;
import com.valbemex.client.R;
import com.valbemex.client.osiris.profile.dto.HighlightsEventsData;
import com.valbemex.client.osiris.profile.dto.ProfileHeaderData;

/**
 * The profile list's item types: each item's cell layout, which profile.cells.CellHolderFactory
 * pairs with its holder. Any other item gets -1, for which no layout stands.
 */
public final class AdapterDelegates implements ItemTypeResolver<Object> {
    @Override
    public final int getItemType(Object item) {
        return item instanceof ProfileHeaderData ? R.layout.osiris_profile_info_cell
                : item instanceof AboutUserItem ? R.layout.osiris_profile_about_cell
                : item instanceof ContactInformationItem ? R.layout.osiris_profile_contact_information_cell
                : item instanceof Celebration2 ? R.layout.osiris_profile_celebration_cell
                : item instanceof HighlightsEventsData ? R.layout.osiris_profile_highlights_cell
                : item instanceof RecognitionMomentsData ? R.layout.profile_recognition_moments_cell
                : -1;
    }
}
