package resources;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Adapter: androidx.compose.ui.graphics.ColorKt under an invented name, Color as raw long:
 * colorFromResource is Color(Int), the only one-int form the library has (the code passes it a
 * colour resource id). toComposeColor is the same, as the pairing screen calls it with a colour read from
 * the resources.
 */
public final class SelectedUser {
    private SelectedUser() {
    }

    public static long colorFromResource(int color) {
        return ColorKt.Color(color);
    }

    public static long toComposeColor(int color) {
        return ColorKt.Color(color);
    }
}
