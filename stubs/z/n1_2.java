package z;

/**
 * Adapter: androidx.compose.foundation.layout.PaddingValues under its minified name, as the
 * scaffolds hand it to their content ({@link x0.Scopes} wraps the real one); {@link o1_2} narrows it.
 */
public interface n1_2 extends foundationlayout.PaddingValues {
}
