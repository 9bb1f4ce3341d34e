package sp;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * A merged R8 class in the sp package; the two members the code calls are Kotlin's map helpers:
 * {@code mapCapacity} (a LinkedHashMap capacity for an expected size) and {@code mapOf(pair)}.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}
