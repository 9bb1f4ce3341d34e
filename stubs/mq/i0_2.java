package mq;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Adapter for kotlin.collections.MapsKt under its minified name: s and t are mapOf(vararg pairs). */
public final class i0_2 {
    private i0_2() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> s(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> t(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
