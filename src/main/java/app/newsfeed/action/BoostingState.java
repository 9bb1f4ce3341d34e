/*
 * Models the progress of a boost as four states. Idle, Loading and Failure are data-free
 * singletons compared by identity, while SuccessBoosting carries the boost details and the event
 * the boost applied to, and its equality and hash cover both fields.
 */
package app.newsfeed.action;

import app.newsfeed.recognition.BoostingDetailsUiData;

import myteam.model.SingleEvent;

import kotlin.jvm.internal.Intrinsics;

public abstract class BoostingState {

    public static final class Failure extends BoostingState {
        public static final Failure INSTANCE = new Failure();
    }

    public static final class Idle extends BoostingState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class SuccessBoosting extends BoostingState {

        public final BoostingDetailsUiData boostDetails;
        public final SingleEvent event;

        /**
         * Only event is null-checked here; boostDetails is not, yet hashCode dereferences it, so
         * it must be non-null before the state is hashed.
         */
        public SuccessBoosting(BoostingDetailsUiData boostDetails, SingleEvent event) {
            Intrinsics.checkNotNullParameter(event, "event");
            this.boostDetails = boostDetails;
            this.event = event;
        }

        @Override
        public final int hashCode() {
            // This is 31 * boostDetails.hashCode() + event.hashCode(), using the same two fields
            // that equals compares.
            return this.event.hashCode() + (this.boostDetails.hashCode() * 31);
        }

        @Override
        public final String toString() {
            // The printed label reads SuccessBoostingDetails rather than the class name, which
            // matters when searching logs for this state.
            StringBuilder sb = new StringBuilder("SuccessBoostingDetails(boostDetails=");
            sb.append(this.boostDetails);
            sb.append(", event=");
            sb.append(this.event);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuccessBoosting)) {
                return false;
            }
            SuccessBoosting successBoosting = (SuccessBoosting) obj;
            if (!Intrinsics.areEqual(this.boostDetails, successBoosting.boostDetails) || !Intrinsics.areEqual(this.event, successBoosting.event)) {
                return false;
            }
            return true;
        }
    }

    public static final class Loading extends BoostingState {
        public static final Loading INSTANCE = new Loading();
    }
}
