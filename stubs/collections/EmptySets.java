package collections;

/** kotlin.collections.EmptySet under an invented name: EMPTY is its INSTANCE. */
public final class EmptySets {
    public static final java.util.Set EMPTY = kotlin.collections.SetsKt.emptySet();

    private EmptySets() {
    }
}
