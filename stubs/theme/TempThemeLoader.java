/**
 * Adapter: Compose's Color(x, y, z, alpha, colorSpace) (ColorKt) under the invented name the
 * colour spaces copied into the color package pack their results with; their stand-in space is
 * given as Compose's own space of the same id.
 */
package theme;

import androidx.compose.ui.graphics.ColorKt;

public final class TempThemeLoader {
    private TempThemeLoader() {
    }

    public static long packColor(float v0, float v1, float v2, float alpha, color.ColorSpace colorSpace) {
        return ColorKt.Color(v0, v1, v2, alpha,
                androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getColorSpace$ui_graphics_release(colorSpace.id));
    }
}
