package app.osiris;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt's toCollection(ArrayList) under an invented name. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static <T> ArrayList<T> toArrayList(Iterable<? extends T> items) {
        return CollectionsKt.toCollection(items, new ArrayList<T>());
    }
}
