package compose;

/**
 * Adapter: androidx.compose.runtime.Composer under a third invented name, the widest: the other
 * composer names ({@link runtime.Composer} and those that narrow it) extend it.
 */
public interface Composer extends androidx.compose.runtime.Composer {
}
