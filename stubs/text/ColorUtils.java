package text;

/** Adapter: a StringBuilder begun with two strings, as R8 outlines it, under an R8 name. */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static StringBuilder joinToBuilder(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
