package runtime;

/**
 * Adapter: androidx.compose.runtime.Composer under an invented name; the same members as
 * {@link q0.i_2}, which it is.
 */
public interface Composer extends q0.i_2 {
    @Override
    ComposerImpl r(int key);

    @Override
    RecomposeScopeImpl X();
}
