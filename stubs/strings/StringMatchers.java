// Adapter: kotlin.text.StringsKt under an invented name (contains with its ignoreCase flag).
package strings;

public final class StringMatchers {
    private StringMatchers() {}

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
