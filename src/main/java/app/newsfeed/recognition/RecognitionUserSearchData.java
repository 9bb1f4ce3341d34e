/*
 * Holds whether the user search is shown, true unless built with false. Equality, hash and text
 * all come from that one flag.
 */
package app.newsfeed.recognition;

public final class RecognitionUserSearchData {
    public final boolean showSearch;

    public RecognitionUserSearchData() {
        this(true);
    }

    public RecognitionUserSearchData(boolean showSearch) {
        this.showSearch = showSearch;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecognitionUserSearchData)) return false;

        RecognitionUserSearchData that = (RecognitionUserSearchData) o;

        return showSearch == that.showSearch;
    }

    @Override
    public int hashCode() {
        // The hash is 1 when shown and 0 when hidden, consistent with equals.
        return (showSearch ? 1 : 0);
    }

    @Override
    public String toString() {
        return "RecognitionUserSearchData(" +
                "showSearch=" + showSearch +
                ')';
    }
}
