package diff;

import adapter.ItemTypeResolver;
import banner.BannerItem;

import com.valbemex.client.R;

/**
 * Resolves the GIF selection grid's rows: every GIF gets the tile layout (its holder marks the
 * selected one by the item's viewType); anything else is unknown (-1).
 */
public final class DiffCallback implements ItemTypeResolver<Object> {
    @Override
    public final int getItemType(final Object item) {
        return item instanceof BannerItem ? R.layout.osiris_recognition_giphyimage_view_tile_cell : -1;
    }
}
