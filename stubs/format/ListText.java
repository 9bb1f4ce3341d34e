package format;

/**
 * The tail of a Kotlin data class toString under an invented name: the last value, then the
 * closing text.
 */
public final class ListText {
    private ListText() {
    }

    public static String appendAndClose(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
