package t;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;
import q0.AdapterRef;

/**
 * Adapter: androidx.compose.animation.AnimatedVisibilityKt under its minified name: [f] is
 * AnimatedVisibility(visible), [b] AnimatedVisibility(visibleState), [d] and [e] the ColumnScope
 * and RowScope ones. Arguments go on as given (modifier, enter, exit, label, content, composer,
 * changed, default), each the real value behind its adapter.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class e0_2 {
    private e0_2() {
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) */
    public static void f(boolean visible, Modifier modifier, Object enter, Object exit, String label, Object content,
            Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, (Modifier) AdapterRef.unwrap(modifier),
                (EnterTransition) AdapterRef.unwrap(enter), (ExitTransition) AdapterRef.unwrap(exit), label,
                (Function3) content, composer, changed, defaults);
    }

    /** AnimatedVisibility(visibleState, modifier, enter, exit, label, content) */
    public static void b(Object visibleState, Modifier modifier, Object enter, Object exit, String label,
            Object content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility((MutableTransitionState<Boolean>) AdapterRef.unwrap(visibleState),
                (Modifier) AdapterRef.unwrap(modifier), (EnterTransition) AdapterRef.unwrap(enter),
                (ExitTransition) AdapterRef.unwrap(exit), label, (Function3) content, composer, changed, defaults);
    }

    /** ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content) */
    public static void d(ColumnScope scope, boolean visible, Modifier modifier, Object enter, Object exit,
            String label, Object content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility((ColumnScope) AdapterRef.unwrap(scope), visible,
                (Modifier) AdapterRef.unwrap(modifier), (EnterTransition) AdapterRef.unwrap(enter),
                (ExitTransition) AdapterRef.unwrap(exit), label, (Function3) content, composer, changed, defaults);
    }

    /** RowScope.AnimatedVisibility(visible, modifier, enter, exit, label, content) */
    public static void e(RowScope scope, boolean visible, Modifier modifier, Object enter, Object exit,
            String label, Object content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility((RowScope) AdapterRef.unwrap(scope), visible,
                (Modifier) AdapterRef.unwrap(modifier), (EnterTransition) AdapterRef.unwrap(enter),
                (ExitTransition) AdapterRef.unwrap(exit), label, (Function3) content, composer, changed, defaults);
    }
}
