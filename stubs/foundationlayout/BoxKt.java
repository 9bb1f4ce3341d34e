package foundationlayout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Adapter: androidx.compose.foundation.layout.BoxKt under an invented name (the minified {@link z.j_2}). */
public final class BoxKt {
    private BoxKt() {
    }

    /** Box(modifier): a box with no content */
    public static void Box(Modifier modifier, Composer composer, int changed) {
        z.j_2.a(modifier, composer, changed);
    }

    public static u1.c0_2 rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints,
            Composer composer) {
        return z.j_2.c(alignment, propagateMinConstraints, composer);
    }
}
