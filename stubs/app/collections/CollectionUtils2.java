package app.collections;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt members under an invented name. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static <T> java.util.List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> boolean contains(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }
}
