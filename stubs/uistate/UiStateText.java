package uistate;

/**
 * R8's name helper for an enum it unboxed to an int (its ordinal plus one, 0 standing for null),
 * under an invented name, for the partner product list states. The constant names were not kept in the
 * code, so a state reads as its number.
 */
public final class UiStateText {
    private UiStateText() {
    }

    public static String name(int state) {
        return state == 0 ? "null" : String.valueOf(state);
    }
}
