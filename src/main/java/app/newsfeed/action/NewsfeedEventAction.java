/*
 * Describes what a user did on a newsfeed item, and each case carries the item's
 * NewsfeedEventUiData. Boost, Like and Message wrap only the item, Comment adds an int operation
 * code, and NoOp is a data-free singleton. Boost, Like and Comment reject a null item at
 * construction, while Message accepts null. Equality needs the same subclass and an equal item,
 * plus the same operation for Comment.
 */
package app.newsfeed.action;

import checks.EnumChecks;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;

import enums.EventTypes;

import unnamed.ViewHelpers;

import kotlin.jvm.internal.Intrinsics;

public abstract class NewsfeedEventAction {

    public static final class Boost extends NewsfeedEventAction {

        public final NewsfeedEventUiData info;

        public Boost(NewsfeedEventUiData info) {
            // This fails fast on a null info, which lets hashCode call info.hashCode() without a
            // check.
            Intrinsics.checkNotNullParameter(info, "info");
            this.info = info;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Boost) && Intrinsics.areEqual(this.info, ((Boost) obj).info);
        }

        @Override
        public final int hashCode() {
            return this.info.hashCode();
        }

        @Override
        public final String toString() {
            return "Boost(info=" + this.info + ')';
        }
    }

    public static final class Comment extends NewsfeedEventAction {

        public final NewsfeedEventUiData info;
        /**
         * An int code, compared with != in equals and turned into a readable name only for
         * toString.
         */
        public final int operation;

        public Comment(NewsfeedEventUiData info, int operation) {
            Intrinsics.checkNotNullParameter(info, "info");
            EnumChecks.checkNotNull(operation, "operation");
            this.info = info;
            this.operation = operation;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Comment)) {
                return false;
            }
            Comment comment = (Comment) obj;
            if (!Intrinsics.areEqual(this.info, comment.info) || this.operation != comment.operation) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The result is 31 * info.hashCode() plus the hash that EventTypes.ordinalHashCode
            // gives for the code. Equal actions share both parts, so they hash alike.
            return EventTypes.ordinalHashCode(this.operation) + (this.info.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Comment(info=");
            sb.append(this.info);
            sb.append(", operation=");
            // Prints the name that ViewHelpers.commentActionName gives for the code instead of the
            // raw number.
            sb.append(ViewHelpers.commentActionName(this.operation));
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * NoOp uses identity equality, so use INSTANCE when comparing against it.
     */
    public static final class NoOp extends NewsfeedEventAction {
        public static final NoOp INSTANCE = new NoOp();
    }

    public static final class Like extends NewsfeedEventAction {

        public final NewsfeedEventUiData info;

        public Like(NewsfeedEventUiData info) {
            Intrinsics.checkNotNullParameter(info, "info");
            this.info = info;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Like) && Intrinsics.areEqual(this.info, ((Like) obj).info);
        }

        @Override
        public final int hashCode() {
            return this.info.hashCode();
        }

        @Override
        public final String toString() {
            return "Like(info=" + this.info + ')';
        }
    }

    public static final class Message extends NewsfeedEventAction {

        public final NewsfeedEventUiData info;

        /**
         * Unlike the other carriers, this constructor does not check info for null, yet hashCode
         * dereferences it, so callers must pass a non-null item before hashing.
         */
        public Message(NewsfeedEventUiData infoContact) {
            this.info = infoContact;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Message)) {
                return false;
            }
            return Intrinsics.areEqual(this.info, ((Message) obj).info);
        }

        @Override
        public final int hashCode() {
            return this.info.hashCode();
        }

        @Override
        public final String toString() {
            return "Message(info=" + this.info + ')';
        }
    }
}
