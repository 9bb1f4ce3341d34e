/*
 * Maps each list item to a layout resource used as its view type: Announcement objects get the
 * announcement card layout, anything else, null included, the empty-view title layout.
 */
package app.newsfeed.cell;

import com.valbemex.client.R;
import com.valbemex.client.osiris.announcements.dto.Announcement;

import adapter.ItemTypeResolver;

public final class AnnouncementLayoutResolver implements ItemTypeResolver<Object> {
    @Override
    public int getItemType(Object item) {
        return item instanceof Announcement ? R.layout.announcement_recycler_card_layout : R.layout.empty_view_title;
    }
}
