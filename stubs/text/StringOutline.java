package text;

/** The toString tail that the Kotlin compiler writes for a data class ending in a String property (append, close), under an invented name. */
public final class StringOutline {
    private StringOutline() {
    }

    public static String appendAndClose(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
