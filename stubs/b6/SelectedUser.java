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
}
