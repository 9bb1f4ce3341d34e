// Adapter: kotlin.text.StringsKt under an invented name (contains with its ignoreCase flag;
// isNullOrEmpty, isBlank and isNullOrBlank as isBlankOrNull; replace case-sensitive, as Kotlin's default).
package strings;

public final class StringMatchers {
    private StringMatchers() {}

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean isBlankOrNull(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
