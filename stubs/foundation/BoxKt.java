package foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Adapter: androidx.compose.foundation.layout.BoxKt under an invented name (the minified {@link z.j_2}). */
public final class BoxKt {
    private BoxKt() {
    }

    public static u1.c0_2 rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints,
            Composer composer) {
        return z.j_2.c(alignment, propagateMinConstraints, composer);
    }
}
