package foundationlayout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Adapter: androidx.compose.foundation.layout.RowKt under an invented name (the minified
 * {@link z.u1_2}; Java can't call the real rowMeasurePolicy without its changed flags).
 */
public final class RowKt {
    private RowKt() {
    }

    /** rowMeasurePolicy */
    public static u1.c0_2 rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer) {
        return z.u1_2.a(arrangement, alignment, composer);
    }

    /** rowMeasurePolicy */
    public static u1.c0_2 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        return z.u1_2.a(arrangement, alignment, composer);
    }
}
