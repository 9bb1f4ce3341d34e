package i2;

import androidx.compose.ui.text.input.OffsetMapping;

/**
 * Adapter: Compose's OffsetMapping under its minified name: {@link #b} originalToTransformed,
 * {@link #a} transformedToOriginal.
 */
public interface v_2 extends OffsetMapping {
    int b(int offset);

    int a(int offset);

    @Override
    default int originalToTransformed(int offset) {
        return b(offset);
    }

    @Override
    default int transformedToOriginal(int offset) {
        return a(offset);
    }
}
