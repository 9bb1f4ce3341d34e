package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Adapter: androidx.compose.foundation.layout.RowKt under an invented name (the minified {@link z.u1_2}). */
public final class RowLayouts {
    private RowLayouts() {
    }

    /** rowMeasurePolicy */
    public static u1.c0_2 rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer) {
        return z.u1_2.a(arrangement, alignment, composer);
    }
}
