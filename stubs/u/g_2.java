package u;

/** R8's ordinal helpers for an enum unboxed to an int, under a minified name: c is enums.EventTypes's ordinal, a compares two values by ordinal (the enum's compareTo), d gives the values of an enum of n constants. */
public final class g_2 extends enums.EventTypes {
    private g_2() {
    }

    public static int c(int value) {
        return ordinal(value);
    }

    /** the values of an enum of {@code count} constants unboxed to ints (ordinal plus one), in order */
    public static int[] d(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int a(int value, int other) {
        return Integer.compare(ordinal(value), ordinal(other));
    }
}
