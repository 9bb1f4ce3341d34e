package pt;

import kotlin.text.StringsKt;

/**
 * Adapter for kotlin.text.StringsKt (StringsJVM) under its minified name: b0 endsWith, c0 equals,
 * d0 isBlank, h0 replace (case-sensitive, as Kotlin's default).
 */
public final class m_2 {
    private m_2() {
    }

    public static boolean b0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean c0(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean d0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String h0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
