package sp;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * A class R8 merged, under its minified name: {@code c} is Hilt's
 * {@link dagger.hilt.internal.Preconditions} checkState, {@code k} Kotlin's mapOf(pair).
 */
public final class c_2 {
    private c_2() {
    }

    public static void c(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }

    public static <K, V> Map<K, V> k(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}
