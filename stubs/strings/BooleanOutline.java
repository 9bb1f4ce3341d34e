package strings;

/** The toString tail that the Kotlin compiler writes for a data class ending in a Boolean property (append, close), under an invented name. */
public final class BooleanOutline {
    private BooleanOutline() {
    }

    public static String appendAndClose(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
