package runtime;

/** Adapter: androidx.compose.runtime.ProvidedValue under an invented name; the minified {@link q0.y1_2} is one. */
public interface ProvidedValue {
}
