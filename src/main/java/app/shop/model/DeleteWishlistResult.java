/*
 * Immutable result of removing a product from a wishlist. It pairs the product id with a success
 * flag, and equals, hashCode and toString all use both fields.
 */
package app.shop.model;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteWishlistResult {
    public final String productId;
    public final boolean success;

    public DeleteWishlistResult(String productId, boolean success) {
        // A null productId fails here, which guarantees hashCode can call productId.hashCode()
        // directly.
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.productId = productId;
        this.success = success;
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof DeleteWishlistResult)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.productId, ((DeleteWishlistResult)object).productId)) {
            return false;
        }
        if(this.success != ((DeleteWishlistResult)object).success) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the product hash times 31 plus 1 for success or 0 for failure. Failed and
        // successful removals of the same product differ by exactly one.
        return this.productId.hashCode() * 0x1F + (this.success ? 1 : 0);
    }

    @Override
    public String toString() {
        return "DeleteWishlistResult(productId=" + this.productId + ", success=" + this.success + ")";
    }
}
