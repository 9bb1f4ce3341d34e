/*
 * Holds the three size URLs of one product image as immutable fields, rejecting null for each when
 * built, with value equality and hashing over all three.
 */
package app.shop.model;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsImages {
    public final String fullSizeUrl;
    public final String largeSizeUrl;
    public final String mediumSizeUrl;

    public ProductDetailsImages(String fullSizeUrl, String largeSizeUrl, String mediumSizeUrl) {
        super();
        // Each check throws at construction if its URL is null and names that parameter, which is
        // why hashCode can dereference all three fields without null checks.
        Intrinsics.checkNotNullParameter(fullSizeUrl, "fullSizeUrl");
        Intrinsics.checkNotNullParameter(largeSizeUrl, "largeSizeUrl");
        Intrinsics.checkNotNullParameter(mediumSizeUrl, "mediumSizeUrl");
        this.fullSizeUrl = fullSizeUrl;
        this.largeSizeUrl = largeSizeUrl;
        this.mediumSizeUrl = mediumSizeUrl;
    }

    @Override
    public final int hashCode() {
        // The order of the URLs matters, so swapping two URLs generally changes the hash even
        // though the same strings are present.
        return (this.fullSizeUrl.hashCode() * 31 + this.largeSizeUrl.hashCode()) * 31 + this.mediumSizeUrl.hashCode();
    }

    @Override
    public final String toString() {
        return "ProductDetailsImages(fullSizeUrl=" + this.fullSizeUrl + ", largeSizeUrl=" + this.largeSizeUrl + ", mediumSizeUrl=" + this.mediumSizeUrl + ")";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ProductDetailsImages)) {
            return false;
        } else {
            ProductDetailsImages other = (ProductDetailsImages) object;
            // Compares in the same order as hashCode folds the fields, so equal instances always
            // hash alike.
            if (!Intrinsics.areEqual(this.fullSizeUrl, other.fullSizeUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.largeSizeUrl, other.largeSizeUrl)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.mediumSizeUrl, other.mediumSizeUrl);
            }
        }
    }
}
