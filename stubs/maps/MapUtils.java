package maps;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt's mapOf(vararg pairs) under an invented name. */
public final class MapUtils {
    private MapUtils() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOfEntries(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
