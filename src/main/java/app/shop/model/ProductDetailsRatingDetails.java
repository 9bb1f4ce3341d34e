/*
 * Holds a product's rating and rating count as two strings, with value equality and hashing.
 */
package app.shop.model;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsRatingDetails {
    public final String rating;
    public final String ratingCount;

    /**
     * Accepts null for both values, but hashCode below dereferences both, so a null here makes
     * hashing throw NullPointerException.
     */
    public ProductDetailsRatingDetails(String rating, String ratingCount) {
        super();
        this.rating = rating;
        this.ratingCount = ratingCount;
    }

    @Override
    public final String toString() {
        return "ProductDetailsRatingDetails(rating=" + this.rating + ", ratingCount=" + this.ratingCount + ")";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ProductDetailsRatingDetails)) {
            return false;
        } else {
            ProductDetailsRatingDetails other = (ProductDetailsRatingDetails) object;
            // areEqual is null-safe, so equals works even when a field is null.
            if (!Intrinsics.areEqual(this.rating, other.rating)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.ratingCount, other.ratingCount);
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.rating.hashCode() * 31 + this.ratingCount.hashCode();
    }


}
