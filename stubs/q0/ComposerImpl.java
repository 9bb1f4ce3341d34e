package q0;

/**
 * Adapter: androidx.compose.runtime.ComposerImpl under a second invented name, and the one class
 * of the composer wrappers ({@link j_2#of}): it is every composer name at once.
 */
public final class ComposerImpl extends runtime.ComposerImpl implements Composer {
    ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    public ComposerImpl r(int key) {
        real.startRestartGroup(key);
        return this;
    }

    @Override
    public RecomposeScopeImpl X() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        if (scope == null) {
            return null;
        }
        RecomposeScopeImpl restart = new RecomposeScopeImpl();
        // The code sets restart.d after this returns; it is read when the scope recomposes.
        scope.updateScope((composer, changed) -> {
            if (restart.d != null) {
                restart.d.invoke(of(composer), changed);
            }
            return kotlin.Unit.INSTANCE;
        });
        return restart;
    }
}
