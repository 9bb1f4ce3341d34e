package mq;

/** kotlin.collections.CollectionsKt's collectionSizeOrDefault(10) under an invented name. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int G(Iterable<?> items) {
        return q.G(items);
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return q.G(items);
    }
}
