/*
 * Represents the state of a team-tree load. It is either a success that wraps the loaded
 * TeamTreeMember and compares by it, or one of three field-less markers for empty, loading and
 * failed. The markers do not override equals, so they compare by identity and should be used
 * through their shared instance fields.
 */
package app.newsfeed.action;

import myteam.model.TeamTreeMember;

import kotlin.jvm.internal.Intrinsics;

public abstract class TreeAction {

    public static final class SuccessTeamTree extends TreeAction {

        /**
         * Loaded tree member; it is the only input to equals and hashCode.
         */
        public final TeamTreeMember info;

        public SuccessTeamTree(TeamTreeMember teamTreeMember) {
            this.info = teamTreeMember;
        }

        @Override
        public String toString() {
            return "SuccessTeamTree(info=" + this.info + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof SuccessTeamTree) {
                // Compares the wrapped members with a null-safe equals; any other type, null
                // included, returns false.
                if (!Intrinsics.areEqual(this.info, ((SuccessTeamTree) obj).info)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Dereferences info, so hashing needs a non-null member.
            return this.info.hashCode();
        }

    }

    public static final class EmptyTeamTree extends TreeAction {
        public static final TreeAction.EmptyTeamTree instance = new TreeAction.EmptyTeamTree();
    }

    public static final class LoadingTeamTree extends TreeAction {
        public static final TreeAction.LoadingTeamTree instance = new TreeAction.LoadingTeamTree();
    }

    public static final class FailedTeamTree extends TreeAction {
        public static final TreeAction.FailedTeamTree instance = new TreeAction.FailedTeamTree();
    }

}
