/*
 * Draws the search-results grid for one ShopBodyUiState, where each ShopBodyData section becomes a
 * full-width toolbar header followed by one grid cell per product. SearchResultsScreen resolves
 * defaults from changed1, reads the navigation controller and the results label, and hands
 * ResultsGridBuilder to the grid call. The builder wraps each section in ShopItemRow for its
 * header and ShopItemsGridItem for its cells, and both pass the caller's callbacks down. After
 * drawing, a Recompose lambda is stored so the screen can be re-run with the same arguments.
 */
package app.product.swipe;

import androidx.activity.g0_2;
import androidx.compose.material3.w5_2;

import app.shop.CatalogMode;
import app.shop.ShopBodyUiState;
import app.shop.ShopBodyData;
import app.shop.ui2.ProductDetailState;
import app.shop2.ShoppingCatalogScreen;
import app.ui.theme.ColorPalette;

import b0.p0_2;
import b0.q0_2;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.StateFlow;

import z.b2_2;

public final class SearchResultsKt {
    public static final void SearchResultsScreen(
            CatalogMode mode,
            Function1<? super ShopBodyData, Unit> onHideClick,
            Function1<? super ShopBodyData, Unit> onShowClick,
            Function0<Unit> onSortClick,
            Function1<? super String, Unit> onSearchChanged,
            Function0<Unit> onMenuItemClick,
            StateFlow<? extends ProductDetailState> wishlistActions,
            Function1<? super String, Boolean> onEvaluateWishlist,
            ShopBodyUiState shopBodyState,
            q0.i_2 composer,
            int changed,
            int changed1
    ) {
        // Only the arguments changed1 cannot replace are checked here; mode, onSearchChanged and
        // onMenuItemClick are left unchecked.
        Intrinsics.checkNotNullParameter(onHideClick, "onClickBackButton");
        Intrinsics.checkNotNullParameter(onShowClick, "onClickViewAllButton");
        Intrinsics.checkNotNullParameter(onSortClick, "onClickSortButton");
        Intrinsics.checkNotNullParameter(wishlistActions, "wishlistActions");
        Intrinsics.checkNotNullParameter(onEvaluateWishlist, "onEvaluateWishlist");
        Intrinsics.checkNotNullParameter(shopBodyState, "shopBodyState");
        q0.j_2 q = composer.r(-591397258);

        // Bits of changed1 pick defaults: 1 forces NORMAL_MODE, 16 swaps in NoOpStringHandler and
        // 32 swaps in NoOpAction. When a bit is set the passed argument is ignored; when it is
        // clear the argument is used as given.
        CatalogMode modeValue = (changed1 & 1) != 0 ? CatalogMode.NORMAL_MODE : mode;
        Function1<? super String, Unit> searchAction = (changed1 & 16) != 0 ? NoOpStringHandler.INSTANCE : onSearchChanged;
        Function0<Unit> clickAction = (changed1 & 32) != 0 ? NoOpAction.INSTANCE : onMenuItemClick;

        // The controller is read through ShoppingCatalogScreen.ProviderLocal and cast without a
        // check; every grid cell captures it for product navigation.
        androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) q.v(ShoppingCatalogScreen.ProviderLocal);
        // Localized label that follows each section's product count in SEARCH_MODE headers.
        String resultsTitle = g0_2.D(com.valbemex.client.R.string.shop_search_results, q);

        c1.f_2.a_2 companion = c1.f_2.a_2.y;
        long colorValue = ColorPalette.colorBackground;

        // This value of 14 feeds the modifier below and also two spacing arguments of the grid
        // call, so changing it moves all three together.
        float minValue = 14;
        c1.f_2 resultsModifier = b2_2.g(androidx.appcompat.widget.l_2.g(companion, colorValue, g0.i_2.d(minValue, minValue)));

        // Copies are taken after defaulting, so the nested builder and Recompose capture the
        // resolved callbacks rather than the raw parameters.
        Function1<? super String, Unit> capturedOnSearchChanged = searchAction;
        Function0<Unit> capturedOnMenuItemClick = clickAction;

