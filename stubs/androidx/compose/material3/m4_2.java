package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * Adapter: material3's SnackbarHostKt under its minified name: {@link #b} is SnackbarHost(hostState,
 * modifier, snackbar) with the compiled changed flags and default mask.
 */
public final class m4_2 {
    private m4_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(p4_2 hostState, Modifier modifier, Function3 snackbar, Composer composer, int changed,
            int defaults) {
        SnackbarHostKt.SnackbarHost(hostState.real, modifier != null ? (Modifier) q0.AdapterRef.unwrap(modifier) : Modifier.Companion,
                snackbar, composer, changed, defaults);
    }
}
