/*
 * Bundles the shop body's status code from Status, the catalog mode for the header and the list of
 * ShopBodyData sections into an immutable value object. The no-argument constructor yields IDLE,
 * NORMAL_MODE and no sections by way of the mask constructor.
 */
package app.shop;

import checks.EnumChecks;
import enums.EventTypes;
import java.util.List;
import lists.ListBuilderUtils;
import kotlin.collections.EmptyList;
import states.UiStates;
import kotlin.jvm.internal.Intrinsics;

public final class ShopBodyUiState {
    /**
     * The screen states as numbers (R8 unboxed the enum to its ordinal plus one): loading, the
     * results, an error, an empty result, and idle, the default.
     */
    public static final class Status {
        public static final int LOADING = 1;
        public static final int SUCCESS = 2;
        public static final int ERROR = 3;
        public static final int EMPTY = 4;
        public static final int IDLE = 5;

        /**
         * The private constructor means Status is never instantiated and only supplies constants.
         */
        private Status() {
        }
    }

    /**
     * One of the Status codes; toString prints it through UiStates.nameOf and hashCode hashes it
     * through EventTypes.ordinalHashCode.
     */
    public final int uiState;
    public final CatalogMode bodyHeaderType;
    public final List<ShopBodyData> shopBodyData;

    public ShopBodyUiState(int uiState, CatalogMode bodyHeaderType, List shopBodyData) {
        EnumChecks.checkNotNull(uiState, "uiState");
        Intrinsics.checkNotNullParameter(bodyHeaderType, "bodyHeaderType");
        Intrinsics.checkNotNullParameter(shopBodyData, "shopBodyData");
        this.uiState = uiState;
        this.bodyHeaderType = bodyHeaderType;
        this.shopBodyData = shopBodyData;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShopBodyUiState(uiState=");
        sb.append(UiStates.nameOf(this.uiState));
        sb.append(", bodyHeaderType=");
        sb.append(this.bodyHeaderType);
        sb.append(", shopBodyData=");
        return ListBuilderUtils.appendList(sb, this.shopBodyData, ")");
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public ShopBodyUiState(int uiState, EmptyList shopBodyData, int mask) {
        // Bit 1 picks IDLE (5), bit 2 NORMAL_MODE and bit 4 an empty list. Bit 2 must be set,
        // because an unset bit passes a null header to checkNotNullParameter.
        this((mask & 1) != 0 ? 5 : uiState, (mask & 2) != 0 ? CatalogMode.NORMAL_MODE : null, (mask & 4) != 0 ? EmptyList.INSTANCE : shopBodyData);
    }

    public ShopBodyUiState() {
        // Mask 7 sets all three bits, so the 0 and null arguments never reach the fields.
        this(0, null, 7);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopBodyUiState)) {
            return false;
        }
        ShopBodyUiState shopBodyUiState = (ShopBodyUiState) obj;
        if (this.uiState != shopBodyUiState.uiState || this.bodyHeaderType != shopBodyUiState.bodyHeaderType || !Intrinsics.areEqual(this.shopBodyData, shopBodyUiState.shopBodyData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (31 * EventTypes.ordinalHashCode(uiState) + header hash) * 31 + list hash,
        // folding in the fields that equals compares.
        return this.shopBodyData.hashCode() + ((this.bodyHeaderType.hashCode() + (EventTypes.ordinalHashCode(this.uiState) * 31)) * 31);
    }
}
