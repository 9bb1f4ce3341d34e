// Adapter: androidx.collection.SimpleArrayMap under its R8 name, as the map type that the code
// declares (CompactMap, the ArrayMap, is the one built); it is a java.util.Map.
package collection;

import java.util.Map;

public interface CompactMapBase<K, V> extends Map<K, V> {
}
