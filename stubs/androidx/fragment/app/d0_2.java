package androidx.fragment.app;

/**
 * Helpers that the Kotlin compiler and R8 wrote into a merged class under this minified name:
 * d, the tail of a data class toString (append the last value and the closing text).
 */
public final class d0_2 {
    private d0_2() {
    }

    public static String d(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
