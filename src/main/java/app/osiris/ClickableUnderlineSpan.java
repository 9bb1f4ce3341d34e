/*
 * Draws its span of text bold, underlined and in the app's clickable-text colour. The colour comes
 * from the context of the text view it was built with. The span changes only how the text is drawn
 * and handles no clicks itself.
 */
package app.osiris;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import com.valbemex.client.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ClickableUnderlineSpan extends UnderlineSpan {
    public final TextView textView;

    public ClickableUnderlineSpan(MaterialTextView materialTextView) {
        super();
        this.textView = materialTextView;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        textPaint.setFakeBoldText(true);
        // The colour is looked up from the held view's context on every draw and is never cached
        // in the span.
        Context context = this.textView.getContext();
        textPaint.setColor(ContextCompat.getColor(context, R.color.clickableTextColor));
        textPaint.setUnderlineText(true);
    }
}
