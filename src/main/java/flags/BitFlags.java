package flags;

/**
 * Bit sets held in an int, such as the media kinds a picker offers (1, 2, 4; 7 is all three).
 */
public final class BitFlags {

    private BitFlags() {
    }

    /**
     * True when every bit of flag is set in value: hasFlag(7, 1) is true, hasFlag(1, 7) is false.
     */
    public static boolean hasFlag(int value, int flag) {
        return (value & flag) == flag;
    }
}
