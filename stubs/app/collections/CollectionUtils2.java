package app.collections;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt members under an invented name (join is joinToString with its default mask). */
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

    @SuppressWarnings("rawtypes")
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        return mq.x_2.f0(items, separator, prefix, postfix, transform, mask);
    }
}
