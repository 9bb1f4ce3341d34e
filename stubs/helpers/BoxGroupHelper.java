package helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Outlined layout code under an invented name: startBoxGroup is {@link unnamed.BoxOutline#boxMeasurePolicy}. */
public final class BoxGroupHelper {
    private BoxGroupHelper() {
    }

    public static u1.c0_2 startBoxGroup(Composer composer, int boxKey, Alignment alignment, boolean propagateMinConstraints,
            Composer layoutComposer, int layoutKey) {
        return unnamed.BoxOutline.boxMeasurePolicy(composer, boxKey, alignment, propagateMinConstraints, layoutComposer,
                layoutKey);
    }
}
