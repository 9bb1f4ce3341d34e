package diff;

import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import adapter.ItemTypeResolver;

/**
 * Item types of the mention suggestions list: a member is a user row, which the mention list's
 * holder factory binds; anything else gets the empty title layout.
 */
public final class DefaultDiffCallback implements ItemTypeResolver<Object> {
    @Override
    public int getItemType(Object item) {
        return item instanceof OsirisMember ? R.layout.osiris_recognition_user_list_item : R.layout.empty_view_title;
    }
}
