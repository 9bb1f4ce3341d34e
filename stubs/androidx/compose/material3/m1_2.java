package androidx.compose.material3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: material3's IconButtonKt under its minified name: {@link #a} is IconButton(onClick, modifier,
 * enabled, colors, interactionSource, content) and {@link #b} OutlinedIconButton(onClick, modifier,
 * enabled, shape, colors, border, interactionSource, content), with the compiled default mask, each
 * the real value behind its adapter.
 */
public final class m1_2 {
    private m1_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(Function0<?> onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton((Function0<Unit>) onClick, (Modifier) q0.AdapterRef.unwrap(modifier), enabled,
                (IconButtonColors) q0.AdapterRef.unwrap(colors),
                (MutableInteractionSource) q0.AdapterRef.unwrap(interactionSource),
                (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed, defaults);
    }

    @SuppressWarnings("unchecked")
    public static void b(Function0<?> onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
            Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        IconButtonKt.OutlinedIconButton((Function0<Unit>) onClick, (Modifier) q0.AdapterRef.unwrap(modifier), enabled,
                (androidx.compose.ui.graphics.Shape) q0.AdapterRef.unwrap(shape), (IconButtonColors) q0.AdapterRef.unwrap(colors),
                (androidx.compose.foundation.BorderStroke) q0.AdapterRef.unwrap(border),
                (MutableInteractionSource) q0.AdapterRef.unwrap(interactionSource),
                (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed, defaults);
    }
}
