package b6;

import androidx.compose.ui.graphics.ColorKt;

/** Adapter: androidx.compose.ui.graphics.ColorKt under an invented name, Color as raw long. */
public final class SelectedUser {
    private SelectedUser() {
    }

    /** Color(argb as long) */
    public static long color(long argb) {
        return ColorKt.Color(argb);
    }

    /** Color(x, y, z, alpha, colorSpace): the color package's stand-in space given as Compose's own of the same id */
    public static long createColor(float v0, float v1, float v2, float alpha, color.ColorSpace colorSpace) {
        return theme.TempThemeLoader.packColor(v0, v1, v2, alpha, colorSpace);
    }
}
