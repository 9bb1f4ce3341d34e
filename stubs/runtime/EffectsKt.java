package runtime;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Adapter: Compose's EffectsKt under an invented name (LaunchedEffect without its $changed). */
public final class EffectsKt {
    private EffectsKt() {
    }

    /**
     * Both overloads pass $changed as 0, not the caller's flags.
     */
    public static void LaunchedEffect(Object key1, Function2 block, Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    public static void LaunchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }
}
