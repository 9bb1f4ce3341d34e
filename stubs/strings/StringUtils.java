package strings;

import java.util.List;

/**
 * R8's outlined string helpers of the global search screen states: the name of a screen state
 * (an enum unboxed to an int: 1 INITIAL_STATE, 2 QUICK_FILTERS_STATE, 3 SUGGESTIONS_STATE,
 * 4 SEARCH_STATE; any other number reads as "null") and a data class's toString tail for a list.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String getScreenStateName(int state) {
        switch (state) {
            case 1:
                return "INITIAL_STATE";
            case 2:
                return "QUICK_FILTERS_STATE";
            case 3:
                return "SUGGESTIONS_STATE";
            case 4:
                return "SEARCH_STATE";
            default:
                return "null";
        }
    }

    public static String appendItems(StringBuilder builder, List<?> items, String end) {
        builder.append(items);
        builder.append(end);
        return builder.toString();
    }
}
