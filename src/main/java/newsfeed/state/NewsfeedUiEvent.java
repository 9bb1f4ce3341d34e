/*
 * Models newsfeed UI events as subclasses of an abstract base. BoostCount and LikeCount each carry
 * a NewsfeedEventUiData, and ReactedMember carries an OsirisMember; all three compare, hash and
 * print by that single value. Dismissed has no data and offers a shared INSTANCE.
 */
package newsfeed.state;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import kotlin.jvm.internal.Intrinsics;

/**
 * UI-driven events for newsfeed interactions.
 */
public abstract class NewsfeedUiEvent {

    /**
     * Event carrying the [NewsfeedEventUiData] whose boost count is shown.
     */
    public static final class BoostCount extends NewsfeedUiEvent {
        /**
         * Set once in the constructor; both equality and hashing of this event rely on it alone.
         */
        public final NewsfeedEventUiData event;

        public BoostCount(NewsfeedEventUiData event) {
            super();
            this.event = event;
        }

        @Override
        public final boolean equals(Object other) {
            // Equal only to another BoostCount whose event is equal by Intrinsics.areEqual. A
            // LikeCount holding the same data is never equal, because of the instanceof check.
            if (this == other) {
                return true;
            }
            if (!(other instanceof NewsfeedUiEvent.BoostCount)) {
                return false;
            }
            NewsfeedUiEvent.BoostCount that = (NewsfeedUiEvent.BoostCount) other;
            if (!Intrinsics.areEqual(event, that.event)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses only the event's hash, so two instances equal by equals also hash the same.
            return event.hashCode();
        }

        @Override
        public final String toString() {
            return "OnBoostCountUI(event=" + event + ")";
        }
    }

    /**
     * Event carrying the [NewsfeedEventUiData] whose like count is shown.
     */
    public static final class LikeCount extends NewsfeedUiEvent {
        /**
         * The payload type is the same as in BoostCount; only the class tells a like event from a
         * boost event.
         */
        public final NewsfeedEventUiData event;

        public LikeCount(NewsfeedEventUiData event) {
            super();
            this.event = event;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NewsfeedUiEvent.LikeCount)) {
                return false;
            }
            NewsfeedUiEvent.LikeCount that = (NewsfeedUiEvent.LikeCount) other;
            // Intrinsics.areEqual also treats two null events as equal.
            if (!Intrinsics.areEqual(event, that.event)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return event.hashCode();
        }

        @Override
        public final String toString() {
            return "OnLikeCountUI(event=" + event + ")";
        }
    }

    /**
     * Event carrying the [OsirisMember] who reacted.
     */
    public static final class ReactedMember extends NewsfeedUiEvent {
        /**
         * The reacting member; it is the only input to equals, hashCode and toString.
         */
        public final OsirisMember member;

        public ReactedMember(OsirisMember member) {
            super();
            this.member = member;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NewsfeedUiEvent.ReactedMember)) {
                return false;
            }
            NewsfeedUiEvent.ReactedMember that = (NewsfeedUiEvent.ReactedMember) other;
            if (!Intrinsics.areEqual(member, that.member)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return member.hashCode();
        }

        @Override
        public final String toString() {
            return "OnReactedMemberUI(member=" + member + ")";
        }
    }

    /**
     * Event without data.
     */
    public static final class Dismissed extends NewsfeedUiEvent {
        /**
         * Dismissed overrides neither equals nor hashCode, so it compares by reference; code that
         * checks for it should use this INSTANCE.
         */
        public static final NewsfeedUiEvent.Dismissed INSTANCE = new NewsfeedUiEvent.Dismissed();
    }
}
