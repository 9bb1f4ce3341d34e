package app.style;

import androidx.compose.material.ContentAlpha;
import androidx.compose.runtime.Composer;

/**
 * Adapter: material's ContentAlpha (androidx.compose.material) under an invented name:
 * contentAlpha is ContentAlpha.disabled, the alpha the pairing screen's buttons give their disabled
 * content colour (where material's own button colours use ContentAlpha.disabled).
 */
public final class Alphas {
    private Alphas() {
    }

    public static float contentAlpha(Composer composer, int changed) {
        return ContentAlpha.INSTANCE.getDisabled(composer, changed);
    }
}
