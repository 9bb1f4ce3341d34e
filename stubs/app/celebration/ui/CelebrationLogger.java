package app.celebration.ui;

/**
 * The tail of a Kotlin data class toString, which R8 merged under this name: the last value, then
 * the closing text.
 */
public final class CelebrationLogger {
    private CelebrationLogger() {
    }

    public static String appendValue(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        return appendValue(sb, value, end);
    }
}
