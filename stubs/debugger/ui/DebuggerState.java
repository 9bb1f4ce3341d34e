// Stand-in for the in-app guide SDK's debugger panel state (the SDK can't be had): the sheet's size, place and drag, its expand and dismiss states, and the selected event.
package debugger.ui;

import debugger.DebuggerEventItem;

public final class DebuggerState {
    public final o2.c_2 density;
    /** The sheet's height in dp. */
    public final float sheetHeight;
    /** The container's size, packed as IntSize packs it (width in the high 32 bits). */
    public final long containerSize;
    public final q0.d3<Float> dragOffset;
    public final q0.u2_2 sheetOffset;
    public final u.m0_2<Boolean> expandState;
    public final u.m0_2<Boolean> dismissState;
    public final q0.m1_2<DebuggerEventItem> selectedItem;

    public DebuggerState(o2.c_2 density, float sheetHeight, long containerSize, q0.d3<Float> dragOffset,
            q0.u2_2 sheetOffset, u.m0_2<Boolean> expandState, u.m0_2<Boolean> dismissState,
            q0.m1_2<DebuggerEventItem> selectedItem) {
        this.density = density;
        this.sheetHeight = sheetHeight;
        this.containerSize = containerSize;
        this.dragOffset = dragOffset;
        this.sheetOffset = sheetOffset;
        this.expandState = expandState;
        this.dismissState = dismissState;
        this.selectedItem = selectedItem;
    }

    /** Where the event list stands beside the sheet: its offset and the sheet's quadrant. */
    public static final class Position {
        public final long offset;
        public final boolean isLeft;
        public final boolean isBottom;

        public Position(long offset, boolean isLeft, boolean isBottom) {
            this.offset = offset;
            this.isLeft = isLeft;
            this.isBottom = isBottom;
        }
    }
}
