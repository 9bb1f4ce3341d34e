package debugger.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * The event list's offset block (androidx.compose.ui.platform.r2_2.t is Modifier.offset, as the
 * product row's swipe offset settles), remembered for the list's position beside the sheet. The
 * list is already aligned to its corner, so it gives no further offset.
 */
public final class ListPositionedCallback extends Lambda implements Function1 {
    public final DebuggerState.Position position;

    public ListPositionedCallback(DebuggerState.Position position) {
        super(1);
        this.position = position;
    }

    @Override
    public final Object invoke(Object density) {
        return new o2.h_2(0L);
    }
}
