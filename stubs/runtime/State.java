package runtime;

/** Adapter: androidx.compose.runtime.State under an invented name; see {@link q0.d3}. */
public interface State<T> extends androidx.compose.runtime.State<T> {
}
