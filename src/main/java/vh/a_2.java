package vh;

/**
 * The in-app guide debugger's colours, as Compose Color values (an sRGB ARGB in the high 32 bits).
 * Its theme did not come with the tree; b is the debugger's title text, black.
 */
public final class a_2 {
    public static final long b = 0xFF000000L << 32;

    private a_2() {
    }
}
