/*
 * Holds the status code and the list of MenuBar entries for the shop's outside menu, as an
 * immutable value compared and hashed by both fields.
 */
package app.shop;

import checks.EnumChecks;
import enums.EventTypes;
import java.util.List;
import lists.ListBuilderUtils;
import kotlin.collections.EmptyList;
import states.UiStates;
import kotlin.jvm.internal.Intrinsics;

public final class ShopOutsideMenuUiState {
    public final int uiState;
    public final List<MenuBar> menuList;

    public ShopOutsideMenuUiState(int uiState, List menuList) {
        EnumChecks.checkNotNull(uiState, "uiState");
        Intrinsics.checkNotNullParameter(menuList, "menuList");
        this.uiState = uiState;
        this.menuList = menuList;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShopOutsideMenuUiState(uiState=");
        sb.append(UiStates.nameOf(this.uiState));
        sb.append(", menuList=");
        return ListBuilderUtils.appendList(sb, this.menuList, ")");
    }

    // Each set bit of the mask replaces the matching value with its default.
    public ShopOutsideMenuUiState(int uiState, int mask) {
        // Bit 1 gives status 5 and bit 2 the shared EmptyList. Bit 2 must be set, or null reaches
        // checkNotNullParameter and throws.
        this((mask & 1) != 0 ? 5 : uiState, (mask & 2) != 0 ? EmptyList.INSTANCE : null);
    }

    public ShopOutsideMenuUiState() {
        // Mask 3 gives status 5 and an empty menu, so two default instances compare equal.
        this(0, 3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopOutsideMenuUiState)) {
            return false;
        }
        ShopOutsideMenuUiState shopOutsideMenuUiState = (ShopOutsideMenuUiState) obj;
        if (this.uiState != shopOutsideMenuUiState.uiState || !Intrinsics.areEqual(this.menuList, shopOutsideMenuUiState.menuList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 * the status hash plus the menu list's hash, covering the same two
        // fields as equals.
        return this.menuList.hashCode() + (EventTypes.ordinalHashCode(this.uiState) * 31);
    }
}
