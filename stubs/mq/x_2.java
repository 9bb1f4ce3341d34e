package mq;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for kotlin.collections.CollectionsKt under its minified name, with the members the code
 * calls: S distinct, Z first, b0 firstOrNull, c0 getOrNull (index first),
 * k0 maxOrNull, l0 minOrNull, x0 sortedWith, y0 take, D0 toList, E0 toMutableList.
 */
public final class x_2 {
    private x_2() {
    }

    public static <T> List<T> S(Iterable<? extends T> items) {
        return CollectionsKt.distinct(items);
    }

    public static <T> T Z(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T b0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T c0(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T extends Comparable<? super T>> T k0(Iterable<? extends T> items) {
        return CollectionsKt.maxOrNull(items);
    }

    public static <T extends Comparable<? super T>> T l0(Iterable<? extends T> items) {
        return CollectionsKt.minOrNull(items);
    }

    public static <T> List<T> x0(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> y0(Iterable<? extends T> items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static <T> List<T> D0(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> E0(Iterable<? extends T> items) {
        return CollectionsKt.toMutableList(items);
    }
}
