/*
 * Sorts ProductDetails items in descending order by their price string read as an integer. The two
 * parsed values are compared in swapped order.
 */
package app.marketplace2;

import app.shop.model.ProductDetails;

import java.util.Comparator;

import kotlin.text.StringsKt;

import kotlin.comparisons.ComparisonsKt;

public final class ReversedNullSafeRankComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Descending order; values that cannot be parsed as integers are ordered as 0.
        Integer secondParsed = StringsKt.toIntOrNull(((ProductDetails) second).price);
        Integer secondValue = secondParsed != null ? secondParsed.intValue() : 0;
        Integer firstParsed = StringsKt.toIntOrNull(((ProductDetails) first).price);
        // Example: first "5" and second "20" compare 20 with 5, a positive result, so "20" sorts
        // before "5". An unparsable price such as "n/a" ranks as 0.
        return ComparisonsKt.compareValues(secondValue, firstParsed != null ? firstParsed.intValue() : 0);
    }
}
