// Adapter: Kotlin's Map.toMutableMap() (MapsKt, a LinkedHashMap copy of the map) under the name the code calls it by.
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PromoProduct {
    private PromoProduct() {
    }

    public static <K, V> LinkedHashMap<K, V> toLinkedHashMap(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }
}
