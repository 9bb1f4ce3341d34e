package input;

import androidx.compose.ui.text.input.OffsetMapping;

/**
 * Adapter: the text field state that foundation's cursor code reads (its offset mapping), under an
 * invented name; {@link OffsetMap#mapOffset} is OffsetMapping.originalToTransformed.
 */
public final class TextFieldValueHolder {
    public final OffsetMap offsetMapping;

    public TextFieldValueHolder(OffsetMapping offsetMapping) {
        this.offsetMapping = new OffsetMap(offsetMapping);
    }

    public static final class OffsetMap {
        private final OffsetMapping real;

        OffsetMap(OffsetMapping real) {
            this.real = real;
        }

        public int mapOffset(int offset) {
            return real.originalToTransformed(offset);
        }
    }
}
