/*
 * Holds a product's pricing settings: a currency code, a strategy name and five numeric values,
 * each of which may be null. equals and hashCode both handle null in every field and compare the
 * numbers as boxed Double values.
 */
package app.shop.model;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsPricingDetails {
    public final String currencyCode;
    public final Double currencyToPointsRate;
    public final Double increment;
    public final Double markupPercentage;
    public final Double maxPrice;
    public final Double minPrice;
    public final String pricingStrategy;

    /**
     * The parameter order, with min and max before increment, differs from the field declaration
     * order, so pass arguments by their parameter names.
     */
    public ProductDetailsPricingDetails(String currencyCode, Double currencyToPointsRate, Double minPrice, Double maxPrice, Double increment, Double markupPercentage, String pricingStrategy) {
        this.currencyCode = currencyCode;
        this.currencyToPointsRate = currencyToPointsRate;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.increment = increment;
        this.markupPercentage = markupPercentage;
        this.pricingStrategy = pricingStrategy;
    }

    @Override
    public final String toString() {
        // Null fields print as null, so this text cannot tell a missing value from the string null
        // for currencyCode or pricingStrategy.
        return "ProductDetailsPricingDetails(currencyCode=" + this.currencyCode + ", currencyToPointsRate=" + this.currencyToPointsRate + ", minPrice=" + this.minPrice + ", maxPrice=" + this.maxPrice + ", increment=" + this.increment + ", markupPercentage=" + this.markupPercentage + ", pricingStrategy=" + this.pricingStrategy + ")";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ProductDetailsPricingDetails)) {
            return false;
        } else {
            ProductDetailsPricingDetails other = (ProductDetailsPricingDetails) object;
            if (!Intrinsics.areEqual(this.currencyCode, other.currencyCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currencyToPointsRate, other.currencyToPointsRate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.minPrice, other.minPrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.maxPrice, other.maxPrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.increment, other.increment)) {
                return false;
            } else if (!Intrinsics.areEqual(this.markupPercentage, other.markupPercentage)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.pricingStrategy, other.pricingStrategy);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each null field adds 0 before the multiply by 31, so an instance with every field null
        // hashes to 0.
        int result = (this.currencyCode == null ? 0 : this.currencyCode.hashCode()) * 31;
        result = (result + (this.currencyToPointsRate == null ? 0 : this.currencyToPointsRate.hashCode())) * 31;
        result = (result + (this.minPrice == null ? 0 : this.minPrice.hashCode())) * 31;
        result = (result + (this.maxPrice == null ? 0 : this.maxPrice.hashCode())) * 31;
        result = (result + (this.increment == null ? 0 : this.increment.hashCode())) * 31;
        result = (result + (this.markupPercentage == null ? 0 : this.markupPercentage.hashCode())) * 31;
        return result + (this.pricingStrategy == null ? 0 : this.pricingStrategy.hashCode());
    }

}
