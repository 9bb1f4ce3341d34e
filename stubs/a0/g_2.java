package a0;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

import java.lang.reflect.Method;

/**
 * Adapter: foundation's LazyItemScope default methods under their minified name: {@link #c} is
 * Modifier.animateItemPlacement() with the library's default spring (its $default, which javac
 * cannot name, called by reflection).
 */
public final class g_2 {
    private static Method animateItemPlacementDefault;

    private g_2() {
    }

    public static c1.f_2 c(LazyItemScope scope, Modifier modifier) {
        LazyItemScope real = (LazyItemScope) q0.AdapterRef.unwrap(scope);
        try {
            if (animateItemPlacementDefault == null) {
                animateItemPlacementDefault = LazyItemScope.class.getMethod("animateItemPlacement$default",
                        LazyItemScope.class, Modifier.class, FiniteAnimationSpec.class, int.class, Object.class);
            }
            return c1.f_2.of((Modifier) animateItemPlacementDefault.invoke(null, real, modifier, null, 1, null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
