package pointer;

/**
 * Stand-in: Compose's PointerInputChange (androidx.compose.ui.input.pointer) as the pointer helpers
 * R8 merged into app.ui.cells.CellFactory read it: the current and previous position as packed
 * Offsets, the current and previous pressed state, the pointer type (PointerType's value) and whether it was
 * consumed. The library's
 * position getters are mangled (inline Offset), so Java cannot reach them by name.
 */
public final class PointerChange {
    public final long position;
    public final long previousPosition;
    public final boolean pressed;
    public final boolean previousPressed;
    public final int type;
    private final boolean consumed;

    public PointerChange(long position, long previousPosition, boolean pressed, boolean previousPressed, int type, boolean consumed) {
        this.position = position;
        this.previousPosition = previousPosition;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
        this.type = type;
        this.consumed = consumed;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
