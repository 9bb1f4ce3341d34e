/*
 * Holds one product's full record as immutable public fields, with value equality, hashing and a
 * text form built from every field. Instances come only from the argument constructor, whose mask
 * can reset the last four values; the no-argument constructor never returns. getColorOptionValues
 * searches the options list for the first option flagged as colour and returns its values. The
 * nested pricing, rating, image, option and variant objects take part in equals, hashCode and
 * toString through their own implementations.
 */
package app.shop.model;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetails {
    public final String brand;
    public final int redemptionCount;
    public final boolean isOnSale;
    public final boolean isMarketplacePlus;
    public final boolean isVariable;
    public final String maxPrice;
    public final String minPrice;
    public final String name;
    public final String notes;
    public final String oldPrice;
    public final String description;
    public final String price;
    /**
     * May be null; hashCode maps null to 0, and equals compares it null-safely.
     */
    public final ProductDetailsPricingDetails pricingDetails;
    public final String productCatalogCategoryName;
    public final String productId;
    public final String productType;
    public final int relevance;
    /**
     * May be null, handled the same way as pricingDetails in hashCode and equals.
     */
    public final ProductDetailsRatingDetails ratingDetails;
    /**
     * Unlike options and variants, hashCode calls this list's hashCode directly, so it must be
     * non-null for hashing.
     */
    public final List<ProductDetailsImages> images;
    public final String salePercentage;
    public final String thumbnailUrl;
    public final String unitsLeft;
    public final String shipTime;
    /**
     * Null when null is passed or when mask bit 0x1000000 is set; getColorOptionValues then
     * returns the empty list.
     */
    public final List<ProductOption> options;
    /**
     * Null when null is passed or when mask bit 0x2000000 is set; equals and hashCode accept null
     * here.
     */
    public final List<ProductVariant> variants;

    public final String supplierId;

    // Bits set in defaultsMask replace the trailing arguments with their defaults (0 or null).
    public ProductDetails(String productId, String brand, String name, String price, String oldPrice, String salePercentage, boolean isOnSale, String thumbnailUrl, String unitsLeft, boolean isMarketplacePlus, String productType, String minPrice, String maxPrice, String shipTime, String supplierId, ProductDetailsRatingDetails ratingDetails, String notes, String description, List<ProductDetailsImages> list, boolean isVariable, ProductDetailsPricingDetails pricingDetails, String productCatalogCategoryName, int redemptionCount, int relevance, List<ProductOption> options, List<ProductVariant> variants, int defaultsMask) {
        this.productId = productId;
        this.brand = brand;
        this.name = name;
        this.price = price;
        this.oldPrice = oldPrice;
        this.salePercentage = salePercentage;
        this.isOnSale = isOnSale;
        this.thumbnailUrl = thumbnailUrl;
        this.unitsLeft = unitsLeft;
        this.isMarketplacePlus = isMarketplacePlus;
        this.productType = productType;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.shipTime = shipTime;
        this.supplierId = supplierId;
        this.ratingDetails = ratingDetails;
        this.notes = notes;
        this.description = description;
        this.images = list;
        this.isVariable = isVariable;
        this.pricingDetails = pricingDetails;
        this.productCatalogCategoryName = productCatalogCategoryName;
        // Bit n of the mask matches parameter n counted from 0, so 0x400000 (1 << 22) is
        // redemptionCount and 0x2000000 (1 << 25) is variants. A mask of 0x3C00000 resets all
        // four, a mask of 0 keeps every argument, and lower bits have no effect, so the first 22
        // arguments are always stored as passed.
        this.redemptionCount = (defaultsMask & 0x400000) != 0 ? 0 : redemptionCount;
        this.relevance = (defaultsMask & 0x800000) != 0 ? 0 : relevance;
        // A reset list becomes null rather than an empty list, so readers of options and variants
        // must check for null.
        this.options = (defaultsMask & 0x1000000) != 0 ? null : options;
        this.variants = (defaultsMask & 0x2000000) != 0 ? null : variants;
    }

    public ProductDetails() {
        // Throwing null raises a NullPointerException, so this constructor never completes and
        // cannot build an instance.
        throw null;
    }

    // Values of the first option flagged as colour option, or an empty list.
    public final List<String> getColorOptionValues() {
        // A null options list skips the search and goes straight to the empty result.
        List<ProductOption> options = this.options;
        if (options != null) {
            Iterator<ProductOption> iterator = options.iterator();
            ProductOption option;
            // The do-while reads an element before testing it, and an exhausted iterator sets
            // option to null so the check below can tell no match from a match. areEqual against
            // Boolean.TRUE treats a null flag as not a colour option. For options [size(false),
            // colour(true, [red, blue]), pattern(true, [dots])] the loop stops at colour and
            // returns [red, blue].
            do {
                if (!iterator.hasNext()) {
                    option = null;
                    break;
                }
                option = iterator.next();
            } while (!Intrinsics.areEqual(option.isColorOption, Boolean.TRUE));

            // A flagged option whose values list is null falls through to the empty result, the
            // same as finding no flagged option.
            if (option != null) {
                List<String> values = option.values;
                if (values != null) {
                    // The stored list itself is returned, so it reflects the same object this
                    // option holds.
                    return values;
                }
            }
        }

        // Kotlin's read-only shared empty list; attempts to add to it throw
        // UnsupportedOperationException.
        List emptyValues = EmptyList.INSTANCE;
        return emptyValues;
    }

    @Override
    public final String toString() {
        // productId is printed under the label id; every one of the 26 fields appears in
        // constructor order.
        return "ProductDetails(id=" + this.productId + ", brand=" + this.brand + ", name=" + this.name + ", price=" + this.price + ", oldPrice=" + this.oldPrice + ", salePercentage=" + this.salePercentage + ", isOnSale=" + this.isOnSale + ", thumbnailUrl=" + this.thumbnailUrl + ", unitsLeft=" + this.unitsLeft + ", isMarketplacePlus=" + this.isMarketplacePlus + ", productType=" + this.productType + ", minPrice=" + this.minPrice + ", maxPrice=" + this.maxPrice + ", shipTime=" + this.shipTime + ", supplierId=" + this.supplierId + ", ratingDetails=" + this.ratingDetails + ", notes=" + this.notes + ", description=" + this.description + ", images=" + this.images + ", isVariable=" + this.isVariable + ", pricingDetails=" + this.pricingDetails + ", productCatalogCategoryName=" + this.productCatalogCategoryName + ", redemptionCount=" + this.redemptionCount + ", relevance=" + this.relevance + ", options=" + this.options + ", variants=" + this.variants + ")";
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals compares them, each step multiplying by
        // 31, with booleans counting 1 or 0. Only ratingDetails, pricingDetails, options and
        // variants are null-checked; any other null reference field makes this throw
        // NullPointerException.
        int result = (((((this.productId.hashCode() * 31 + this.brand.hashCode()) * 31 + this.name.hashCode()) * 31 + this.price.hashCode()) * 31 + this.oldPrice.hashCode()) * 31 + this.salePercentage.hashCode()) * 31;
        result = (((result + (this.isOnSale ? 1 : 0)) * 31 + this.thumbnailUrl.hashCode()) * 31 + this.unitsLeft.hashCode()) * 31;
        result = ((((((((((result + (this.isMarketplacePlus ? 1 : 0)) * 31 + this.productType.hashCode()) * 31 + this.minPrice.hashCode()) * 31 + this.maxPrice.hashCode()) * 31 + this.shipTime.hashCode()) * 31 + this.supplierId.hashCode()) * 31 + (this.ratingDetails == null ? 0 : this.ratingDetails.hashCode())) * 31 + this.notes.hashCode()) * 31 + this.description.hashCode()) * 31 + this.images.hashCode()) * 31;
        result = (result + (this.isVariable ? 1 : 0)) * 31;
        result = (result + (this.pricingDetails == null ? 0 : this.pricingDetails.hashCode())) * 31;
        result = (((result + this.productCatalogCategoryName.hashCode()) * 31 + this.redemptionCount) * 31 + this.relevance) * 31;
        result = (result + (this.options == null ? 0 : this.options.hashCode())) * 31;
        return result + (this.variants == null ? 0 : this.variants.hashCode());
    }

    @Override
    public final boolean equals(Object object) {
        // Checks fields in constructor order and returns false at the first mismatch; areEqual is
        // null-safe, and because the class is final the instanceof test keeps equality symmetric.
        if (this == object) {
            return true;
        } else if (!(object instanceof ProductDetails)) {
            return false;
        } else {
            ProductDetails other = (ProductDetails) object;
            if (!Intrinsics.areEqual(this.productId, other.productId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.brand, other.brand)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.price, other.price)) {
                return false;
            } else if (!Intrinsics.areEqual(this.oldPrice, other.oldPrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.salePercentage, other.salePercentage)) {
                return false;
            } else if (this.isOnSale != other.isOnSale) {
                return false;
            } else if (!Intrinsics.areEqual(this.thumbnailUrl, other.thumbnailUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.unitsLeft, other.unitsLeft)) {
                return false;
            } else if (this.isMarketplacePlus != other.isMarketplacePlus) {
                return false;
            } else if (!Intrinsics.areEqual(this.productType, other.productType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.minPrice, other.minPrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.maxPrice, other.maxPrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shipTime, other.shipTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.supplierId, other.supplierId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ratingDetails, other.ratingDetails)) {
                return false;
            } else if (!Intrinsics.areEqual(this.notes, other.notes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, other.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.images, other.images)) {
                return false;
            } else if (this.isVariable != other.isVariable) {
                return false;
            } else if (!Intrinsics.areEqual(this.pricingDetails, other.pricingDetails)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productCatalogCategoryName, other.productCatalogCategoryName)) {
                return false;
            } else if (this.redemptionCount != other.redemptionCount) {
                return false;
            } else if (this.relevance != other.relevance) {
                return false;
            } else if (!Intrinsics.areEqual(this.options, other.options)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.variants, other.variants);
            }
        }
    }
}
