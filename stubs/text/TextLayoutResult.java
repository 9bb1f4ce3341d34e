package text;

import geometry.Rect;

/** Adapter: androidx.compose.ui.text.TextLayoutResult under an invented name, around the real one (multiParagraph its field). */
public class TextLayoutResult {
    public final androidx.compose.ui.text.TextLayoutResult real;
    public final MultiParagraph multiParagraph;

    public TextLayoutResult(androidx.compose.ui.text.TextLayoutResult real) {
        this.real = real;
        this.multiParagraph = new MultiParagraph(real.getMultiParagraph());
    }

    public Rect getCursorRect(int offset) {
        return Rect.of(real.getCursorRect(offset));
    }
}
