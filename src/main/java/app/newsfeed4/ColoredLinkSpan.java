/*
 * A clickable text span that draws its text in a fixed color and without the link underline. It
 * also carries a pk and a name.
 */
package app.newsfeed4;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ColoredLinkSpan extends ClickableSpan {
    public final int color;
    public final String pk;
    public final String name;

    public ColoredLinkSpan(String pk, String name, int color, int kind, int start) {
        super();

        // pk and name must not be null. A null argument fails here, with _pk or _name in the
        // message.
        Intrinsics.checkNotNullParameter(pk, "_pk");
        Intrinsics.checkNotNullParameter(name, "_name");

        this.color = color;
        this.pk = pk;
        this.name = name;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
       Intrinsics.checkNotNullParameter(textPaint, "textPaint");
       textPaint.setColor(this.color);
       // super is not called, so ClickableSpan's default link color and underline are never
       // applied. Only the given color and no underline take effect.
       textPaint.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
       Intrinsics.checkNotNullParameter(widget, "widget");
    }
}
