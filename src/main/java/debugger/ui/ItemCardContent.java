package debugger.ui;

import debugger.DebuggerEventItem;

import j0.r6_2;
import kotlin.jvm.internal.Lambda;

/**
 * An event card's content inside its visibility animation: the event's name, scaled by the card's
 * pressed scale.
 */
public final class ItemCardContent extends Lambda implements xq.q {
    public final a0.h_2 itemScope;
    public final q0.d3<Float> scale;
    public final DebuggerEventItem item;

    public ItemCardContent(a0.h_2 itemScope, q0.d3<Float> scale, DebuggerEventItem item) {
        super(3);
        this.itemScope = itemScope;
        this.scale = scale;
        this.item = item;
    }

    @Override
    public final Object N(Object visibilityScope, Object composerArg, Object changed) {
        q0.i_2 composer = (q0.i_2) composerArg;
        androidx.compose.ui.Modifier scaled = androidx.compose.ui.draw.ScaleKt.scale(c1.f_2.a_2.y, scale.getValue().floatValue());
        // Only the modifier is given (0x1fffc: every later argument takes its default).
        r6_2.c(item.name, scaled, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffc);
        return kotlin.Unit.INSTANCE;
    }
}
