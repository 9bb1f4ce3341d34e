/*
 * Holds one page of wishlist products together with its paging info, compared, hashed and printed
 * by both values.
 */
package app.shop;

import java.util.ArrayList;
import java.util.List;

import app.shop.model.ProductDetails;
import app.shop.model.ProductsPagingInfo;
import kotlin.jvm.internal.Intrinsics;

public final class WishlistProductsData {
    public final List<ProductDetails> listOfProducts;
    public final ProductsPagingInfo pagingInfo;

    /**
     * Only pagingInfo is null-checked; the product list is stored as given, but hashCode
     * dereferences it, so hashing requires a non-null list.
     */
    public WishlistProductsData(List listOfProducts, ProductsPagingInfo pagingInfo) {
        Intrinsics.checkNotNullParameter(pagingInfo, "pagingInfo");
        this.listOfProducts = listOfProducts;
        this.pagingInfo = pagingInfo;
    }

    /** The page's products, as the Kotlin callers read them. */
    public final List<ProductDetails> getProducts() {
        // The stored list itself, not a copy.
        return listOfProducts;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WishlistProductsData)) {
            return false;
        }
        WishlistProductsData wishlistProductsData = (WishlistProductsData) obj;
        if (!Intrinsics.areEqual(this.listOfProducts, wishlistProductsData.listOfProducts) || !Intrinsics.areEqual(this.pagingInfo, wishlistProductsData.pagingInfo)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // listOfProducts.hashCode() * 31 + pagingInfo.hashCode(), over the same two fields equals
        // compares.
        return this.pagingInfo.hashCode() + (this.listOfProducts.hashCode() * 31);
    }

    public final String toString() {
        return "WishlistProductsData(listOfProducts=" + this.listOfProducts + ", pagingInfo=" + this.pagingInfo + ")";
    }
}
