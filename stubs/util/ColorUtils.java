package util;

/**
 * Adapter: an R8 class that merged helpers of several libraries, under an invented name; here
 * newBuilder, a StringBuilder started with the given text (the compiler's string-template
 * builder).
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
