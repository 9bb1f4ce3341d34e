/*
 * Pairs the shop navigation's status code with the RecognitionBase describing what the screen
 * shows, compared and hashed as a value on both fields.
 */
package app.shop;

import app.recognition.spec.RecognitionBase;
import checks.EnumChecks;
import enums.EventTypes;
import states.UiStates;
import kotlin.jvm.internal.Intrinsics;

public final class ShopMainNavigationUiState {

    public final int uiState;

    public final RecognitionBase screenInformation;

    public ShopMainNavigationUiState(int uiState, RecognitionBase screenInformation) {
        EnumChecks.checkNotNull(uiState, "uiState");
        Intrinsics.checkNotNullParameter(screenInformation, "screenInformation");
        this.uiState = uiState;
        this.screenInformation = screenInformation;
    }

    // Each set bit of the mask replaces the matching value with its default.
    public ShopMainNavigationUiState(int uiState, int mask) {
        // Bit 1 gives 5, the same code as ShopBodyUiState.Status.IDLE, and bit 2 gives a new
        // EmptyScreenState. With bit 2 unset, null reaches checkNotNullParameter and throws, so
        // bit 2 must be set.
        this((mask & 1) != 0 ? 5 : uiState, (mask & 2) != 0 ? new EmptyScreenState() : null);
    }

    public ShopMainNavigationUiState() {
        // Mask 3 sets both bits, giving status 5 and a fresh EmptyScreenState. Whether two such
        // defaults are equal rests on EmptyScreenState's equals, which areEqual calls.
        this(0, 3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopMainNavigationUiState)) {
            return false;
        }
        ShopMainNavigationUiState shopMainNavigationUiState = (ShopMainNavigationUiState) obj;
        if (this.uiState != shopMainNavigationUiState.uiState || !Intrinsics.areEqual(this.screenInformation, shopMainNavigationUiState.screenInformation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.screenInformation.hashCode() + (EventTypes.ordinalHashCode(this.uiState) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShopMainNavigationUiState(uiState=");
        sb.append(UiStates.nameOf(this.uiState));
        sb.append(", screenInformation=");
        sb.append(this.screenInformation);
        sb.append(')');
        return sb.toString();
    }
}
