/*
 * Wraps one search keyword as a list item whose id and content are both the keyword string. Two
 * suggestions with the same text are treated as the same item, and as unchanged.
 */
package app.newsfeed5;

import adapter.Diffable;
import kotlin.jvm.internal.Intrinsics;

public final class GlobalSearchKeywordSuggestion implements Diffable {

    public final String keyword;

    public GlobalSearchKeywordSuggestion(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        this.keyword = keyword;
    }

    /**
     * An item of any other class counts as different; otherwise equals decides, and it compares
     * only the keyword.
     */
    public boolean isContentSame( Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (!(item instanceof GlobalSearchKeywordSuggestion)) {
            return false;
        }
        return Intrinsics.areEqual(this, (GlobalSearchKeywordSuggestion) item);
    }

    public String toString() {
        return "GlobalSearchSuggestionKeyword(keyword=" + this.keyword + ")";
    }

    public boolean equals( Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GlobalSearchKeywordSuggestion)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.keyword, ((GlobalSearchKeywordSuggestion) other).keyword)) {
                return false;
            }
            return true;
        }
    }

    /**
     * The id is the keyword itself, so duplicate keywords share one id.
     */
    public String getId() {
        return this.keyword;
    }

    public int hashCode() {
        return this.keyword.hashCode();
    }
}
