package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** Adapter: compose material's IconButtonKt under an invented name: IconButton is {@link IconButtons#iconButton}. */
public final class IconButtonKt {
    private IconButtonKt() {
    }

    public static void IconButton(Function0<?> onClick, Modifier modifier, boolean enabled, Object interactionSource,
            Object content, Composer composer, int changed, int defaults) {
        IconButtons.iconButton(onClick, modifier, enabled, interactionSource, content, composer, changed, defaults);
    }
}
