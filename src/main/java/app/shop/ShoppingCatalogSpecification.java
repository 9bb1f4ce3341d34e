/*
 * Value object that keys the catalog menu query by region code alone. Two specifications are equal
 * exactly when their region codes are equal.
 */
package app.shop;

import androidx.activity.n_2;
import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Specification for Shopping catalog menu query.
 *
 */
public final class ShoppingCatalogSpecification {

    /**
     * The region code.
     */
    public final String regionCode;

    @Override
    public final String toString() {
        return n_2.b(new StringBuilder("ShoppingCatalogSpecification(regionCode="), regionCode, ")");
    }

    public ShoppingCatalogSpecification(@NonNull String regionCode) {
        this.regionCode = regionCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShoppingCatalogSpecification)) {
            return false;
        }
        ShoppingCatalogSpecification other = (ShoppingCatalogSpecification) o;
        if (!Intrinsics.areEqual(regionCode, other.regionCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the region code's own hash, which keeps it in step with equals.
        return regionCode.hashCode();
    }
}
