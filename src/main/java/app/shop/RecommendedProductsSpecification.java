/*
 * Parameters for a recommended products request: a locale, a region, the user's points balance and
 * two fixed settings. Equality, hashing and toString use all five fields.
 */
package app.shop;

import androidx.activity.n_2;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendedProductsSpecification {
    public final String localeId;
    public final int userPointsBalance;
    /**
     * True for every instance; no constructor sets it.
     */
    public final boolean isWithinRange = true;
    /**
     * Every instance asks for 20 items.
     */
    public final int limit = 20;
    public final String regionCode;

    /**
     * Balance comes first, then locale and region; neither string is null-checked, yet hashCode
     * dereferences both, so they must be non-null for hashing.
     */
    public RecommendedProductsSpecification(int userPointsBalance, String localeId, String regionCode) {
        this.localeId = localeId;
        this.userPointsBalance = userPointsBalance;
        this.regionCode = regionCode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RecommendedProductsSpecification(localeId=");
        sb.append(this.localeId);
        sb.append(", userPointsBalance=");
        sb.append(this.userPointsBalance);
        sb.append(", isWithinRange=");
        sb.append(this.isWithinRange);
        sb.append(", limit=");
        sb.append(this.limit);
        sb.append(", regionCode=");
        return n_2.b(sb, this.regionCode, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendedProductsSpecification)) {
            return false;
        }
        RecommendedProductsSpecification recommendedProductsSpecification = (RecommendedProductsSpecification) obj;
        if (!Intrinsics.areEqual(this.localeId, recommendedProductsSpecification.localeId) || this.userPointsBalance != recommendedProductsSpecification.userPointsBalance || this.isWithinRange != recommendedProductsSpecification.isWithinRange || this.limit != recommendedProductsSpecification.limit || !Intrinsics.areEqual(this.regionCode, recommendedProductsSpecification.regionCode)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds localeId, the balance, the within-range flag as 1 or 0, the limit and regionCode
        // with a factor of 31; the if below leaves the flag as it was.
        int hashCode = ((this.localeId.hashCode() * 31) + this.userPointsBalance) * 31;
        boolean withinRange = this.isWithinRange;
        if (withinRange) {
            withinRange = true;
        }
        return this.regionCode.hashCode() + ((((hashCode + (withinRange ? 1 : 0)) * 31) + this.limit) * 31);
    }
}
