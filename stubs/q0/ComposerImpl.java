package q0;

/**
 * Adapter: androidx.compose.runtime.ComposerImpl under a second invented name; see
 * {@link runtime.ComposerImpl}.
 */
public abstract class ComposerImpl extends runtime.ComposerImpl {
    ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
