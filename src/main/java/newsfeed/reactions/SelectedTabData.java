/*
 * Pairs a newsfeed event with the reaction tab currently selected for it. Both values are required
 * non-null at construction. equals and hashCode use both fields, so the same event with a
 * different tab is a different value.
 */
package newsfeed.reactions;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedTabData {
    public final NewsfeedEventUiData event;
    public final ReactionTab currentTab;

    public SelectedTabData(NewsfeedEventUiData event, ReactionTab currentTab) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(currentTab, "currentTab");
        this.event = event;
        this.currentTab = currentTab;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SelectedTabData)) {
            return false;
        } else {
            SelectedTabData other = (SelectedTabData) o;
            NewsfeedEventUiData otherEvent = other.event;
            if (!Intrinsics.areEqual(this.event, otherEvent)) {
                return false;
            } else {
                // Enum constants compare by reference, so NONE only equals NONE.
                return this.currentTab == other.currentTab;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.event.hashCode();
        // With event hash 10 the result is 310 plus the tab's hash.
        return (result * 31 + this.currentTab.hashCode());
    }

    @Override
    public final String toString() {
        // The label printed is ReactionsSelectedTab rather than the class name, so log searches
        // must use that text.
        return "ReactionsSelectedTab(event=" + this.event + ", currentTab=" + this.currentTab + ')';
    }
}
