package i2;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

/**
 * Adapter: Compose's VisualTransformation under its minified name; its filter is {@link #a} over the
 * AnnotatedString adapter, handed on to the library's filter.
 */
public interface u0_2 extends VisualTransformation {
    t0_2 a(c2.b_2 text);

    @Override
    default TransformedText filter(AnnotatedString text) {
        t0_2 transformed = a(new c2.b_2(text));
        return new TransformedText(transformed.a.real, transformed.b);
    }
}
