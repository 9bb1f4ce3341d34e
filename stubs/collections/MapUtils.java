package collections;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt's hashMapOf under an invented name. */
public final class MapUtils {
    private MapUtils() {
    }

    @SafeVarargs
    public static <K, V> HashMap<K, V> hashMapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.hashMapOf(pairs);
    }
}
