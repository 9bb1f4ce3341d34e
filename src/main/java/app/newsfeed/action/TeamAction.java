/*
 * Models the team-recognition action as one of two things: a click that carries the chosen
 * TeamTreeMember and compares by that member, or the shared RecognizeTeamNone marker when nothing
 * is chosen.
 */
package app.newsfeed.action;

import myteam.model.TeamTreeMember;

import kotlin.jvm.internal.Intrinsics;

public abstract class TeamAction {

    public static final class OnClickRecognizeTeam extends TeamAction {

        public final TeamTreeMember info;

        public OnClickRecognizeTeam(TeamTreeMember teamTreeMember) {
            this.info = teamTreeMember;
        }

        @Override
        public String toString() {
            return "OnClickRecognizeTeam(info=" + this.info + ")";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof OnClickRecognizeTeam) {
                // Null-safe comparison of the wrapped members; any other type, null included,
                // falls through to false.
                if (!Intrinsics.areEqual(this.info, ((OnClickRecognizeTeam) obj).info)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Dereferences info, so it needs a non-null member even though the constructor accepts
            // null.
            return this.info.hashCode();
        }

    }

    public static final class RecognizeTeamNone extends TeamAction {
        /**
         * Has no equals override, so it compares by identity; use this shared instance.
         */
        public static final TeamAction.RecognizeTeamNone instance = new TeamAction.RecognizeTeamNone();
    }

}
