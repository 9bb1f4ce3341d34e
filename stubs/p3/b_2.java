package p3;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/** Core's {@link HtmlCompat} under its minified name: {@code a} is {@code fromHtml}. */
public final class b_2 {
    private b_2() {
    }

    public static Spanned a(String source, int flags) {
        return HtmlCompat.fromHtml(source, flags);
    }
}
