package debugger.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import yq.Lambda;

/**
 * The event list's positioned callback, remembered for the list's position beside the sheet.
 * Nothing the panel keeps reads the list's coordinates, so it does nothing with them.
 */
public final class ListPositionedCallback extends Lambda implements Function1 {
    public final DebuggerState.Position position;

    public ListPositionedCallback(DebuggerState.Position position) {
        super(1);
        this.position = position;
    }

    @Override
    public final Object invoke(Object layoutCoordinates) {
        return Unit.INSTANCE;
    }
}
