package pt;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt's contains(char) under an invented name. */
public final class RegexUtils {
    private RegexUtils() {
    }

    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }
}
