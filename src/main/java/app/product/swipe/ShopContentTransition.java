/*
 * Chooses what the body content shows for one ShopBodyUiState by switching on the index that
 * UnmatchedAnimVisibilityHelper.ordinal returns for its uiState. Index 0 draws a loading
 * indicator, 1 the search-results grid, 2 a team error view and 3 a no-results view; 4 and any
 * other index draw nothing. Each branch opens a group with its own key through e and closes it
 * with G. For the results branch it builds hide and show section handlers from $onSelectionChanged
 * and passes its stored callbacks on to SearchResultsScreen.
 */
package app.product.swipe;

import app.shop.CatalogMode;
import app.shop.ShopBodyUiState;
import app.shop.ShopBodyData;
import app.shop.ui2.ProductDetailState;
import app.shop2.NoResultsView;
import app.shop2.NoResultsView;
import app.shop2.ShoppingCatalogScreen;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.StateFlow;

import q0.i_2$a_2$a;

import t.f0_2;

import util.UnmatchedAnimVisibilityHelper;

/**
 * The fields hold ShopBodyScreen's callbacks, narrowed from wildcard types by unchecked casts;
 * $flags carries that screen's changed value.
 */
public final class ShopContentTransition extends Lambda<Unit> implements Function4<f0_2, ShopBodyUiState, q0.i_2, Integer, Unit> {
    public final Function2<String, Boolean, Unit> $onSelectionChanged;
    public final Function1<String, Boolean> $onEvaluateWishlist;
    public final Function1<String, Unit> $onSearchChanged;
    public final Function0<Unit> $onSortClick;
    public final int $flags;
    public final Function0<Unit> $onMenuItemClick;
    public final StateFlow<ProductDetailState> $wishlistActions;

    public ShopContentTransition(
            Function2<? super String, ? super Boolean, Unit> $onSelectionChanged,
            int $flags,
            Function0<Unit> $onSortClick,
            Function1<? super String, Unit> $onSearchChanged,
            Function0<Unit> $onMenuItemClick,
            StateFlow<? extends ProductDetailState> $wishlistActions,
            Function1<? super String, Boolean> $onEvaluateWishlist
    ) {
        super(4);
        this.$onSelectionChanged = (Function2<String, Boolean, Unit>) $onSelectionChanged;
        this.$flags = $flags;
        this.$onSortClick = $onSortClick;
        this.$onSearchChanged = (Function1<String, Unit>) $onSearchChanged;
        this.$onMenuItemClick = $onMenuItemClick;
        this.$wishlistActions = (StateFlow<ProductDetailState>) $wishlistActions;
        this.$onEvaluateWishlist = (Function1<String, Boolean>) $onEvaluateWishlist;
    }

    @Override
    public final Unit invoke(f0_2 $this$AnimatedContent, ShopBodyUiState targetState, q0.i_2 $composer, Integer $changed) {
        Intrinsics.checkNotNullParameter($this$AnimatedContent, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(targetState, "targetState");
        switch (UnmatchedAnimVisibilityHelper.ordinal(targetState.uiState)) {
            case 0 -> {
                $composer.e(-994410197);
                ShoppingCatalogScreen.LoadingIndicator($composer, 0);
                $composer.G();
            }
            case 1 -> {
                $composer.e(-994410101);
                // The header type of the target state, not of the enclosing screen, decides the
                // results mode.
                CatalogMode shopFeedModel = targetState.bodyHeaderType;
                $composer.e(1157296644);
                // HideItemHandler is rebuilt and stored with C only when q.I reports that
                // $onSelectionChanged changed or when the slot is empty; otherwise the earlier
                // instance is reused.
                boolean shopFeedModel2 = $composer.I(this.$onSelectionChanged);
                Object it2 = $composer.f();
                i_2$a_2$a empty = q0.i_2.a_2.a;
                if (shopFeedModel2 || it2 == empty) {
                    it2 = new HideItemHandler(this.$onSelectionChanged);
                    $composer.C(it2);
                }
                $composer.G();
                Function1 onHideClick = (Function1) it2;
                $composer.e(1157296644);
                // ShowItemHandler follows the same rule in its own group, so both handlers track
                // the current $onSelectionChanged.
                boolean shopFeedModel3 = $composer.I(this.$onSelectionChanged);
                Object it3 = $composer.f();
                if (shopFeedModel3 || it3 == empty) {
                    it3 = new ShowItemHandler(this.$onSelectionChanged);
                    $composer.C(it3);
                }
                $composer.G();
                // changed1 is passed as 0, so no defaults apply and SearchResultsScreen uses these
                // callbacks as given. The packed value moves ranges of $flags; for example, $flags
                // << 3 & 7168 carries bits 7 to 9 to bits 10 to 12.
                SearchResultsKt.SearchResultsScreen(
                        shopFeedModel,
                        onHideClick,
                        (Function1) it3,
                        this.$onSortClick,
                        this.$onSearchChanged,
                        this.$onMenuItemClick,
                        this.$wishlistActions,
                        this.$onEvaluateWishlist,
                        targetState,
                        $composer,
                        this.$flags << 3 & 7168 | 136314880 | this.$flags >> 9 & 57344 | 458752 & this.$flags | this.$flags >> 6 & 29360128,
                        0
                );
                $composer.G();
            }
            case 2 -> {
                $composer.e(-994409220);
                // No field of the target state is read here; this branch draws the same for any
                // state that lands in it.
                app.shop2.TeamErrorView.showTeamError(null, $composer, 0, 1);
                $composer.G();
            }
            case 3 -> {
                $composer.e(-994409338);
                // The first section's title names the empty result. With no sections, or with a
                // null title, headerName falls back to an empty string.
                ShopBodyData shopItem = (ShopBodyData) CollectionsKt.getOrNull(targetState.shopBodyData, 0);
                String headerName = shopItem != null ? shopItem.title : null;
                if (headerName == null) headerName = "";
                NoResultsView.showNoResults(headerName, null, $composer, 0, 2);
                $composer.G();
            }
            // Branch 4 and the default draw nothing, but each still pairs e with G under its own
            // key.
            case 4 -> {
                $composer.e(-994409154);
                $composer.G();
            }
            default -> {
                $composer.e(-994409132);
                $composer.G();
            }
        }
        return Unit.INSTANCE;
    }
}
