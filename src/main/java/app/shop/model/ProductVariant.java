/*
 * Describes one purchasable variant of a product: an id, a title, an integer price, an
 * availability flag, its option choices and its image URLs, with value equality and hashing.
 */
package app.shop.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductVariant {
    public final String variantId;
    public final String title;
    /**
     * An int, unlike the string prices in ProductDetails; it is compared with != in equals and
     * added directly in hashCode.
     */
    public final int price;
    public final boolean isAvailableForSale;
    public final List<ProductVariantOption> options;
    public final List<String> imageUrls;

    /**
     * No argument is null-checked here, yet hashCode dereferences variantId, title, options and
     * imageUrls, so all four must be non-null for hashing.
     */
    public ProductVariant(String variantId, String title, int price, boolean isAvailableForSale, List<ProductVariantOption> options, List<String> imageUrls) {
        super();
        this.variantId = variantId;
        this.title = title;
        this.price = price;
        this.isAvailableForSale = isAvailableForSale;
        this.options = options;
        this.imageUrls = imageUrls;
    }

    @Override
    public final int hashCode() {
        // isAvailableForSale adds 1 or 0, and the fields are folded in the same order as equals
        // checks them.
        return ((((this.variantId.hashCode() * 31 + this.title.hashCode()) * 31 + this.price) * 31 + (this.isAvailableForSale ? 1 : 0)) * 31 + this.options.hashCode()) * 31 + this.imageUrls.hashCode();
    }

    @Override
    public final String toString() {
        return "ProductVariant(id=" + this.variantId + ", title=" + this.title + ", price=" + this.price + ", isAvailableForSale=" + this.isAvailableForSale + ", options=" + this.options + ", imageUrls=" + this.imageUrls + ")";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ProductVariant)) {
            return false;
        } else {
            ProductVariant other = (ProductVariant) object;
            if (!Intrinsics.areEqual(this.variantId, other.variantId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            } else if (this.price != other.price) {
                return false;
            } else if (this.isAvailableForSale != other.isAvailableForSale) {
                return false;
            } else if (!Intrinsics.areEqual(this.options, other.options)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.imageUrls, other.imageUrls);
            }
        }
    }
}
