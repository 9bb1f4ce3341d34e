package comparator;

import com.valbemex.client.R;
import com.valbemex.client.osiris.follow.dto.SocialCountResult;

import adapter.ItemTypeResolver;

/**
 * The row layout of an item of the people lists: a member with a social count, or a person to
 * follow.
 */
public final class ItemComparator implements ItemTypeResolver<Object> {

    @Override
    public int getItemType(Object item) {
        if (item instanceof SocialCountResult) {
            return R.layout.osiris_social_count_cell;
        }
        return R.layout.osiris_ixvivo_cell;
    }
}
