/*
 * A text span that applies a given Typeface object, rather than a font family name, both when text
 * is drawn and when it is measured.
 */
package app.newsfeed4;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import kotlin.jvm.internal.Intrinsics;

public final class CustomTypefaceSpan extends TypefaceSpan {
    public final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        super("");
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        ds.setTypeface(this.typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        // Setting the typeface during measuring as well keeps layout widths in line with the
        // glyphs that are drawn. Without this, text could be clipped or badly spaced.
        paint.setTypeface(this.typeface);
    }
}
