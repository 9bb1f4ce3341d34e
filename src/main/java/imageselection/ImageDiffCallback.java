/*
 * Compares BannerItems across the two lists handed to the superclass, read back as items (old
 * positions) and footers (new positions): identity uses equals, and content equality uses the
 * preview URL.
 */
package imageselection;

import app.recycler.TwoSectionAdapter;
import banner.BannerItem;

import java.util.List;

public final class ImageDiffCallback extends TwoSectionAdapter<BannerItem> {
    public ImageDiffCallback(List<BannerItem> bannerItemList, List<BannerItem> bannerItemList1) {
        super(bannerItemList, bannerItemList1);
    }

    @Override
    public final boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
        return items.get(oldItemPosition).equals(footers.get(newItemPosition));
    }

    @Override
    public final boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
        // Only the preview URL decides content equality, so any other BannerItem field can change
        // without the item counting as changed.
        return items.get(oldItemPosition).getPreviewUrl().equals(
                footers.get(newItemPosition).getPreviewUrl()
        );
    }
}
