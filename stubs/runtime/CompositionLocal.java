package runtime;

/**
 * Adapter: androidx.compose.runtime.CompositionLocal under an invented name; {@link ProvidableCompositionLocal},
 * and so the minified {@link q0.e3_2}, extends it.
 */
public abstract class CompositionLocal {
    protected CompositionLocal() {
    }
}
