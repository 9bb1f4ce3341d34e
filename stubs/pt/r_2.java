package pt;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Adapter for kotlin.text.StringsKt under its minified name: l0 contains, G0 split by chars
 * (no limit), S0 trim.
 */
public final class r_2 {
    private r_2() {
    }

    public static boolean l0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static List<String> G0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence S0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
