/*
 * Value object holding the parameters of a catalog search: region, search key, locale, paging
 * limit and offset, included and excluded tags, and category ids. A bitmask constructor fills in
 * defaults for selected arguments. equals compares all eight fields in turn, and hashCode folds
 * the same fields.
 */
package app.shop;

import androidx.activity.n_2;
import androidx.annotation.NonNull;
import androidx.lifecycle.y0_2;

import java.util.List;

import format.ListText;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Specification for Shopping catalog search query.
 *
 */
public final class ShoppingCatalogSearchSpecification {

    /**
     * The region code.
     */
    @NonNull
    public final String regionCode;

    /**
     * The search key.
     */
    @NonNull
    public final String searchKey;

    /**
     * The locale code.
     */
    @NonNull
    public final String localeCode;

    /**
     * The page size used for paging.
     */
    public final int limit;

    /**
     * The offset.
     */
    public final int offSet;

    /**
     * The tags.
     */
    @NonNull
    public final List<String> tag;

    /**
     * The excluded tags.
     */
    @NonNull
    public final List<String> excludedTag;

    /**
     * Category ids used to narrow the search. This list is empty when bit 0x80 of defaults is set.
     */
    @NonNull
    public final List<Integer> catalogCategoryIds;


    /**
     * A bit that is set replaces the passed argument, and a bit that is clear keeps the argument.
     * For example, defaults 0xE8 gives empty tag, excludedTag and category lists and a limit of
     * 500, while defaults 0 keeps all three lists as passed and sets the limit to 0.
     */
    public ShoppingCatalogSearchSpecification(String regionCode, String searchKey, String localeCode, List tag, List excludedTag, List catalogCategoryIds, int defaults) {
        // Bits of defaults pick default values: 0x08 limit (500), 0x20 tag, 0x40 excludedTag, 0x80 catalogCategoryIds.
        EmptyList empty = EmptyList.INSTANCE;
        if ((defaults & 0x20) != 0) {
            tag = empty;
        }
        if ((defaults & 0x40) != 0) {
            excludedTag = empty;
        }
        if ((defaults & 0x80) != 0) {
            catalogCategoryIds = empty;
        }
        // The limit is not taken from a parameter. It is either 500 or 0, depending only on bit
        // 0x08.
        int limit = (defaults & 8) != 0 ? 500 : 0;
        this.regionCode = regionCode;
        this.searchKey = searchKey;
        this.localeCode = localeCode;
        this.limit = limit;
        // offSet is always 0 from this constructor, so every search built here starts at the first
        // result.
        this.offSet = 0;
        this.tag = tag;
        this.excludedTag = excludedTag;
        this.catalogCategoryIds = catalogCategoryIds;
    }

    /**
     * Not supported; always throws.
     */
    public ShoppingCatalogSearchSpecification() {
        throw null;
    }

    @Override
    public final int hashCode() {
        // The hash starts at hash(regionCode) × 31. It then passes the running value, along with
        // each following field, to helper calls. The two ints are added as (h + limit) × 31 +
        // offSet, and catalogCategoryIds' hash is added last.
        int regionHash = this.regionCode.hashCode() * 31;
        int searchKeyHash = y0_2.a(searchKey, regionHash, 31);
        int pagingHash = ((y0_2.a(localeCode, searchKeyHash, 31) + limit) * 31 + offSet) * 31;
        int tagHash = n_2.a(tag, pagingHash, 31);
        int excludedTagHash = n_2.a(excludedTag, tagHash, 31);
        return catalogCategoryIds.hashCode() + excludedTagHash;
    }

    @Override
    public final String toString() {
        return ListText.appendAndClose(new StringBuilder("ShoppingCatalogSearchSpecification(regionCode=").append(regionCode)
                .append(", searchKey=").append(searchKey).append(", localeCode=").append(localeCode).append(", limit=").append(limit)
                .append(", offSet=").append(offSet).append(", tag=").append(tag).append(", excludedTag=").append(excludedTag)
                .append(", catalogCategoryIds="), catalogCategoryIds, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShoppingCatalogSearchSpecification)) {
            return false;
        }
        ShoppingCatalogSearchSpecification other = (ShoppingCatalogSearchSpecification) o;
        if (!Intrinsics.areEqual(regionCode, other.regionCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(searchKey, other.searchKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(localeCode, other.localeCode)) {
            return false;
        }
        if (limit != other.limit) {
            return false;
        }
        if (offSet != other.offSet) {
            return false;
        }
        if (!Intrinsics.areEqual(tag, other.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(excludedTag, other.excludedTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(catalogCategoryIds, other.catalogCategoryIds)) {
            return false;
        }
        return true;
    }
}
