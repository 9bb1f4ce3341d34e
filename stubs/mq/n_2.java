package mq;

import kotlin.collections.ArraysKt;

/** Adapter for kotlin.collections.ArraysKt under its minified name: T is contains(array, element). */
public final class n_2 {
    private n_2() {
    }

    public static <T> boolean T(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }
}
