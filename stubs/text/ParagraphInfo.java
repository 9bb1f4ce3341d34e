package text;

/**
 * Adapter: androidx.compose.ui.text.ParagraphInfo under an invented name, around the real one: its lines' range and
 * its paragraph, whose didExceedMaxLines the code asks.
 */
public final class ParagraphInfo {
    public final int startLineIndex;
    public final int endLineIndex;
    public final Paragraph paragraph;

    public ParagraphInfo(androidx.compose.ui.text.ParagraphInfo real) {
        this.startLineIndex = real.getStartLineIndex();
        this.endLineIndex = real.getEndLineIndex();
        this.paragraph = new Paragraph(real.getParagraph());
    }

    /** androidx.compose.ui.text.Paragraph, around the real one */
    public static final class Paragraph {
        private final androidx.compose.ui.text.Paragraph real;

        Paragraph(androidx.compose.ui.text.Paragraph real) {
            this.real = real;
        }

        public boolean didExceedMaxLines() {
            return real.getDidExceedMaxLines();
        }
    }
}
