/*
 * Builds a swipeable modifier on the receiver from the captured arguments, with the orientation
 * fixed to horizontal and the real config behind the resistance holder passed on (null stays
 * null); invoke ignores its composer and changed arguments.
 */
package j0;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SwipeableKt;
import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Adapter: compose material's swipeable modifier factory (the composed block of Modifier.swipeable)
 * under its minified name, with the horizontal orientation R8 folded in: it hands on to the real
 * Modifier.swipeable with the captured arguments.
 */
public final class l4_2 implements Function3<Object, Object, Object, Object> {
    private static final MangledCall SWIPEABLE = new MangledCall(SwipeableKt.class, "swipeable", 10);

    private final float velocityThreshold;
    private final MutableInteractionSource interactionSource;
    private final s2_2 resistance;
    private final p4_2<?> state;
    private final Map<Float, ?> anchors;
    private final Function2<?, ?, ?> thresholds;
    private final boolean enabled;
    private final boolean reverseDirection;

    public l4_2(float velocityThreshold, MutableInteractionSource interactionSource, s2_2 resistance, p4_2<?> state,
            Map<Float, ?> anchors, Function2<?, ?, ?> thresholds, boolean enabled, boolean reverseDirection) {
        this.velocityThreshold = velocityThreshold;
        this.interactionSource = interactionSource;
        this.resistance = resistance;
        this.state = state;
        this.anchors = anchors;
        this.thresholds = thresholds;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        return SWIPEABLE.call(null, (Modifier) receiver, state, anchors, Orientation.Horizontal, enabled,
                reverseDirection, interactionSource, thresholds, resistance == null ? null : resistance.real,
                velocityThreshold);
    }
}
