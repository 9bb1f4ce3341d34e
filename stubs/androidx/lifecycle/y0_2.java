package androidx.lifecycle;

/**
 * Helpers that the Kotlin compiler and R8 wrote into a merged class under this minified name:
 * a, one step of a data class hashCode ((hash + value.hashCode()) * multiplier); e, the tail of
 * a data class toString; f and g, the name of the unboxed average-comparison enum (1 below, 2 at,
 * 3 above the average) and back.
 */
public final class y0_2 {
    private static final String[] AVERAGE_NAMES = {"BELOW_AVERAGE", "AVERAGE", "ABOVE_AVERAGE"};

    private y0_2() {
    }

    public static int a(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String e(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String f(int value) {
        if (value < 1 || value > AVERAGE_NAMES.length) {
            return "null";
        }
        return AVERAGE_NAMES[value - 1];
    }

    public static int g(String name) {
        for (int i = 0; i < AVERAGE_NAMES.length; i++) {
            if (AVERAGE_NAMES[i].equals(name)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException("No enum constant " + name);
    }
}
