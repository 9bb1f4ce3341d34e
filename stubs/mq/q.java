package mq;

import kotlin.collections.CollectionsKt;

/** Adapter for kotlin.collections.CollectionsKt (Iterables) under its minified name: G is collectionSizeOrDefault(10). */
public final class q {
    private q() {
    }

    public static int G(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
