package u;

/** R8's ordinal helper for an enum unboxed to an int, under a minified name: c is enums.EventTypes's ordinal. */
public final class g_2 extends enums.EventTypes {
    private g_2() {
    }

    public static int c(int value) {
        return ordinal(value);
    }
}
