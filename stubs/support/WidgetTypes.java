package support;

/**
 * Adapter: a class that R8 merged; here only its outlined string concatenation (text followed by
 * a number).
 */
public final class WidgetTypes {
    private WidgetTypes() {
    }

    public static String concatIndexed(String prefix, int index) {
        return prefix + index;
    }
}
