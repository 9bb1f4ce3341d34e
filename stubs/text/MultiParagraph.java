package text;

import java.util.ArrayList;

/**
 * Adapter: androidx.compose.ui.text.MultiParagraph under an invented name, around the real one: its line count and
 * its paragraphs ({@link ParagraphInfo}) as the fields the code reads; requireLineIndexInRange the library's check.
 */
public final class MultiParagraph {
    public final androidx.compose.ui.text.MultiParagraph real;
    public final int lineCount;
    public final ArrayList<ParagraphInfo> paragraphInfoList = new ArrayList<>();

    public MultiParagraph(androidx.compose.ui.text.MultiParagraph real) {
        this.real = real;
        this.lineCount = real.getLineCount();
        for (androidx.compose.ui.text.ParagraphInfo info : real.getParagraphInfoList$ui_text_release()) {
            paragraphInfoList.add(new ParagraphInfo(info));
        }
    }

    public void requireLineIndexInRange(int lineIndex) {
        if (lineIndex < 0 || lineIndex >= lineCount) {
            throw new IllegalArgumentException("lineIndex(" + lineIndex + ") is out of bounds [0, " + lineCount + ")");
        }
    }
}
