/*
 * Sorts ProductDetails items by name in descending order, ignoring letter case. Both names are
 * lowercased with the locale saved in LocaleManager, and the keys are compared in swapped order.
 */
package app.marketplace2;

import app.locale.LocaleManager;

import app.shop.model.ProductDetails;

import java.util.Comparator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.comparisons.ComparisonsKt;

public final class ReversedCaseInsensitiveNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Descending order: the second item's name is compared against the first's.
        String secondName = ((ProductDetails) second).name;
        // The locale is read again for each name on every comparison. A change to the saved locale
        // therefore takes effect from the next comparison.
        Locale secondLocale = LocaleManager.getSavedLocale();
        Intrinsics.checkNotNullExpressionValue(secondLocale, "getLocale()");
        String secondKey = secondName.toLowerCase(secondLocale);
        Intrinsics.checkNotNullExpressionValue(secondKey, "this as java.lang.String).toLowerCase(locale)");
        String firstName = ((ProductDetails) first).name;
        Locale firstLocale = LocaleManager.getSavedLocale();
        Intrinsics.checkNotNullExpressionValue(firstLocale, "getLocale()");
        String firstKey = firstName.toLowerCase(firstLocale);
        Intrinsics.checkNotNullExpressionValue(firstKey, "this as java.lang.String).toLowerCase(locale)");
        // Example: with first "Zebra" and second "apple", this compares "apple" with "zebra" and
        // gets a negative result. "Zebra" therefore sorts ahead of "apple".
        return ComparisonsKt.compareValues(secondKey, firstKey);
    }
}
