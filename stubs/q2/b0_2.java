package q2;

import androidx.compose.ui.window.PopupProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

/**
 * Adapter: Compose UI's PopupProperties under its minified name, made as PopupProperties(focusable,
 * dismissOnBackPress) with its default mask (bit 1 focusable, bit 2 dismissOnBackPress; the other
 * properties keep the library's defaults).
 */
public final class b0_2 implements q0.AdapterRef {
    private final PopupProperties real;

    public b0_2(boolean focusable, boolean dismissOnBackPress, int defaults) {
        real = new PopupProperties((defaults & 1) != 0 ? false : focusable,
                (defaults & 2) != 0 || dismissOnBackPress, true, SecureFlagPolicy.Inherit, true, true);
    }

    @Override
    public Object real() {
        return real;
    }
}
