/*
 * Shows digit text as a number formatted for the user's locale: the raw text is parsed as a long,
 * anything unparsable becomes 0, and NumberFormat renders the value. The offset mapping pins the
 * cursor to the end in both directions.
 */
package app.newsfeed.ui;

import java.text.NumberFormat;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NumberFormatVisualTransformation implements i2.u0_2 {
    public final Locale userLocale;

    public NumberFormatVisualTransformation(Locale userLocale) {
        Intrinsics.checkNotNullParameter(userLocale, "userLocale");
        this.userLocale = userLocale;
    }

    @Override
    public final i2.t0_2 a(c2.b_2 text) {
        Intrinsics.checkNotNullParameter(text, "text");

        // Examples: "1234567" with Locale.US shows "1,234,567"; "" or "12a" shows "0"; a value
        // beyond the long range also fails to parse and shows "0".
        Long valueOrNull = StringsKt.toLongOrNull(text.y);
        long value = valueOrNull != null ? valueOrNull.longValue() : 0L;
        NumberFormat numberInstance = NumberFormat.getNumberInstance(userLocale);
        String formattedText = numberInstance.format(value);
        Intrinsics.checkNotNullExpressionValue(formattedText, "getNumberInstance(userLocale).format(this ?: 0)");
        c2.b_2 transformedText = new c2.b_2(formattedText, null, 6);
        i2.v_2 offsetMapping = new i2.v_2() {
            // Any original offset maps to the end of the formatted text
            @Override
            public final int b(int offset) {
                // The formatted text is rebuilt on every call; for "1234" under Locale.US this
                // returns 5, the length of "1,234", whatever offset is passed.
                Long valueOrNull = StringsKt.toLongOrNull(text.y);
                long value = valueOrNull != null ? valueOrNull.longValue() : 0L;
                NumberFormat numberInstance = NumberFormat.getNumberInstance(userLocale);
                String formattedText = numberInstance.format(value);
                Intrinsics.checkNotNullExpressionValue(formattedText, "getNumberInstance(userLocale).format(this ?: 0)");
                return formattedText.length();
            }

            // Any transformed offset maps to the end of the original text
            @Override
            public final int a(int offset) {
                return text.length();
            }
        };
        return new i2.t0_2(transformedText, offsetMapping);
    }
}
