package text;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt under an invented name: replace(text, range, replacement) is replaceRange; contains; indexOf
 * is indexOf(char) in its $default form (mask 2 startIndex 0, 4 ignoreCase false); split by delimiters (no limit) and
 * trim of a character.
 */
public final class RegexUtils {
    private RegexUtils() {
    }

    public static java.util.List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String trim(String text, char c) {
        return StringsKt.trim(text, new char[] {c});
    }

    public static CharSequence replace(CharSequence text, IntRange range, CharSequence replacement) {
        return StringsKt.replaceRange(text, range, replacement);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }
}
