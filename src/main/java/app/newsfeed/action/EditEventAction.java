/*
 * Names the actions around editing a feed event. EditEvent, ReportEvent and SuccessEditEvent each
 * wrap the SingleEvent concerned, while CancelEdit, ClearEvent and DismissEdit are data-free
 * singletons compared by identity. The wrapping cases compare by subclass and event, so an
 * EditEvent and a ReportEvent on the same event are not equal.
 */
package app.newsfeed.action;

import androidx.fragment.app.d0_2;

import myteam.model.SingleEvent;

import kotlin.jvm.internal.Intrinsics;

public abstract class EditEventAction {

    public static final class EditEvent extends EditEventAction {

        public final SingleEvent info;

        public EditEvent(SingleEvent singleEvent) {
            this.info = singleEvent;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // areEqual is null-safe, so a null info on either side does not throw in equals.
            return (obj instanceof EditEvent) && Intrinsics.areEqual(this.info, ((EditEvent) obj).info);
        }

        @Override
        public final int hashCode() {
            // None of the constructors checks for null, but each hashCode calls info.hashCode()
            // directly, so info must be non-null before an action is hashed.
            return this.info.hashCode();
        }

        @Override
        public final String toString() {
            return d0_2.d(new StringBuilder("EditEvent(info="), this.info, ")");
        }
    }

    /**
     * The singletons keep identity equality, so comparisons only match when both sides are
     * INSTANCE.
     */
    public static final class CancelEdit extends EditEventAction {
        public static final CancelEdit INSTANCE = new CancelEdit();
    }

    public static final class ClearEvent extends EditEventAction {
        public static final ClearEvent INSTANCE = new ClearEvent();
    }

    public static final class DismissEdit extends EditEventAction {

        public static final DismissEdit INSTANCE = new DismissEdit();
    }

    public static final class ReportEvent extends EditEventAction {

        public final SingleEvent info;

        public ReportEvent(SingleEvent singleEvent) {
            this.info = singleEvent;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof test ties equality to the subclass, so a ReportEvent never equals an
            // EditEvent for the same event.
            return (obj instanceof ReportEvent) && Intrinsics.areEqual(this.info, ((ReportEvent) obj).info);
        }

        @Override
        public final int hashCode() {
            return this.info.hashCode();
        }

        @Override
        public final String toString() {
            return d0_2.d(new StringBuilder("ReportEvent(info="), this.info, ")");
        }
    }

    public static final class SuccessEditEvent extends EditEventAction {

        public final SingleEvent info;

        public SuccessEditEvent(SingleEvent singleEvent) {
            this.info = singleEvent;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof SuccessEditEvent) && Intrinsics.areEqual(this.info, ((SuccessEditEvent) obj).info);
        }

        @Override
        public final int hashCode() {
            // The same non-null precondition as EditEvent.hashCode applies to this field.
            return this.info.hashCode();
        }

        @Override
        public final String toString() {
            return d0_2.d(new StringBuilder("SuccessEditEvent(info="), this.info, ")");
        }
    }
}
