// Adapter: Compose's SnapshotStateMap (androidx.compose.runtime.snapshots, a final class) under a minified name, handing on to the real one.
package a1;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class w_2<K, V> extends AbstractMap<K, V> {
    public final SnapshotStateMap<K, V> real = new SnapshotStateMap<>();

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return real.entrySet();
    }

    @Override
    public V get(Object key) {
        return real.get(key);
    }

    @Override
    public V put(K key, V value) {
        return real.put(key, value);
    }

    @Override
    public V remove(Object key) {
        return real.remove(key);
    }
}
