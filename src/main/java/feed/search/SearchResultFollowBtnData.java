/*
 * Immutable state of a search result's follow button: whether it is shown, whether the member is
 * already followed, and whether a request is loading. It has value equality, plus constructors and
 * a copy helper that take a default mask.
 */
package feed.search;

import util.BuilderUtils;

public final class SearchResultFollowBtnData {
    public final boolean isBeingFollowed;
    public final boolean isLoading;
    public final boolean shouldShowFollowButton;

    public SearchResultFollowBtnData() {
        this(false, false, 7);
    }

    public SearchResultFollowBtnData(boolean shouldShowFollowButton, boolean isBeingFollowed, int mask) {
        // Each set mask bit replaces that argument with false: bit 1 for shouldShowFollowButton
        // and bit 2 for isBeingFollowed, while isLoading always starts false. The no-argument
        // constructor passes mask 7, which gives all false.
        this((mask & 1) != 0 ? false : shouldShowFollowButton, (mask & 2) != 0 ? false : isBeingFollowed, false);
    }

    public SearchResultFollowBtnData(boolean shouldShowFollowButton, boolean isBeingFollowed, boolean isLoading) {
        this.shouldShowFollowButton = shouldShowFollowButton;
        this.isBeingFollowed = isBeingFollowed;
        this.isLoading = isLoading;
    }

    public static SearchResultFollowBtnData copy$default(SearchResultFollowBtnData original, boolean isBeingFollowed, boolean isLoading, int mask) {
        // Here a set bit keeps the original value and a clear bit takes the argument.
        // shouldShowFollowButton has no argument, so a clear bit 1 gives false. For example, mask
        // 1 with true, false keeps shouldShowFollowButton and yields followed and not loading.
        boolean newShouldShowFollowButton = (mask & 1) != 0 ? original.shouldShowFollowButton : false;
        boolean newIsBeingFollowed = (mask & 2) != 0 ? original.isBeingFollowed : isBeingFollowed;
        boolean newIsLoading = (mask & 4) != 0 ? original.isLoading : isLoading;
        return new SearchResultFollowBtnData(newShouldShowFollowButton, newIsBeingFollowed, newIsLoading);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof SearchResultFollowBtnData)) {
            return false;
        }
        if(this.shouldShowFollowButton != ((SearchResultFollowBtnData)o).shouldShowFollowButton) {
            return false;
        }
        if(this.isBeingFollowed != ((SearchResultFollowBtnData)o).isBeingFollowed) {
            return false;
        }
        return this.isLoading == ((SearchResultFollowBtnData)o).isLoading;
    }

    @Override
    public int hashCode() {
        // All three true gives (31 + 1) * 31 + 1 = 993.
        return ((this.shouldShowFollowButton ? 1 : 0) * 0x1F + (this.isBeingFollowed ? 1 : 0)) * 0x1F + (this.isLoading ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("SearchResultFollowBtnData(shouldShowFollowButton=");
        stringBuilder.append(this.shouldShowFollowButton);
        stringBuilder.append(", isBeingFollowed=");
        stringBuilder.append(this.isBeingFollowed);
        stringBuilder.append(", isLoading=");
        return BuilderUtils.appendWithSuffix(stringBuilder, this.isLoading, ")");
    }
}
