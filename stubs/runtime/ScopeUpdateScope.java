package runtime;

import kotlin.jvm.functions.Function2;

/**
 * Adapter: androidx.compose.runtime.ScopeUpdateScope under an invented name in this package, the
 * base of {@link RecomposeScope} (what endRestartGroup gives back): some of the code stores its
 * restart block in {@link #block}.
 */
public abstract class ScopeUpdateScope implements androidx.compose.runtime.ScopeUpdateScope {
    /** the restart block, where some of the code stores it */
    public Function2 block;
}
