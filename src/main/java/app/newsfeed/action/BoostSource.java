/*
 * Tags a boost request with the place it came from, and each nested subclass carries the object
 * that place had at hand. The card, count and button cases carry a SingleEvent, the
 * profile-picture cases an EventUser or a TeamTreeMember, the several-recipients case a list of
 * EventUser, and FromOther carries nothing. equals needs the same subclass and an equal info,
 * compared through the null-safe Intrinsics.areEqual, and hashCode passes through to info. Because
 * the subclass is part of equality, two sources that wrap the same event but come from different
 * places never compare equal.
 */
package app.newsfeed.action;

import androidx.fragment.app.d0_2;

import java.util.List;

import myteam.model.EventUser;
import myteam.model.SingleEvent;
import myteam.model.TeamTreeMember;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every case is a static final nested subclass, so code that reacts to a source can branch on the
 * concrete type.
 */
public abstract class BoostSource {

    public static final class FromBoostCount extends BoostSource {

        /**
         * The event the boost refers to; the constructor stores the reference as given, so the
         * same event object is shared with the caller.
         */
        public final SingleEvent info;

        public FromBoostCount(SingleEvent singleEvent) {
            this.info = singleEvent;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof also rejects null, so equals(null) is false, and areEqual treats two null
            // infos as equal without throwing.
            return (obj instanceof FromBoostCount) && Intrinsics.areEqual(this.info, ((FromBoostCount) obj).info);
        }

        @Override
        public final int hashCode() {
            // The constructor does no null check, but this line calls info.hashCode() directly, so
            // info must be non-null before the source goes into a hashed collection.
            return this.info.hashCode();
        }

        @Override
        public final String toString() {
            return d0_2.d(new StringBuilder("FromBoostCount(info="), this.info, ")");
        }
    }

    /**
     * Unlike FromBoostCount, this case accepts a null event: equals and hashCode both handle it,
     * so a card without an event can still be compared and hashed.
     */
    public static final class FromCard extends BoostSource {

        public final SingleEvent info;

        public FromCard(SingleEvent singleEvent) {
            this.info = singleEvent;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof FromCard) && Intrinsics.areEqual(this.info, ((FromCard) obj).info);
        }

        @Override
        public final int hashCode() {
            SingleEvent singleEvent = this.info;
            // A null info hashes to 0, which matches areEqual treating two null infos as equal, so
            // equal objects keep equal hashes.
            if (singleEvent == null) {
                return 0;
            }
            return singleEvent.hashCode();
        }

        @Override
        public final String toString() {
            return d0_2.d(new StringBuilder("FromCard(info="), this.info, ")");
        }
    }

    public static final class FromCommentButton extends BoostSource {

        public final SingleEvent info;

        public FromCommentButton(SingleEvent singleEvent) {
            this.info = singleEvent;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof FromCommentButton) && Intrinsics.areEqual(this.info, ((FromCommentButton) obj).info);
        }

        @Override
        public final int hashCode() {
            // This has the same non-null precondition as FromBoostCount.hashCode, because info is
            // dereferenced without a check.
            return this.info.hashCode();
        }

        @Override
        public final String toString() {
            return d0_2.d(new StringBuilder("FromCommentButton(info="), this.info, ")");
        }
    }

    public static final class FromCommentCount extends BoostSource {

        public final SingleEvent info;

        public FromCommentCount(SingleEvent singleEvent) {
            this.info = singleEvent;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof FromCommentCount) && Intrinsics.areEqual(this.info, ((FromCommentCount) obj).info);
        }

        @Override
        public final int hashCode() {
            // info is dereferenced directly here, so it must be non-null when the source is
            // hashed.
            return this.info.hashCode();
        }

        @Override
        public final String toString() {
            return d0_2.d(new StringBuilder("FromCommentCount(info="), this.info, ")");
        }
    }

    public static final class FromLikeCount extends BoostSource {

        public final SingleEvent info;

        public FromLikeCount(SingleEvent singleEvent) {
            this.info = singleEvent;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof FromLikeCount) && Intrinsics.areEqual(this.info, ((FromLikeCount) obj).info);
        }

        @Override
        public final int hashCode() {
            // info is dereferenced directly here, so it must be non-null when the source is
            // hashed.
            return this.info.hashCode();
        }

        @Override
        public final String toString() {
            return d0_2.d(new StringBuilder("FromLikeCount(info="), this.info, ")");
        }
    }

    public static final class FromMultipleRecipients extends BoostSource {

        /**
         * Equality goes through List.equals, so the same users in the same order give equal
         * sources, and a different order does not. The reference is kept, so changing the list
         * later also changes equals and hashCode.
         */
        public final List<EventUser> info;

        public FromMultipleRecipients(List<EventUser> list) {
            this.info = list;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof FromMultipleRecipients) && Intrinsics.areEqual(this.info, ((FromMultipleRecipients) obj).info);
        }

        @Override
        public final int hashCode() {
            return this.info.hashCode();
        }

        @Override
        public final String toString() {
            return "FromMultipleRecipients(info=" + this.info + ')';
        }
    }

    public static final class FromProfilePicTeamMember extends BoostSource {

        public final EventUser info;

        public FromProfilePicTeamMember(EventUser eventUser) {
            this.info = eventUser;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof FromProfilePicTeamMember) && Intrinsics.areEqual(this.info, ((FromProfilePicTeamMember) obj).info);
        }

        @Override
        public final int hashCode() {
            // A null user hashes to 0, matching areEqual, so a profile-picture source without a
            // user can still be hashed.
            EventUser eventUser = this.info;
            if (eventUser == null) {
                return 0;
            }
            return eventUser.hashCode();
        }

        @Override
        public final String toString() {
            return "FromProfilePicTeamMember(info=" + this.info + ')';
        }
    }

    public static final class FromProfilePicTeamTree extends BoostSource {

        public final TeamTreeMember info;

        public FromProfilePicTeamTree(TeamTreeMember teamTreeMember) {
            this.info = teamTreeMember;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof FromProfilePicTeamTree) && Intrinsics.areEqual(this.info, ((FromProfilePicTeamTree) obj).info);
        }

        @Override
        public final int hashCode() {
            // A null member hashes to 0, which keeps hashCode consistent with the null-safe
            // equals.
            TeamTreeMember teamTreeMember = this.info;
            if (teamTreeMember == null) {
                return 0;
            }
            return teamTreeMember.hashCode();
        }

        @Override
        public final String toString() {
            return "FromProfilePicTeamTree(info=" + this.info + ')';
        }
    }

    public static final class FromSignButton extends BoostSource {

        public final SingleEvent info;

        public FromSignButton(SingleEvent singleEvent) {
            this.info = singleEvent;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof FromSignButton) && Intrinsics.areEqual(this.info, ((FromSignButton) obj).info);
        }

        @Override
        public final int hashCode() {
            // info is dereferenced directly here, so it must be non-null when the source is
            // hashed.
            return this.info.hashCode();
        }

        @Override
        public final String toString() {
            return d0_2.d(new StringBuilder("FromSignButton(info="), this.info, ")");
        }
    }

    /**
     * FromOther carries no data and keeps Object's identity equals and hashCode, so only
     * references to INSTANCE compare equal to each other.
     */
    public static final class FromOther extends BoostSource {
        public static final FromOther INSTANCE = new FromOther();
    }

}
