package runtime;

/**
 * Adapter: androidx.compose.runtime.ProvidableCompositionLocal under an invented name; the minified
 * {@link q0.e3_2}, the locals the adapters give, extends it.
 */
public abstract class ProvidableCompositionLocal {
    protected ProvidableCompositionLocal() {
    }
}
