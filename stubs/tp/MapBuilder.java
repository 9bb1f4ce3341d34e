package tp;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Dagger's {@link dagger.internal.MapBuilder} under an invented package, in the form the tree's
 * components fill it: straight into its map.
 */
public final class MapBuilder<K, V> {
    public final Map<K, V> map = new LinkedHashMap<>();
}
