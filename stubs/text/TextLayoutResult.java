package text;

import geometry.Rect;

/** Adapter: androidx.compose.ui.text.TextLayoutResult under an invented name, around the real one. */
public class TextLayoutResult {
    public final androidx.compose.ui.text.TextLayoutResult real;

    public TextLayoutResult(androidx.compose.ui.text.TextLayoutResult real) {
        this.real = real;
    }

    public Rect getCursorRect(int offset) {
        return Rect.of(real.getCursorRect(offset));
    }
}
