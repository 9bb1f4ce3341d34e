/*
 * Defines the reaction-related UI events as final nested subclasses of an abstract base, each a
 * value type whose equals, hashCode and toString cover its fields. Most subclasses carry the
 * SingleEvent they act on, which is checked non-null at construction. ReactionButtonClicked adds a
 * reaction type and a postReaction flag, ReactionCountClicked adds a reaction type fixed to LIKED,
 * and ClearCountState carries only a flag. Because equality is by value, two events built from
 * equal arguments compare equal.
 */
package newsfeed.reactions;

import app.newsfeed2.ReactionType2;

import myteam.model.SingleEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * The base has no state of its own; subclasses are told apart only by their type.
 */
public abstract class ReactionsEvent {

    /**
     * Records which reaction was tapped on which event; postReaction is stored unchanged.
     */
    public static final class ReactionButtonClicked extends ReactionsEvent {
        public final SingleEvent event;
        public final ReactionType2 reactionType;
        public final boolean postReaction;

        public ReactionButtonClicked(SingleEvent event, ReactionType2 reactionType, boolean postReaction) {
            super();
            // The checks run before any field is set, so a null event or reaction type throws and
            // no partly built event is returned.
            Intrinsics.checkNotNullParameter(event, "event");
            Intrinsics.checkNotNullParameter(reactionType, "reactionType");
            this.event = event;
            this.reactionType = reactionType;
            this.postReaction = postReaction;
        }

