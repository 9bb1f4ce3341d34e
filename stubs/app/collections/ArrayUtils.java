package app.collections;

import java.util.List;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt members under an invented name (asList). */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> asList(T[] items) {
        return ArraysKt.asList(items);
    }
}
