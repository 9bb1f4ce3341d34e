package u;

/** R8's ordinal helpers for an enum unboxed to an int, under a minified name: c is enums.EventTypes's ordinal, a compares two values by ordinal (the enum's compareTo). */
public final class g_2 extends enums.EventTypes {
    private g_2() {
    }

    public static int c(int value) {
        return ordinal(value);
    }

    public static int a(int value, int other) {
        return Integer.compare(ordinal(value), ordinal(other));
    }
}
