/*
 * Value object that keys the swag products query. The only constructor sets storeGroupId and
 * tokenSwag to "", and all four fields are final. As a result, equality and hashing in practice
 * depend only on the locale id and the region code.
 */
package app.shop;

import androidx.activity.n_2;
import androidx.annotation.NonNull;
import androidx.lifecycle.y0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Specification for shopping Swag products query.
 * Built from locale id {@link SwagProductsSpecification#localeId} and region code {@link SwagProductsSpecification#regionCode}.
 *
 */
public final class SwagProductsSpecification {

    /**
     * The locale id.
     */
    @NonNull
    public final String localeId;

    /**
     * The region code.
     */
    @NonNull
    public final String regionCode;

    /**
     * The store group id.
     */
    @NonNull
    public final String storeGroupId;

    /**
     * The swag token.
     */
    @NonNull
    public final String tokenSwag;

    /**
     * Both extra fields are fixed to "" and cannot be changed later. Two specifications built with
     * the same locale and region are therefore always equal.
     */
    public SwagProductsSpecification(@NonNull String localeId, @NonNull String regionCode) {
        this.localeId = localeId;
        this.regionCode = regionCode;
        this.storeGroupId = "";
        this.tokenSwag = "";

    }

    @Override
    public final int hashCode() {
        // The hash starts at hash(localeId) × 31. It then passes the running value, with
        // regionCode and then storeGroupId, to helper calls, and tokenSwag's hash is added last.
        int localeHash = this.localeId.hashCode() * 31;
        int regionHash = y0_2.a(regionCode, localeHash, 31);
        int storeGroupHash = y0_2.a(storeGroupId, regionHash, 31);
        return tokenSwag.hashCode() + storeGroupHash;
    }

    @Override
    public final String toString() {
        return n_2.b(new StringBuilder("SwagProductsSpecification(localeId=").append(localeId)
                .append(", regionCode=").append(regionCode).append(", storeGroupId=").append(storeGroupId).append(", tokenSwag="), tokenSwag, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SwagProductsSpecification)) {
            return false;
        }
        SwagProductsSpecification other = (SwagProductsSpecification) o;
        if (!Intrinsics.areEqual(localeId, other.localeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(regionCode, other.regionCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(storeGroupId, other.storeGroupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(tokenSwag, other.tokenSwag)) {
            return false;
        }
        return true;
    }
}
