package debugger.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Where an event card slides in from: the side of the sheet the list stands on (from the left on
 * the left half, from the right otherwise), a full card width away.
 */
public final class SlideOffsetLambda extends Lambda implements Function1 {
    public final boolean fromLeft;

    public SlideOffsetLambda(boolean fromLeft) {
        super(1);
        this.fromLeft = fromLeft;
    }

    @Override
    public final Object invoke(Object fullWidth) {
        int width = ((Number) fullWidth).intValue();
        return Integer.valueOf(fromLeft ? -width : width);
    }
}
