package androidx.fragment.app;

/**
 * Helpers that the Kotlin compiler and R8 wrote into a merged class under this minified name:
 * d, the tail of a data class toString (append the last value and the closing text); g, the name
 * of FontLoader's font type, an enum unboxed to an int whose constant names were not kept (it
 * reads as its number; 0 is null).
 */
public final class d0_2 {
    private d0_2() {
    }

    public static String d(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String g(int fontType) {
        return fontType == 0 ? "null" : String.valueOf(fontType);
    }
}
