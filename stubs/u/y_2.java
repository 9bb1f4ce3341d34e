package u;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Adapter: androidx.compose.animation.core.EasingKt under its minified name, its easings in declaration order. */
public final class y_2 {
    /** FastOutSlowInEasing */
    public static final Easing a = EasingKt.getFastOutSlowInEasing();
    /** LinearOutSlowInEasing */
    public static final Easing b = EasingKt.getLinearOutSlowInEasing();
    /** FastOutLinearInEasing */
    public static final Easing c = EasingKt.getFastOutLinearInEasing();
    /** LinearEasing */
    public static final Easing d = EasingKt.getLinearEasing();

    private y_2() {
    }
}
