/*
 * Sorts ProductDetails items in ascending order by their price string read as an integer. This
 * puts "9" before "10", which plain text order would not.
 */
package app.marketplace2;

import app.shop.model.ProductDetails;

import java.util.Comparator;

import kotlin.text.StringsKt;

import kotlin.comparisons.ComparisonsKt;

public final class NullSafeRankComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Values that cannot be parsed as integers are ordered as 0.
        Integer firstParsed = StringsKt.toIntOrNull(((ProductDetails) first).price);
        // Example: "12.50" does not parse, so it ranks as 0, level with "0" and after "-5".
        Integer firstValue = firstParsed != null ? firstParsed.intValue() : 0;
        Integer secondParsed = StringsKt.toIntOrNull(((ProductDetails) second).price);
        return ComparisonsKt.compareValues(firstValue, secondParsed != null ? secondParsed.intValue() : 0);
    }
}
