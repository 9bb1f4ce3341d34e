package runtime;

/** Adapter: androidx.compose.runtime.Applier under an invented name; see {@link q0.d_2}. */
public interface Applier<N> extends androidx.compose.runtime.Applier<N> {
}
