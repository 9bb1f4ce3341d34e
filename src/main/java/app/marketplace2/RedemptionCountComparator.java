/*
 * Sorts ProductDetails items in ascending order by redemptionCount, using compareValues, which
 * places any null value before non-null ones.
 */
package app.marketplace2;

import app.shop.model.ProductDetails;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class RedemptionCountComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((ProductDetails) first).redemptionCount, ((ProductDetails) second).redemptionCount);
    }
}
