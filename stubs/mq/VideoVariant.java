package mq;

import java.util.Arrays;
import java.util.List;

/** Adapter: kotlin.collections.ArraysKt's asList under an invented name. */
public final class VideoVariant {
    private VideoVariant() {
    }

    /** asList */
    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}
