/*
 * Holds the screen's state code together with a ViewDestroyedState of saved positions. INITIAL
 * uses code 1 with ViewDestroyedState.DEFAULT. copy$default builds a changed copy, using each
 * argument as passed unless its mask bit says to keep the existing instance's value.
 */
package app.newsfeed5;

import checks.StateChecks;
import enums.EventTypes;
import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class ScreenUiState {
    public static final ScreenUiState INITIAL = new ScreenUiState(1, ViewDestroyedState.DEFAULT);

    public final int screenState;
    public final ViewDestroyedState viewDestroyedState;

    /**
     * The code is checked through StateChecks.checkState. viewDestroyedState is stored as given,
     * and hashCode calls its hashCode, so it must be non-null there.
     */
    public ScreenUiState(int screenState,  ViewDestroyedState viewDestroyedState) {
        StateChecks.checkState(screenState, "screenState");
        this.screenState = screenState;
        this.viewDestroyedState = viewDestroyedState;
    }

    /**
     * Bit 1 of mask keeps screenUiState's screenState and bit 2 keeps its viewDestroyedState. For
     * example, mask 1 with a new state object returns a copy that has the old code and the new
     * saved state, and mask 3 reproduces the original. The merged values are checked before the
     * new instance is built.
     */
    public static ScreenUiState copy$default(ScreenUiState screenUiState, int screenState, ViewDestroyedState viewDestroyedState, int mask) {
        if ((mask & 1) != 0) {
            screenState = screenUiState.screenState;
        }
        if ((mask & 2) != 0) {
            viewDestroyedState = screenUiState.viewDestroyedState;
        }
        StateChecks.checkState(screenState, "screenState");
        Intrinsics.checkNotNullParameter(viewDestroyedState, "viewDestroyedState");
        return new ScreenUiState(screenState, viewDestroyedState);
    }

    public boolean equals( Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScreenUiState)) {
            return false;
        } else {
            ScreenUiState screenUiState = (ScreenUiState) other;
            if (this.screenState != screenUiState.screenState) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.viewDestroyedState, screenUiState.viewDestroyedState)) {
                    return false;
                }
                return true;
            }
        }
    }

    public int hashCode() {
        // The state hash is multiplied by 31 before the saved-state hash is added.
        return (EventTypes.hashState(this.screenState) * 31) + this.viewDestroyedState.hashCode();
    }

    public String toString() {
        return "ScreenUiState(screenState=" + StringUtils.getScreenStateName(this.screenState) + ", viewDestroyedState=" + this.viewDestroyedState + ")";
    }
}
