package q0;

/**
 * Adapter: androidx.compose.runtime.MutableState under its minified name; narrowed by
 * {@link runtime.MutableState}, the type of the states the code makes
 * ({@link runtime.SnapshotMutableState}).
 */
public interface m1_2<T> extends androidx.compose.runtime.MutableState<T>, d3<T> {
}
