package collections;

/** kotlin.collections.CollectionsKt's collectionSizeOrDefault(10) under invented names. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int collectionSize(Iterable<?> items) {
        return mq.q.G(items);
    }

    public static int collectionSizeOrDefault(Iterable<?> items) {
        return mq.q.G(items);
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return mq.q.G(items);
    }
}
