/*
 * Holds a reduced product record with only id, brand, name and thumbnail URL, with value equality,
 * hashing and a text form over those four fields.
 */
package app.shop.model;

import kotlin.jvm.internal.Intrinsics;

public final class TeyosProductDetails {
    public final String brand;
    public final String name;
    public final String productId;
    public final String thumbnailUrl;

    /**
     * Nothing is null-checked here, but hashCode dereferences all four strings, so a null field
     * makes hashing throw NullPointerException.
     */
    public TeyosProductDetails(String productId, String brand, String name, String thumbnailUrl) {
        super();
        this.productId = productId;
        this.brand = brand;
        this.name = name;
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public final String toString() {
        // productId is printed under the label id, as in ProductDetails.toString.
        return "TeyosProductDetails(id=" + this.productId + ", brand=" + this.brand + ", name=" + this.name + ", thumbnailUrl=" + this.thumbnailUrl + ")";
    }

    @Override
    public final int hashCode() {
        return ((this.productId.hashCode() * 31 + this.brand.hashCode()) * 31 + this.name.hashCode()) * 31 + this.thumbnailUrl.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof TeyosProductDetails)) {
            return false;
        } else {
            TeyosProductDetails other = (TeyosProductDetails) object;
            // areEqual compares each field null-safely, in the same order as hashCode folds the
            // fields, and returns false at the first mismatch.
            if (!Intrinsics.areEqual(this.productId, other.productId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.brand, other.brand)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.thumbnailUrl, other.thumbnailUrl);
            }
        }
    }
}
