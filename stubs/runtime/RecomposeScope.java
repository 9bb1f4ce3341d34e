package runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: the restart scope that endRestartGroup gives back (ScopeUpdateScope), under a second
 * invented name, the base of {@link RecomposeScopeImpl}: some of the code stores its restart block
 * in {@link #updateBlock}, some in {@link #block} (of {@link ScopeUpdateScope}), some in {@link RecomposeScopeImpl#d}. As currentRecomposeScope gives
 * it ({@link Composer#currentScope}), it stands for the real scope, {@link #real}.
 */
public class RecomposeScope extends ScopeUpdateScope {
    /** the restart block, called with the composer and the changed flags */
    public Function2 updateBlock;

    /** the real recompose scope, where this stands for one */
    public androidx.compose.runtime.RecomposeScope real;

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        updateBlock = block;
    }

    /** The restart block, wherever the code stored it. */
    public Function2 restartBlock() {
        return updateBlock != null ? updateBlock : block;
    }

    /** RecomposeScope.invalidate */
    public void invalidate() {
        if (real != null) {
            real.invalidate();
        }
    }
}
