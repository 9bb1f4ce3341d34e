package app.user;

import androidx.compose.ui.graphics.ColorKt;

/** Adapter: androidx.compose.ui.graphics.ColorKt's Color(Int) under an invented name, Color as raw long. */
public final class SelectedUser {
    private SelectedUser() {
    }

    public static long toColor(int argb) {
        return ColorKt.Color(argb);
    }
}
