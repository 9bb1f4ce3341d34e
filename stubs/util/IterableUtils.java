package util;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt's toMutableSet and elementAt under an invented name. */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static <T> Set<T> toMutableSet(Iterable<? extends T> items) {
        return CollectionsKt.toMutableSet(items);
    }

    public static <T> T elementAt(Iterable<? extends T> items, int index) {
        return CollectionsKt.elementAt(items, index);
    }
}
