/*
 * Holds the display values for one reaction tab: an int drawable id, a reaction count and the
 * ReactionTab it stands for. equals, hashCode and toString cover all three fields, so two tabs
 * with the same icon and type but different counts are unequal.
 */
package newsfeed.reactions;

public final class ReactionsTabsData {
    public final int drawableId;
    public final int reactionCount;
    public final ReactionTab tabType;

    public ReactionsTabsData(int drawableId, int reactionCount, ReactionTab tabType) {
        this.drawableId = drawableId;
        this.reactionCount = reactionCount;
        // tabType is not null-checked here, yet hashCode dereferences it, so callers must pass a
        // non-null tab.
        this.tabType = tabType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ReactionsTabsData)) {
            return false;
        } else {
            ReactionsTabsData other = (ReactionsTabsData) o;
            int otherDrawableId = other.drawableId;
            if (this.drawableId != otherDrawableId) {
                return false;
            } else {
                int otherReactionCount = other.reactionCount;
                if (this.reactionCount != otherReactionCount) {
                    return false;
                } else {
                    // ReactionTab is an enum, so reference comparison is exact.
                    return this.tabType == other.tabType;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // With drawableId 5 and count 3: 5*31+3 = 158, then 158*31 = 4898 plus the tab's hash.
        int result = this.drawableId;
        result = result * 31 + this.reactionCount;
        return result * 31 + this.tabType.hashCode();
    }

    @Override
    public final String toString() {
        return "ReactionsTabsData(drawableId=" + this.drawableId + ", reactionCount=" + this.reactionCount + ", tabType=" + this.tabType + ')';
    }
}
