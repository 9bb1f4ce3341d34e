/*
 * UI state for the products list screen: an int state code and the list of items to show. The
 * default constructors give state 5 with an empty list. equals compares the code and the list, and
 * hashCode combines EnumOrdinals.ordinal of the code, times 31, with the list's hash.
 */
package app.shop;

import java.util.List;

import androidx.annotation.NonNull;

import app.shop.model.TeyosProductDetails;
import enums.EnumOrdinals;
import format.ListText;
import kotlin.collections.EmptyList;
import uistate.UiStateText;

/**
 * Represents UI state for teyos products list screen.
 *
 */
public final class TeyosProductsListUiState {

    /**
     * The current state of the UI.
     */
    public final int uiState;

    @NonNull
    public final List<TeyosProductDetails> teyosProductsList;

    /**
     * The list is stored as passed, and its element type is not checked here.
     */
    public TeyosProductsListUiState(int uiState, @NonNull List teyosProductsList) {
        this.uiState = uiState;
        this.teyosProductsList = teyosProductsList;
    }

    @Override
    public final String toString() {
        return ListText.appendAndClose(new StringBuilder("TeyosProductsListUiState(uiState=").append(UiStateText.name(uiState))
                .append(", teyosProductsList="), teyosProductsList, ")");
    }

    /**
     * The int argument is not read. The result is always state 5 with EmptyList, which is also
     * what the no-argument constructor produces.
     */
    public TeyosProductsListUiState(int defaults) {
        this(5, EmptyList.INSTANCE);
    }

    public TeyosProductsListUiState() {
        this(0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TeyosProductsListUiState)) {
            return false;
        }
        TeyosProductsListUiState other = (TeyosProductsListUiState) o;
        if (this.uiState != other.uiState) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(teyosProductsList, other.teyosProductsList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The state code is hashed through EnumOrdinals.ordinal, not used directly. toString
        // likewise shows it through UiStateText.name.
        int stateHash = EnumOrdinals.ordinal(uiState) * 31;
        return teyosProductsList.hashCode() + stateHash;
    }
}
