/*
 * Holds one option choice of a variant as a name and a value string, with value equality and
 * hashing.
 */
package app.shop.model;

import kotlin.jvm.internal.Intrinsics;

public final class ProductVariantOption {
    public final String name;
    public final String value;

    /**
     * Accepts null for both fields, but hashCode dereferences both, so they must be non-null for
     * hashing.
     */
    public ProductVariantOption(String name, String value) {
        super();
        this.name = name;
        this.value = value;
    }

    @Override
    public final String toString() {
        return "ProductVariantOption(name=" + this.name + ", value=" + this.value + ")";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ProductVariantOption)) {
            return false;
        } else {
            ProductVariantOption other = (ProductVariantOption) object;
            // areEqual keeps equals null-safe even though hashCode is not.
            if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.value, other.value);
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() * 31 + this.value.hashCode();
    }


}
