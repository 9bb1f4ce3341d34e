package builders;

/**
 * The toString tail that the Kotlin compiler writes for a data class ending in a Boolean
 * property: append the value and the closing text, then build the string.
 */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static String appendAndFinish(StringBuilder sb, boolean value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendBoolean(StringBuilder sb, boolean value, String end) {
        return appendAndFinish(sb, value, end);
    }
}
