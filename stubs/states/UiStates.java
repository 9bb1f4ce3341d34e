package states;

/**
 * R8's name helper for an enum it unboxed to an int (its ordinal plus one, 0 standing for null),
 * under an invented name, for the shop's screen states. The constant names were not kept in the
 * code, so a state reads as its number.
 */
public final class UiStates {
    private UiStates() {
    }

    public static String nameOf(int state) {
        return state == 0 ? "null" : String.valueOf(state);
    }
}