        @Override
        public final String toString() {
            return "ReactionButtonClicked(event=" + this.event + ", reactionType=" + this.reactionType + ", postReaction=" + this.postReaction + ')';
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof ReactionButtonClicked)) {
                return false;
            } else {
                ReactionButtonClicked other = (ReactionButtonClicked) o;
                SingleEvent otherEvent = other.event;
                // Compares the event by equals first, then the reaction type by reference, then
                // the flag; the first mismatch returns false.
                if (!Intrinsics.areEqual(this.event, otherEvent)) {
                    return false;
                } else if (this.reactionType != other.reactionType) {
                    return false;
                } else {
                    return this.postReaction == other.postReaction;
                }
            }
        }

        @Override
        public final int hashCode() {
            // With event hash 7, type hash 4 and postReaction false: (7*31+4)*31+0 = 6851; true
            // would give 6852.
            int result = this.event.hashCode();
            result = result * 31 + this.reactionType.hashCode();
            int postReactionHash = this.postReaction ? 1 : 0;
            return result * 31 + postReactionHash;
        }
    }

    /**
     * Identified only by its SingleEvent, so equality and hash come from that event alone.
     */
    public static final class BoostButtonClicked extends ReactionsEvent {
        public final SingleEvent event;

        public BoostButtonClicked(SingleEvent event) {
            super();
            Intrinsics.checkNotNullParameter(event, "event");
            this.event = event;
        }

        @Override
        public final String toString() {
            return "BoostButtonClicked(event=" + this.event + ')';
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof BoostButtonClicked)) {
                return false;
            } else {
                BoostButtonClicked other = (BoostButtonClicked) o;
                SingleEvent otherEvent = other.event;
                return Intrinsics.areEqual(this.event, otherEvent);
            }
        }

        @Override
        public final int hashCode() {
            return this.event.hashCode();
        }
    }

    /**
     * Same single-event shape as BoostButtonClicked; a separate type keeps a sign-card click from
     * equalling a boost click on the same event.
     */
    public static final class SignCardButtonClicked extends ReactionsEvent {
        public final SingleEvent event;

        public SignCardButtonClicked(SingleEvent event) {
            super();
            Intrinsics.checkNotNullParameter(event, "event");
            this.event = event;
        }

        @Override
        public final String toString() {
            return "SignCardButtonClicked(event=" + this.event + ')';
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof SignCardButtonClicked)) {
                return false;
            } else {
                SignCardButtonClicked other = (SignCardButtonClicked) o;
                SingleEvent otherEvent = other.event;
                return Intrinsics.areEqual(this.event, otherEvent);
            }
        }

        @Override
        public final int hashCode() {
            return this.event.hashCode();
        }
    }

    /**
     * Single-event shape; instanceof in equals keeps it unequal to the other single-event types
     * with an equal event.
     */
    public static final class CommentButtonClicked extends ReactionsEvent {
        public final SingleEvent event;

        public CommentButtonClicked(SingleEvent event) {
            super();
            Intrinsics.checkNotNullParameter(event, "event");
            this.event = event;
        }

        @Override
        public final String toString() {
            return "CommentButtonClicked(event=" + this.event + ')';
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof CommentButtonClicked)) {
                return false;
            } else {
                CommentButtonClicked other = (CommentButtonClicked) o;
                SingleEvent otherEvent = other.event;
                return Intrinsics.areEqual(this.event, otherEvent);
            }
        }

        @Override
        public final int hashCode() {
            return this.event.hashCode();
        }
    }

    /**
     * Unlike ReactionButtonClicked, the reaction type here is not chosen by the caller.
     */
    public static final class ReactionCountClicked extends ReactionsEvent {
        public final SingleEvent event;
        public final ReactionType2 reactionType;

        public ReactionCountClicked(SingleEvent event) {
            super();
            // The reaction type is always LIKED, so two instances differ only by their event.
            ReactionType2 defaultReactionType = ReactionType2.LIKED;
            Intrinsics.checkNotNullParameter(event, "event");
            this.event = event;
            this.reactionType = defaultReactionType;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof ReactionCountClicked)) {
                return false;
            } else {
                ReactionCountClicked other = (ReactionCountClicked) o;
                SingleEvent otherEvent = other.event;
                if (!Intrinsics.areEqual(this.event, otherEvent)) {
                    return false;
                } else {
                    // Since both sides always hold LIKED, this comparison always passes once the
                    // events are equal.
                    return this.reactionType == other.reactionType;
                }
            }
        }

        @Override
        public final int hashCode() {
            int result = this.event.hashCode();
            // With event hash 10 the result is 10*31 plus LIKED's hash, which changes between runs
            // when the type uses identity hashing.
            return result * 31 + this.reactionType.hashCode();
        }

        @Override
        public final String toString() {
            return "ReactionCountClicked(event=" + this.event + ", reactionType=" + this.reactionType + ')';
        }
    }

    /**
     * Single-event shape; equality and hash depend only on the event.
     */
    public static final class CommentCountClicked extends ReactionsEvent {
        public final SingleEvent event;

        public CommentCountClicked(SingleEvent event) {
            super();
            Intrinsics.checkNotNullParameter(event, "event");
            this.event = event;
        }

        @Override
        public final String toString() {
            return "CommentCountClicked(event=" + this.event + ')';
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof CommentCountClicked)) {
                return false;
            } else {
                CommentCountClicked other = (CommentCountClicked) o;
                SingleEvent otherEvent = other.event;
                return Intrinsics.areEqual(this.event, otherEvent);
            }
        }

        @Override
        public final int hashCode() {
            return this.event.hashCode();
        }
    }

    /**
     * Single-event shape, distinct from BoostButtonClicked so a count tap and a button tap on the
     * same event never compare equal.
     */
    public static final class BoostCountClicked extends ReactionsEvent {
        public final SingleEvent event;

        public BoostCountClicked(SingleEvent event) {
            super();
            Intrinsics.checkNotNullParameter(event, "event");
            this.event = event;
        }

        @Override
        public final String toString() {
            return "BoostCountClicked(event=" + this.event + ')';
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof BoostCountClicked)) {
                return false;
            } else {
                BoostCountClicked other = (BoostCountClicked) o;
                SingleEvent otherEvent = other.event;
                return Intrinsics.areEqual(this.event, otherEvent);
            }
        }

        @Override
        public final int hashCode() {
            return this.event.hashCode();
        }
    }

    /**
     * Carries no event; every instance holds true, so all instances are equal to each other.
     */
    public static final class ClearCountState extends ReactionsEvent {
        public final boolean shouldClearCountState;

        // The mask is ignored; the flag is always set.
        public ClearCountState(int mask) {
            super();
            this.shouldClearCountState = true;
        }

        public ClearCountState() {
            // Delegates with mask 0, though any mask gives the same result.
            this(0);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof ClearCountState)) {
                return false;
            } else {
                ClearCountState other = (ClearCountState) o;
                return this.shouldClearCountState == other.shouldClearCountState;
            }
        }

        @Override
        public final int hashCode() {
            int flagHash = this.shouldClearCountState ? 1 : 0;
            // The conditional returns flagHash unchanged (1 stays 1, 0 stays 0); with the flag
            // always true, every instance hashes to 1, matching equals.
            return flagHash != 0 ? 1 : flagHash;
        }

        @Override
        public final String toString() {
            return "ClearCountState(shouldClearCountState=" + this.shouldClearCountState + ')';
        }
    }
}
