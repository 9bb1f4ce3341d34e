/*
 * Carries an error message as a celebrations state, with value equality on that message, so two
 * states holding equal text compare and hash alike.
 */
package app.celebrations.state;

import kotlin.jvm.internal.Intrinsics;

/**
* Represents a state indicating an error occurred in the celebrations flow.
*/
public final class CelebrationErrorState extends CelebrationsState {
    public final String error;

    public CelebrationErrorState(String error) {
        this.error = error;
    }

    @Override public String toString() {
        return "CelebrationErrorState(error=" + error + ")";
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CelebrationErrorState)) return false;
        CelebrationErrorState celebrationErrorState = (CelebrationErrorState) other;
        if (!Intrinsics.areEqual(error, celebrationErrorState.error)) return false;
        return true;
    }

    @Override public int hashCode() {
        // A null error hashes to 0, which matches equals, where Intrinsics.areEqual treats two
        // null errors as equal.
        return error == null ? 0 : error.hashCode();
    }
}
