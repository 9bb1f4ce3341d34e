/*
 * Holds a single int bottom sheet state that is compared by value, printed through
 * BottomSheetStates.nameOf and hashed through EventTypes.hash.
 */
package app.shop;

import checks.Validator;
import enums.BottomSheetStates;
import util.EventTypes;

public final class HandleBottomSheetFlow {
    public final int bottomSheetState;

    // The argument is ignored; the flow always starts with state 3.
    public HandleBottomSheetFlow(int ignored) {
        this(3, null);
    }

    /**
     * The event types argument is not stored; only the state, after Validator.validate, is kept.
     */
    public HandleBottomSheetFlow(int bottomSheetState, EventTypes eventTypes) {
        Validator.validate(bottomSheetState, "bottomSheetState");
        this.bottomSheetState = bottomSheetState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HandleBottomSheetFlow)) {
            return false;
        }
        if (this.bottomSheetState != ((HandleBottomSheetFlow) obj).bottomSheetState) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return EventTypes.hash(this.bottomSheetState);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HandleBottomSheetFlow(bottomSheetState=");
        sb.append(BottomSheetStates.nameOf(this.bottomSheetState));
        sb.append(")");
        return sb.toString();
    }

    public HandleBottomSheetFlow() {
        // Delegates to the one-int constructor, so an instance made without arguments also ends up
        // with state 3.
        this(0);
    }
}
