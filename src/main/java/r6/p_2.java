/*
 * Wraps a map from Class to object as a value type. Equality and hash delegate to the map, and
 * toString prints it as Tags(tags=...). The shared instance b holds an empty map.
 */
package r6;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class p_2 {

    public final Map<Class<?>, Object> a;

    /**
     * Shared instance built from MapsKt.emptyMap().
     */
    public static final p_2 b = new p_2(MapsKt.emptyMap());

    public p_2(Map<Class<?>, ? extends Object> tags) {
        super();
        // The map is stored without copying, so later changes made through the caller's reference
        // show through here.
        this.a = (Map<Class<?>, Object>) tags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof p_2)) return false;
        Map<Class<?>, Object> tags = this.a;
        Map<Class<?>, Object> other_tags =   ((p_2) other).a;
        return (tags != null) ? tags.equals(other_tags) : other_tags == null;
    }

    @Override
    public final int hashCode() {
        return a.hashCode();
    }

    @Override
    public final String toString() {
        return "Tags(tags=" + this.a + ")";
    }
}
