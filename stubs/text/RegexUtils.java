package text;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under an invented name: replace(text, range, replacement) is replaceRange. */
public final class RegexUtils {
    private RegexUtils() {
    }

    public static CharSequence replace(CharSequence text, IntRange range, CharSequence replacement) {
        return StringsKt.replaceRange(text, range, replacement);
    }
}
