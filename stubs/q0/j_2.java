package q0;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Adapter: androidx.compose.runtime.ComposerImpl under its minified name, and the one class of the
 * composer wrappers ({@link #of}): it is every composer name at once. The members are handed on to
 * the real composer as {@link runtime.ComposerImpl} says.
 */
public final class j_2 extends ComposerImpl {
    private static final Map<androidx.compose.runtime.Composer, j_2> WRAPPERS = new WeakHashMap<>();

    /** The wrapper of {@code composer} (itself when it is one already). */
    public static j_2 of(androidx.compose.runtime.Composer composer) {
        if (composer instanceof j_2) {
            return (j_2) composer;
        }
        synchronized (WRAPPERS) {
            return WRAPPERS.computeIfAbsent(composer, j_2::new);
        }
    }

    private j_2(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    public j_2 r(int key) {
        real.startRestartGroup(key);
        return this;
    }

    /** Starts the group on the real composer and goes on with this wrapper. */
    @Override
    public j_2 startRestartGroup(int key) {
        real.startRestartGroup(key);
        return this;
    }

    /** endRestartGroup: as {@link #X} */
    @Override
    public b2_2 endRestartGroup() {
        return X();
    }

    @Override
    public b2_2 X() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        if (scope == null) {
            return null;
        }
        b2_2 restart = new b2_2();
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
