/*
 * Holds three int positions and a destroyed flag as one immutable value. Every field takes part in
 * equals and hashCode, and DEFAULT holds zeros with the flag false.
 */
package app.newsfeed5;

public final class ViewDestroyedState {

    public static final ViewDestroyedState DEFAULT = new ViewDestroyedState(0, 0, 0, false);
    public final int pagePosition;
    public final int pageScrollPosition;
    public final int selectedFilterScrollPosition;
    public final boolean hasViewDestroyed;

    /**
     * No range checks are made, so negative positions are stored as given.
     */
    public ViewDestroyedState(int pagePosition, int pageScrollPosition, int selectedFilterScrollPosition, boolean hasViewDestroyed) {
        this.pagePosition = pagePosition;
        this.pageScrollPosition = pageScrollPosition;
        this.selectedFilterScrollPosition = selectedFilterScrollPosition;
        this.hasViewDestroyed = hasViewDestroyed;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ViewDestroyedState(pagePosition=")
                .append(this.pagePosition)
                .append(", pageScrollPosition=")
                .append(this.pageScrollPosition)
                .append(", selectedFilterScrollPosition=")
                .append(this.selectedFilterScrollPosition)
                .append(", hasViewDestroyed=")
                .append(this.hasViewDestroyed)
                .append(')');
return sb.toString();
    }

    public boolean equals( Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ViewDestroyedState)) {
            return false;
        } else {
            ViewDestroyedState viewDestroyedState = (ViewDestroyedState) other;
            if (this.pagePosition != viewDestroyedState.pagePosition) {
                return false;
            } else if (this.pageScrollPosition != viewDestroyedState.pageScrollPosition) {
                return false;
            } else if (this.selectedFilterScrollPosition != viewDestroyedState.selectedFilterScrollPosition) {
                return false;
            } else {
                return this.hasViewDestroyed == viewDestroyedState.hasViewDestroyed;
            }
        }
    }

    public int hashCode() {
        // The flag adds 1 when true and 0 when false, so two states differing only in the flag
        // have hashes one apart.
        int i=0;
        if(this.hasViewDestroyed)
        {
            i=1;
        }
        // For example, positions 1, 2, 3 with the flag true give ((1 * 31 + 2) * 31 + 3) * 31 + 1
        // = 31807, while DEFAULT hashes to 0.
        return (((((this.pagePosition * 31) + this.pageScrollPosition) * 31) + this.selectedFilterScrollPosition) * 31) + i;
    }
}
