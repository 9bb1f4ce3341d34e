package foundation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Adapter: androidx.compose.foundation.layout.ColumnKt under an invented name ({@link z.r_2}): columnMeasurePolicy. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static u1.c0_2 columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer) {
        return z.r_2.a(arrangement, alignment, composer);
    }
}
