package paragraphs;

import java.util.List;

import text.ParagraphInfo;

/** Adapter: MultiParagraph's findParagraphByLineIndex under an invented name: the index of the paragraph holding the line. */
public final class ParagraphLookup {
    private ParagraphLookup() {
    }

    public static int indexForLine(int lineIndex, List<?> paragraphs) {
        int low = 0;
        int high = paragraphs.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            ParagraphInfo info = (ParagraphInfo) paragraphs.get(mid);
            if (lineIndex < info.startLineIndex) {
                high = mid - 1;
            } else if (lineIndex >= info.endLineIndex) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }
}
