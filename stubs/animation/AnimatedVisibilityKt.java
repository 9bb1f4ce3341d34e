/*
 * Forwards both AnimatedVisibility calls to t.e0_2 with every argument unchanged and in the same
 * order.
 */
package animation;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Adapter: androidx.compose.animation.AnimatedVisibilityKt under an invented name (the minified
 * {@link t.e0_2}): AnimatedVisibility(visible) and RowScope.AnimatedVisibility.
 */
public final class AnimatedVisibilityKt {
    private AnimatedVisibilityKt() {
    }

    public static void AnimatedVisibility(boolean visible, Modifier modifier, Object enter, Object exit, String label,
            Object content, Composer composer, int changed, int defaults) {
        t.e0_2.f(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /** RowScope.AnimatedVisibility */
    public static void AnimatedVisibilityInRow(RowScope scope, boolean visible, Modifier modifier, Object enter,
            Object exit, String label, Object content, Composer composer, int changed, int defaults) {
        t.e0_2.e(scope, visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }
}
