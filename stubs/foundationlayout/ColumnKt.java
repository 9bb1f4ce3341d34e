package foundationlayout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Adapter: androidx.compose.foundation.layout.ColumnKt under an invented name (the minified
 * {@link z.r_2}; Java can't call the real columnMeasurePolicy without its changed flags).
 */
public final class ColumnKt {
    private ColumnKt() {
    }

    /** columnMeasurePolicy */
    public static u1.c0_2 columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer) {
        return z.r_2.a(arrangement, alignment, composer);
    }

    /** columnMeasurePolicy */
    public static u1.c0_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return z.r_2.a(arrangement, alignment, composer);
    }
}
