package j0;

import androidx.compose.runtime.Composer;

/**
 * Adapter: compose material's IconButtonKt under its minified name: {@link #a} is IconButton(onClick,
 * modifier, enabled, interactionSource, content) with the compiled changed and default masks
 * ({@link material.IconButtons}).
 */
public final class p1_2 {
    private p1_2() {
    }

    public static void a(Object onClick, c1.f_2 modifier, boolean enabled, Object interactionSource, Object content,
            Composer composer, int changed, int defaults) {
        material.IconButtons.iconButton((kotlin.jvm.functions.Function0<?>) onClick, modifier, enabled, interactionSource,
                content, composer, changed, defaults);
    }
}
