/*
 * Immutable request carrying a name and whether to follow (true) or unfollow (false), with
 * equality, hashing and a text form over both.
 */
package app.member.requests;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleFollowStatus {
    public final String name;
    public final boolean shouldFollow;

    /**
     * name is not checked and may be null; equals and hashCode both accept a null name.
     */
    public ToggleFollowStatus(String name, boolean shouldFollow) {
        this.name = name;
        this.shouldFollow = shouldFollow;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleFollowStatus)) {
            return false;
        }
        ToggleFollowStatus toggleFollowStatus = (ToggleFollowStatus) obj;
        if (!Intrinsics.areEqual(this.name, toggleFollowStatus.name)) {
            return false;
        }
        return this.shouldFollow == toggleFollowStatus.shouldFollow;
    }

    public final int hashCode() {
        int hashCode = (this.name == null ? 0 : this.name.hashCode()) * 31;
        boolean shouldFollow = this.shouldFollow;
        if (shouldFollow) {
            shouldFollow = true;
        }
        // The name's hash times 31, plus 1 when following. For example, a null name gives 1 when
        // following and 0 when not.
        return hashCode + (shouldFollow ? 1 : 0);
    }

    public final String toString() {
        return "ToggleFollowStatus(name=" + this.name + ", shouldFollow=" + this.shouldFollow + ")";
    }
}
