package enums;

/**
 * R8's helpers for an enum unboxed to an int (see EventTypes), for the catalog's bottom-sheet
 * states; nameOf is the constant's name, which was not kept in the code, so a state reads as its
 * number.
 */
public final class BottomSheetStates extends EventTypes {
    private BottomSheetStates() {
    }

    public static String nameOf(int state) {
        return state == 0 ? "null" : String.valueOf(state);
    }
}
