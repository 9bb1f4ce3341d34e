/*
 * Immutable result of adding a product to a wishlist. It pairs the product id with a success flag,
 * and equals, hashCode and toString all use both fields.
 */
package app.shop.model;

import kotlin.jvm.internal.Intrinsics;

public final class AddWishlistResult {
    public final String productId;
    public final boolean success;

    public AddWishlistResult(String productId, boolean success) {
        // A null productId throws here, which is what lets hashCode call productId.hashCode()
        // without a guard.
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.productId = productId;
        this.success = success;
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof AddWishlistResult)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.productId, ((AddWishlistResult)object).productId)) {
            return false;
        }
        if(this.success != ((AddWishlistResult)object).success) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The product id's hash is multiplied by 31, then the flag adds 1 for success or 0 for
        // failure, so two results for one product hash one apart.
        return this.productId.hashCode() * 0x1F + (this.success ? 1 : 0);
    }

    @Override
    public String toString() {
        return "AddWishlistResult(productId=" + this.productId + ", success=" + this.success + ")";
    }
}
