package app.pairing;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.internal.Intrinsics;

public final class SuffixVisualTransformation implements VisualTransformation {

    public final String suffix;

    /**
     * A null suffix fails here, at construction, rather than when text is drawn.
     */
    public SuffixVisualTransformation(String suffix) {
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        this.suffix = suffix;
    }

    @Override
    public final TransformedText filter(AnnotatedString text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Offsets map one to one, so the shown text must keep every input character at its
        // original index; an offset in the suffix after it is the input's end.
        return new TransformedText((AnnotatedString) q0.AdapterRef.unwrap(PairingComposables.buildAnnotatedText(text.getText(), this.suffix)), new OffsetMapping() {
            @Override
            public int originalToTransformed(int offset) {
                return offset;
            }

            @Override
            public int transformedToOriginal(int offset) {
                return Math.min(offset, text.length());
            }
        });
    }
}
