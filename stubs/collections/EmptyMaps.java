package collections;

/** kotlin.collections.EmptyMap under an invented name: EMPTY is its INSTANCE. */
public final class EmptyMaps {
    public static final java.util.Map EMPTY = kotlin.collections.MapsKt.emptyMap();

    private EmptyMaps() {
    }
}
