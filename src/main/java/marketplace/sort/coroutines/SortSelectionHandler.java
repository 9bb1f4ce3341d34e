/*
 * Item-pick handler. It takes the chosen SortOption, sorts the items of the first section of
 * sortResultValue.shopBodyData with the comparator for that ordinal, and sets the result on
 * viewModel.catalogBodyState as a new ShopBodyUiState. Then, whether or not anything was sorted,
 * it starts a SortSheetHideEffect job in scope and attaches DismissSheetOnErrorAlt, so onDismiss
 * runs after that job if sheetState.b() is false.
 */
package marketplace.sort.coroutines;

import kotlin.collections.CollectionsKt;
import androidx.compose.material3.f4_2;

import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;


import kotlinx.coroutines.CoroutineScope;

import app.shop.CatalogMode;
import app.shop.ShopBodyData;
import app.shop.ShopBodyUiState;
import app.shop.SortOption;

import app.marketplace2.CaseInsensitiveNameComparator;
import app.marketplace2.NullSafeRankComparator;
import app.marketplace2.RelevanceComparator;
import app.marketplace2.RedemptionCountComparator;
import app.marketplace2.ReversedCaseInsensitiveNameComparator;
import app.marketplace2.ReversedNullSafeRankComparator;

import uistate.UiStateChecks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SortSelectionHandler extends Lambda implements xq.l_2 {
    public final ShoppingCatalogViewModel viewModel;
    public final ShopBodyUiState sortResultValue;
    public final CoroutineScope scope;
    public final f4_2 sheetState;
    public final xq.a_2<Unit> onDismiss;

    // Sorts the first catalog section by the chosen option, publishes it and hides the sheet.
    @Override
    public final Object O(Object o) {
        SortOption sortOption = (SortOption) o;
        Intrinsics.checkNotNullParameter(sortOption, "it");
        ShoppingCatalogViewModel viewModel = this.viewModel;
        viewModel.getClass();
        ShopBodyUiState sortResultValue = this.sortResultValue;
        Intrinsics.checkNotNullParameter(sortResultValue, "sortResultValue");
        // getOrNull gives null for an empty shopBodyData, so no state is published then, but the
        // hide job below still starts.
        ShopBodyData shopBodyData = (ShopBodyData) CollectionsKt.getOrNull(sortResultValue.shopBodyData, 0);
        if (shopBodyData != null) {
            // Ordinal to comparator: 0 CaseInsensitiveNameComparator, 1 its reversed form, 2
            // ReversedNullSafeRankComparator, 3 NullSafeRankComparator, 4
            // RedemptionCountComparator, 5 RelevanceComparator. Any other ordinal throws
            // NoWhenBranchMatchedException before anything is published or the sheet is hidden.
            int ordinal = sortOption.ordinal();
            List listOfData = shopBodyData.listOfData;
            List sorted;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                sorted = CollectionsKt.sortedWith(listOfData, new RelevanceComparator<>());
                            } else {
                                sorted = CollectionsKt.sortedWith(listOfData, new RedemptionCountComparator<>());
                            }
                        } else {
                            sorted = CollectionsKt.sortedWith(listOfData, new NullSafeRankComparator<>());
                        }
                    } else {
                        sorted = CollectionsKt.sortedWith(listOfData, new ReversedNullSafeRankComparator<>());
                    }
                } else {
                    sorted = CollectionsKt.sortedWith(listOfData, new ReversedCaseInsensitiveNameComparator<>());
                }
            } else {
                // sortedWith returns a new list and is stable, so listOfData is left as it was and
                // items that compare equal keep their order.
                sorted = CollectionsKt.sortedWith(listOfData, new CaseInsensitiveNameComparator<>());
            }
            // The new body holds only the sorted first section; any later sections of shopBodyData
            // are dropped from the published state.
            List sortedBody = CollectionsKt.listOf(ShopBodyData.copy$default(shopBodyData, sorted, false, 27));
            int uiState = sortResultValue.uiState;
            UiStateChecks.checkNotNull(uiState, "uiState");
            CatalogMode bodyHeaderType = sortResultValue.bodyHeaderType;
            Intrinsics.checkNotNullParameter(bodyHeaderType, "bodyHeaderType");
            // uiState and bodyHeaderType are carried over unchanged from sortResultValue.
            ShopBodyUiState sortedValue = new ShopBodyUiState(uiState, bodyHeaderType, sortedBody);
            viewModel.catalogBodyState.setValue(sortedValue);
        }
        f4_2 state = sheetState;
        SortSheetHideEffect hideEffect = new SortSheetHideEffect(state, null);
        // The hide job uses the same scope, sheetState and onDismiss that SortLaunchAction gets
        // for the close path.
        rt.f_2.b(scope, null, 0, hideEffect, 3).invokeOnCompletion(new DismissSheetOnErrorAlt(state, onDismiss));
        return Unit.INSTANCE;
    }

    public SortSelectionHandler(ShoppingCatalogViewModel model, ShopBodyUiState sortResultValue, CoroutineScope scope,
            f4_2 sheetState, xq.a_2<Unit> onDismiss) {
        super(1);
        this.viewModel = model;
        this.sortResultValue = sortResultValue;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }
}