        // Content block for the grid: it walks shopBodyState.shopBodyData in order, adding a
        // header and then that section's cells, so the on-screen order follows section order.
        final class ResultsGridBuilder extends Lambda implements Function1 {
            public ResultsGridBuilder() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                q0_2 lazyListScope = (q0_2) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyVerticalGrid");

                Iterable sectionsList = shopBodyState.shopBodyData;
                CatalogMode currentMode = modeValue;
                int changeCount = changed;
                Function1<? super ShopBodyData, Unit> click = onHideClick;
                Function0<Unit> selection = onSortClick;
                Function1<? super ShopBodyData, Unit> showClick = onShowClick;
                Function1<? super String, Boolean> evaluateWishlist = onEvaluateWishlist;
                Function1<? super String, Unit> filterClick = capturedOnSearchChanged;
                StateFlow<? extends ProductDetailState> wishlist = wishlistActions;
                Function0<Unit> menuClick = capturedOnMenuItemClick;
                androidx.navigation.NavHostController navCtrl = navController;
                Iterator it = sectionsList.iterator();

                while (it.hasNext()) {
                    ShopBodyData item = (ShopBodyData) it.next();
                    int rowCount = item.listOfData.size();
                    // Only SEARCH_MODE gets a subtitle: a section with 3 products yields "3 "
                    // followed by resultsTitle, and an empty one yields "0 " followed by it. Every
                    // other mode gets an empty string.
                    String itemTitle = currentMode == CatalogMode.SEARCH_MODE ? rowCount + " " + resultsTitle : "";

                    // ShopItemRow receives click (onHideClick) and showClick (onShowClick) as its
                    // two section callbacks and selection (onSortClick) as its no-argument one.
                    x0.a_2 headerComp = x0.b_2.c(1971422447, new ShopItemRow(
                            item,
                            itemTitle,
                            currentMode,
                            changeCount,
                            click,
                            selection,
                            showClick
                    ), true);

                    // ItemIdMapper makes the header occupy every column of its row.
                    lazyListScope.b(null, ItemIdMapper.INSTANCE, null, headerComp);

                    // One ShopItemsGridItem serves all cells of a section and relies on the index
                    // each cell passes in; menuClick lands in its $onSortClick field.
                    x0.a_2 gridComp = x0.b_2.c(-803750938, new ShopItemsGridItem(
                            item,
                            evaluateWishlist,
                            filterClick,
                            wishlist,
                            menuClick,
                            changeCount,
                            navCtrl
                    ), true);

                    // This adds rowCount cells, and each receives its index into item.listOfData.
                    lazyListScope.a(rowCount, null, null, p0_2.z, gridComp);
                }
                return Unit.INSTANCE;
            }
        }

        int changeCount = changed;
        // A new grid state object is created on every run of this function rather than kept across
        // runs.
        b0.b_2 lazyGridState = new b0.b_2.a_2();

        // The ResultsGridBuilder instance is also built per run, so it always captures this run's
        // state and callbacks.
        b0.f_2.a(lazyGridState, resultsModifier, null, w5_2.d(minValue, 0.0F, 2), false, null, ((z.e_2) null).g(minValue), null, false, new ResultsGridBuilder(), q, 1575936, 436);

        // When a scope object comes back, its d field receives a Recompose lambda that calls
        // SearchResultsScreen again.
        q0.b2_2 recomposeScope = q.X();
        if (recomposeScope != null) {
            final class Recompose extends Lambda<Unit> implements Function2<q0.i_2, Integer, Unit> {
                public Recompose() {
                    super(2);
                }

                @Override
                public final Unit invoke(q0.i_2 composer2, Integer param2) {
                    // The rerun passes the already resolved mode and callbacks with the same
                    // changed1, so the default bits resolve the same way. changed is ORed with 1
                    // before it goes through l_2.I.
                    SearchResultsKt.SearchResultsScreen(
                            modeValue, onHideClick, onShowClick, onSortClick, capturedOnSearchChanged, capturedOnMenuItemClick, wishlistActions, onEvaluateWishlist, shopBodyState, composer2, androidx.appcompat.widget.l_2.I(changeCount | 1), changed1);
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.d = new Recompose();
        }
    }
}
