/*
 * Sorts ProductDetails items by name in ascending order, ignoring letter case. Both names are
 * lowercased with the locale saved in LocaleManager, and the lowercased keys are then compared.
 */
package app.marketplace2;

import app.locale.LocaleManager;

import app.shop.model.ProductDetails;

import java.util.Comparator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.comparisons.ComparisonsKt;

public final class CaseInsensitiveNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        String firstName = ((ProductDetails) first).name;
        Locale firstLocale = LocaleManager.getSavedLocale();
        Intrinsics.checkNotNullExpressionValue(firstLocale, "getLocale()");
        // Case folding uses the saved locale rather than the JVM default, so it follows the user's
        // language. The locale is read again for each name on every comparison.
        String firstKey = firstName.toLowerCase(firstLocale);
        Intrinsics.checkNotNullExpressionValue(firstKey, "this as java.lang.String).toLowerCase(locale)");
        String secondName = ((ProductDetails) second).name;
        Locale secondLocale = LocaleManager.getSavedLocale();
        Intrinsics.checkNotNullExpressionValue(secondLocale, "getLocale()");
        String secondKey = secondName.toLowerCase(secondLocale);
        Intrinsics.checkNotNullExpressionValue(secondKey, "this as java.lang.String).toLowerCase(locale)");
        // compareValues uses plain String ordering on the lowercased keys. For example, "apple"
        // sorts before "Banana", although "Banana" would sort first if case were kept.
        return ComparisonsKt.compareValues(firstKey, secondKey);
    }
}
