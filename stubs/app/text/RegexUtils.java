package app.text;

import java.util.List;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt.split (no ignoreCase, no limit) under an invented name. */
public final class RegexUtils {
    private RegexUtils() {
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
