/*
 * Answers whether feature flags are enabled, keeping a static cache of enabled flags filtered
 * against the KnownFeatureFlags allow-list. While the cache is empty, each check reloads the
 * comma-separated list stored under the activeFeatureFlags preference. Once the cache is
 * non-empty, it is itself re-filtered and used.
 */
package featureflag.service;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import app.di2.MainApplication;
import kotlin.collections.EmptySet;

public final class FeatureFlags {

    /**
     * Written only by retainKnownFlags. An empty set means either nothing has loaded yet or no
     * known flag is enabled, and both cases trigger a reload on the next check.
     */
    public static Set<String> enabledFlags = EmptySet.INSTANCE;

    public static final boolean areAllEnabled(String... flags) {
        Set<String> set;
        Set<String> set2 = enabledFlags;
        if (set2.isEmpty()) {
            String stringPref = MainApplication.getStringPref("activeFeatureFlags");
            List<String> list = null;
            if (stringPref != null) {
                // strip the enclosing brackets before splitting
                String substring = stringPref.substring(1, stringPref.length() - 1);
                // Example: stored "[mobile-promo-code,x]" becomes "mobile-promo-code,x", which
                // splits into the two names "mobile-promo-code" and "x".
                list = StringsKt.split(substring, new String[]{","}, false, 0);
            }
            set = list != null ? CollectionsKt.toSet(list) : EmptySet.INSTANCE;
        } else {
            set = set2;
        }
        retainKnownFlags(set);
        // Reads the cache that retainKnownFlags has just replaced, so the unknown "x" from the
        // example above is already gone; called with no arguments, the result is true.
        return enabledFlags.containsAll(ArraysKt.asList(flags));
    }

    /**
     * Rebuilds the cache from those members of set that appear in KnownFeatureFlags.knownFlags,
     * discarding everything else.
     */
    public static void retainKnownFlags(Set<String> set) {
        Set<String> knownFlags = KnownFeatureFlags.knownFlags;
        ArrayList arrayList = new ArrayList();
        Iterator<String> it = set.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (CollectionsKt.contains(knownFlags, (String) next)) {
                arrayList.add(next);
            }
        }
        enabledFlags = CollectionsKt.toSet(arrayList);
    }

    public static boolean isEnabled(String flag) {
        return areAllEnabled(flag);
    }
}
