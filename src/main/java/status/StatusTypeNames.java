package status;

/**
 * The name helper R8 writes for the debugger's status type, an enum it unboxed to an int (its
 * ordinal plus one, 0 standing for null). The enum's constants did not come with the tree, so a
 * status reads as its code.
 */
public final class StatusTypeNames {
    private StatusTypeNames() {
    }

    public static String nameOf(int statusType) {
        return statusType == 0 ? "null" : String.valueOf(statusType);
    }
}
