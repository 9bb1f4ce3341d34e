// Adapter: androidx.collection.ArrayMap under its R8 name.
package collection;

import androidx.collection.ArrayMap;

public class CompactMap<K, V> extends ArrayMap<K, V> implements CompactMapBase<K, V> {
    public CompactMap() {
        super();
    }
}
