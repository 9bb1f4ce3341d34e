package n2;

import androidx.compose.ui.text.style.TextDecoration;

/** Adapter: androidx.compose.ui.text.style.TextDecoration.Companion under its minified name; d is LineThrough (an old price struck through). */
public final class i_2 {
    public static final TextDecoration d = TextDecoration.Companion.getLineThrough();

    private i_2() {
    }
}
