package decoration;

import com.valbemex.client.R;

import adapter.ItemTypeResolver;

/**
 * Item types of the newsfeed filter row: each filter is a button.
 */
public final class FilterItemDecoration implements ItemTypeResolver<Object> {
    @Override
    public int getItemType(Object item) {
        return R.layout.osiris_filter_button_item;
    }
}
