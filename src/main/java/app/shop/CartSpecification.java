/*
 * Value object that keys a cart query by region code and locale id. equals compares both strings,
 * and hashCode mixes the same two fields, so equal specifications always share a hash.
 */
package app.shop;

import androidx.activity.n_2;
import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Specification for Cart.
 *
 */
public final class CartSpecification {

    /**
     * The region code.
     */
    @NonNull
    public final String regionCode;

    /**
     * The locale id.
     */
    @NonNull
    public final String localeId;

    public CartSpecification(@NonNull String regionCode, @NonNull String localeId) {
        this.regionCode = regionCode;
        this.localeId = localeId;
    }

    @Override
    public final String toString() {
        return n_2.b(new StringBuilder("CartSpecification(regionCode=").append(regionCode)
                .append(", localeId="), localeId, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CartSpecification)) {
            return false;
        }
        CartSpecification other = (CartSpecification) o;
        if (!Intrinsics.areEqual(regionCode, other.regionCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(localeId, other.localeId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × hash(regionCode) + hash(localeId). Swapping the two values therefore
        // gives a different hash, just as it fails equals.
        int regionHash = regionCode.hashCode() * 31;
        return localeId.hashCode() + regionHash;
    }
}
