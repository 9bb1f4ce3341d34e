/*
 * Holds an enum-like UI state code for the product detail flow, plus a productDetails field.
 * productDetails starts as null and no shown code assigns it, so equality and hashing depend in
 * practice only on the state. The constructor uses a defaults mask: bit 0 replaces the passed
 * state with 5 before the code is validated.
 */
package app.shop.model;

import r1.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailFlow {
    public final int uiState;
    public final ProductDetails productDetails = null;

    public ProductDetailFlow(int uiState, int defaultsMask) {

        // For example, mask 3 has bit 0 set, so the state becomes 5 whatever was passed; mask 2
        // keeps the passed state. No other bit is read here.
        if((defaultsMask & 1) != 0) {
            uiState = 5;
        }
        // Validation runs after the default is applied, so the no-arg call's state of 0 never
        // reaches the check.
        Preconditions.checkEnumValue(uiState, "uiState");
        this.uiState = uiState;
    }

    public ProductDetailFlow() {
        this(0, 3);
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof ProductDetailFlow)) {
            return false;
        }
        if(this.uiState != ((ProductDetailFlow)object).uiState) {
            return false;
        }
        if(!Intrinsics.areEqual(this.productDetails, ((ProductDetailFlow)object).productDetails)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The state is hashed through EventTypes.hash and multiplied by 31, and the details add 0
        // while they are null.
        int hashCode = u.EventTypes.hash(this.uiState) * 31;
        ProductDetails productDetails = this.productDetails;

        return hashCode + (productDetails == null ? 0 : productDetails.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ProductDetailFlow(uiState=");
        sb.append(h1.x_2.d(this.uiState)).append(", productDetails=").append(this.productDetails).append(")");
        return sb.toString();
    }
}
