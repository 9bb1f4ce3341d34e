package util;

/** kotlin.collections.CollectionsKt's collectionSizeOrDefault(10) under an invented name. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return mq.q.G(items);
    }
}
