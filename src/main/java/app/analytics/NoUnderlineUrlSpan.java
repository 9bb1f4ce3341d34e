/*
 * A link span that draws as a normal URL span and then turns the underline off.
 */
package app.analytics;

import android.text.TextPaint;
import android.text.style.URLSpan;

public final class NoUnderlineUrlSpan extends URLSpan {
    public NoUnderlineUrlSpan(String url) {
        super(url);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
