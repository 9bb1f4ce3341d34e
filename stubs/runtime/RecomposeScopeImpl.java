package runtime;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: the restart scope that endRestartGroup gives back (ScopeUpdateScope), under an
 * invented name. The code stores its restart block in {@link #d} (the library calls
 * {@link #updateScope}); the real scope calls it on recomposition with the composer wrapped (see
 * {@link q0.j_2#X}).
 */
public class RecomposeScopeImpl implements ScopeUpdateScope {
    /** the restart block, called with the composer and the changed flags */
    public Function2 d;

    @Override
    @SuppressWarnings("unchecked")
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        d = block;
    }
}
