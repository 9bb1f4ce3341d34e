package runtime;

/** Adapter: androidx.compose.runtime.MutableState under an invented name; see {@link q0.m1_2}. */
public interface MutableState<T> extends q0.MutableState<T> {
}
