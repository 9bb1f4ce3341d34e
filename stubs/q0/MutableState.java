package q0;

/**
 * Adapter: androidx.compose.runtime.MutableState under an invented name in the minified package;
 * between {@link m1_2} and {@link runtime.MutableState}, the type of the states the code makes.
 */
public interface MutableState<T> extends m1_2<T> {
}
