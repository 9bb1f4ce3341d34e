package collections;

/** kotlin.collections.EmptyList under an invented name: INSTANCE is its INSTANCE. */
public final class EmptyLists {
    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
