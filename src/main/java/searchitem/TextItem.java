package searchitem;

/** A search list row that shows one line of text. */
public final class TextItem {
    public final String text;

    public TextItem(String text) {
        this.text = text;
    }
}
