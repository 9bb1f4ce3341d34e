package pt;

import kotlin.text.StringsKt;

/** Adapter for kotlin.text.StringsKt (StringNumberConversions) under its minified name: Y toIntOrNull, Z toLongOrNull. */
public final class l_2 {
    private l_2() {
    }

    public static Integer Y(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long Z(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
