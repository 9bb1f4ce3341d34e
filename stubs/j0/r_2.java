package j0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import static q0.AdapterRef.unwrap;

/**
 * Adapter: compose material's CheckboxKt under its minified name: {@link #a} is Checkbox(checked,
 * onCheckedChange, modifier, enabled, interactionSource, colors) with the compiled changed flags
 * and default mask, each argument the real value behind its adapter.
 */
public final class r_2 {
    private r_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(boolean checked, Function1<?, ?> onCheckedChange, Modifier modifier, boolean enabled,
            Object interactionSource, Object colors, Composer composer, int changed, int defaults) {
        CheckboxKt.Checkbox(checked, (Function1<? super Boolean, Unit>) onCheckedChange, (Modifier) unwrap(modifier),
                enabled, (MutableInteractionSource) unwrap(interactionSource), (CheckboxColors) unwrap(colors),
                composer, changed, defaults);
    }
}
