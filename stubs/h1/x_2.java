package h1;

/**
 * R8's name helper for an enum unboxed to an int (its ordinal plus one, 0 for null), merged under
 * this name: d is the name, which reads as the number since the constant names were not kept
 * (as {@link states.UiStates#nameOf}).
 */
public final class x_2 {
    private x_2() {
    }

    public static String d(int state) {
        return states.UiStates.nameOf(state);
    }
}
