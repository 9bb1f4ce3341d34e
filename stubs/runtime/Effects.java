package runtime;

import androidx.compose.runtime.EffectsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Adapter: androidx.compose.runtime.EffectsKt under an invented name: sideEffect is SideEffect. */
public final class Effects {
    private Effects() {
    }

    @SuppressWarnings("unchecked")
    public static void sideEffect(Function0<?> effect, androidx.compose.runtime.Composer composer) {
        EffectsKt.SideEffect((Function0<Unit>) effect, composer, 0);
    }
}
