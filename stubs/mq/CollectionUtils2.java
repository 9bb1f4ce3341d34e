package mq;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt members under an invented name, handing on to it. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T single(List<? extends T> list) {
        return CollectionsKt.single(list);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
