package material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: compose material's IconButtonKt under an invented name: iconButton is IconButton(onClick,
 * modifier, enabled, interactionSource, content) (material's five arguments: the callers' changed
 * flags put the content fifth; material3's IconButton has colours too) with the compiled default
 * mask, each the real value behind its adapter.
 */
public final class IconButtons {
    private IconButtons() {
    }

    @SuppressWarnings("unchecked")
    public static void iconButton(Function0<?> onClick, Modifier modifier, boolean enabled, Object interactionSource,
            Object content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton((Function0<Unit>) onClick, (Modifier) q0.AdapterRef.unwrap(modifier), enabled,
                (MutableInteractionSource) q0.AdapterRef.unwrap(interactionSource),
                (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed, defaults);
    }
}
