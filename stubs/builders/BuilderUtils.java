package builders;

/**
 * The toString tail that the Kotlin compiler writes for a data class ending in a Boolean
 * property (append the value and the closing text, then build the string), and the name of an
 * unboxed enum.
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

    /** The toString of an enum that R8 unboxed to an int: its ordinal, or "null" for 0 (the constant names are not kept). */
    public static String menuItemTypeName(int value) {
        return value == 0 ? "null" : String.valueOf(value - 1);
    }
}
