package q0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Adapter: androidx.compose.runtime.EffectsKt under its minified name, without the changed flags:
 * {@link #a} DisposableEffect(key1, key2), {@link #c} LaunchedEffect(key1, key2, key3),
 * {@link #e} LaunchedEffect(key1), {@link #h} the scope that rememberCoroutineScope remembers.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class w0_2 {
    private w0_2() {
    }

    public static void a(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    public static void c(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    public static void e(Object key1, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    public static CoroutineScope h(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }
}
