package app.common;

/** kotlin.collections.CollectionsKt's collectionSizeOrDefault(10) under an invented name. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int initialCapacity(Iterable<?> items) {
        return mq.q.G(items);
    }
}
