package lists;

/**
 * The tail of a Kotlin data class toString under an invented name: the last value (a list), then
 * the closing text.
 */
public final class ListBuilderUtils {
    private ListBuilderUtils() {
    }

    public static String appendList(StringBuilder sb, Object list, String end) {
        sb.append(list);
        sb.append(end);
        return sb.toString();
    }
}
