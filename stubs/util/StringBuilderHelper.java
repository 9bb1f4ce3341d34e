package util;

/**
 * The tail of a Kotlin data class toString under an invented name (the variant selection's):
 * the last value, then the closing text.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
