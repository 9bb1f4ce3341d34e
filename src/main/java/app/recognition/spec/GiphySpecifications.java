/*
 * Describes one GIF search request as query text, page size and page number, with equality, hash
 * code and text form over all three.
 */
package app.recognition.spec;

import kotlin.jvm.internal.Intrinsics;

public final class GiphySpecifications extends RecognitionBase {
    public final String q;
    public final int pageSize;
    /**
     * Not final yet part of equals and hashCode, so changing the page changes the instance's hash.
     */
    public int page;

    public GiphySpecifications() {
        this(null, 0, 7);
    }

    /**
     * Each set bit in mask swaps in a default: bit 1 gives an empty query and bit 4 gives page 1.
     * Bit 2 is the only way pageSize becomes 26; without it pageSize is 0. The no-argument
     * constructor passes 7, setting all three bits.
     */
    public GiphySpecifications(String q, int page, int mask) {
        if ((mask & 1) != 0) {
            q = "";
        }
        Intrinsics.checkNotNullParameter(q, "q");
        int pageSize = (mask & 2) != 0 ? 26 : 0;
        if ((mask & 4) != 0) {
            page = 1;
        }
        this.q = q;
        this.pageSize = pageSize;
        this.page = page;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiphySpecifications)) {
            return false;
        }
        GiphySpecifications giphySpecifications = (GiphySpecifications) obj;
        if (!Intrinsics.areEqual(this.q, giphySpecifications.q)) {
            return false;
        }
        if (this.pageSize != giphySpecifications.pageSize) {
            return false;
        }
        if (this.page != giphySpecifications.page) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return (((this.q.hashCode() * 31) + this.pageSize) * 31) + this.page;
    }

    public final String toString() {
        return "GiphySpecifications(q=" + this.q + ", pageSize=" + this.pageSize + ", page=" + this.page + ")";
    }
}
