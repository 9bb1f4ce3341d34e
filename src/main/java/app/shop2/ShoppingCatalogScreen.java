/*
 * Builds the shopping catalog UI from a ShoppingCatalogViewModel. ShowCatalogScreen keeps a page
 * state, wraps everything in ThemedSurface, creates a navigation controller and binds it through
 * ProviderLocal before handing off to CatalogScaffoldContent. Content reads the view model's
 * flows, picks a loading, error or catalog body from the menu status, and builds the callbacks
 * that ShopBodyScreen calls to search, expand sections, request items or open menus. Four boolean
 * flags, kept across calls, decide which sheets are drawn after the body. Each function ends by
 * registering a lambda that calls it again with the same arguments.
 */
package app.shop2;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.material3.p3_2;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;

import com.valbemex.client.osiris.marketplace.viewmodel.DeepLinkViewModel;
import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel;
import com.valbemex.client.osiris.newsfeed.dto.PendingPointBalance;

import app.analytics.AppLogger;
import app.analytics4.Ampli;
import app.analytics4.Analytics;
import app.analytics4.HelpNavigationEvent;
import app.analytics4.MemberOpensGlobalNavigationMenuEvent;
import app.analytics4.NavigationBarItemChosenEvent;
import app.di2.MainApplication;
import app.locale.LocaleManager;
import app.marketplace.shopsheet.CatalogBottomSheetKt;
import app.marketplace2.FetchSwagProductsDataCoroutine;
import app.marketplace2.SearchProductCatalogContinuation;
import app.osiris.OsirisUiUtils;
import app.product.swipe.ShopBodyKt;
import app.shop.CatalogMode;
import app.shop.HandleBottomSheetFlow;
import app.shop.MenuBar;
import app.shop.PrimaryScreensData;
import app.shop.ShopBodyData;
import app.shop.ShopBodyUiState;
import app.shop.ShopMainNavigationUiState;
import app.shop.ShopOutsideMenuUiState;
import app.shop.ShoppingCatalogSearchSpecification;
import app.shop.SortOption;
import app.shop.SwagProductsSpecification;
import app.shop.ui2.ProductDetailEvent;
import app.ui.theme.ThemedSurface;
import app.marketplace.PlusDialogSheetKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import marketplace.sort.coroutines.ShoppingSortSheetKt;
import util.EventTypes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.json.JSONArray;
import org.json.JSONObject;

import q0.b2_2;
import q0.d3;
import q0.e3_2;
import q0.i_2$a_2$a;
import q0.y1_2;

/**
 * Renders the shopping catalog screen plus the filter, sort, progress and pending-balance sheets,
 * each driven by its own boolean flag.
 * Catalog screen entry point, plus the composition local that carries the navigation controller.
 */
public final class ShoppingCatalogScreen {
    /**
     * MissingLocalProvider, whose invoke always throws IllegalStateException, is the function
     * handed to e3_2 here; ShowCatalogScreen binds a real value with ProviderLocal.b.
     */
    public static final e3_2 ProviderLocal = new e3_2(MissingLocalProvider.INSTANCE);

    public static final class MissingLocalProvider extends Lambda<Object> implements Function0<Object> {
        public static final MissingLocalProvider INSTANCE = new MissingLocalProvider();

        public MissingLocalProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            throw new IllegalStateException("Not found!".toString());
        }
    }

    /**
     * Null view models or dispatcher fail the checks below before any composer call; spacing and
     * changed are passed through unchanged into CatalogScaffoldContent and into the restart
     * lambda.
     */
    public static final void ShowCatalogScreen(float spacing, ShoppingCatalogViewModel shoppingCatalogViewModel,
            OnBackPressedDispatcher onBackPressedDispatcher, DeepLinkViewModel deepLinkViewModel, q0.i_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(shoppingCatalogViewModel, "shoppingCatalogViewModel");
        Intrinsics.checkNotNullParameter(onBackPressedDispatcher, "onBackPressedDispatcher");
        Intrinsics.checkNotNullParameter(deepLinkViewModel, "deepLinkViewModel");
        q0.j_2 restartComposer = composer.r(-157252774);
        // The cart state is not read here; it is handed as is to CatalogScaffoldContent.
        q0.d3 cartState = l4.b_2.a(shoppingCatalogViewModel.cartData, restartComposer);
        restartComposer.e(-492369756);
        // The page state starts as DetailStart and is created only when e0 returns the empty
        // marker; later calls get back the same holder, so its current value survives between
        // passes.
        Object remembered = restartComposer.e0();
        if (remembered == q0.i_2.a_2.a) {
            remembered = androidx.lifecycle.o_2.v(ProductDetailEvent.DetailStart.INSTANCE);
            restartComposer.J0(remembered);
        }
        restartComposer.U(false);
        q0.m1_2 pageState = (q0.m1_2) remembered;
        final class CatalogThemeContent extends Lambda<Object> implements Function2<Object, Object, Object> {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                q0.i_2 innerComposer = (q0.i_2) composerArg;
                // Worked values: changed 2 or 6 gives 2 & 0xb == 2, so if u() is also true y()
                // runs and no navigation controller or scaffold is built; changed 3 gives 3 and
                // always builds.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && innerComposer.u()) {
                    innerComposer.y();
                } else {
                    // The same controller instance goes both into ProviderLocal.b and into
                    // CatalogScaffoldContent, so the scaffold and anything reading ProviderLocal
                    // see one controller.
                    androidx.navigation.NavHostController navHostController = AppLogger.rememberNavigatorController(new androidx.navigation.Navigator[0], innerComposer);
                    q0.m0_2.a(new y1_2[]{ProviderLocal.b(navHostController)},
                            x0.b_2.b(innerComposer, 1078943294,
                                    new CatalogScaffoldContent((d3) cartState, onBackPressedDispatcher, pageState,
                                            shoppingCatalogViewModel, deepLinkViewModel, navHostController, spacing,
                                            changed)),
                            innerComposer, 56);
                }
                return Unit.INSTANCE;
            }

            public CatalogThemeContent() {
                super(2);
            }
        }
        ThemedSurface.ThemedContainer(x0.b_2.b(restartComposer, -1509414530, new CatalogThemeContent()), restartComposer, 6);
        // When X() returns null no restart lambda is set, and nothing calls this function again
        // from here.
        b2_2 updateScope = restartComposer.X();
        if (updateScope != null) {
            final class RestartAction extends Lambda<Object> implements Function2<Object, Object, Object> {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    q0.i_2 innerComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The incoming flag value is read and ignored; the restart always reuses the
                    // captured arguments with changed | 1 passed through l_2.I.
                    ShowCatalogScreen(spacing, shoppingCatalogViewModel, onBackPressedDispatcher, deepLinkViewModel,
                            innerComposer, androidx.appcompat.widget.l_2.I(changed | 1));
                    return Unit.INSTANCE;
                }

                public RestartAction() {
                    super(2);
                }
            }
            updateScope.d = new RestartAction();
        }
    }

    /**
     * Bit 2 of defaults replaces modifier with the empty modifier and bit 4 replaces onItemClick
     * with NoOpFilterCallback; for example defaults 6 ignores both passed values, while defaults 0
     * uses both as given.
     */
    public static final void Content(final ShoppingCatalogViewModel viewModel, c1.f_2 modifier, Function1<? super ProductDetailEvent, Unit> onItemClick, q0.i_2 composer, final int changed, final int defaults) {
        c1.f_2 actualModifier;
        Function1 actualOnItemClick;
        Intrinsics.checkNotNullParameter(viewModel, "shoppingCatalogViewModel");
        q0.j_2 composerImpl = composer.r(-558955045);
        // The error view and the two dialog sheets further down always get this default modifier,
        // not the caller's; only ShopBodyScreen receives actualModifier.
        final c1.f_2 defaultModifier = c1.f_2.a_2.y;
        if ((defaults & 2) != 0) {
            actualModifier = defaultModifier;
        } else {
            actualModifier = modifier;
        }
        if ((defaults & 4) != 0) {
            actualOnItemClick = NoOpFilterCallback.INSTANCE;
        } else {
            actualOnItemClick = onItemClick;
        }
        composerImpl.e(-492369756);
        // Each of the four flags follows the same pattern: if e0 returns the empty marker, a new
        // holder starting at false is built and passed to J0, otherwise the existing holder is
        // reused, so every flag keeps its value between passes.
        Object rememberedFilterSheet = composerImpl.e0();
        i_2$a_2$a empty = q0.i_2.a_2.a;
        if (rememberedFilterSheet == empty) {
            rememberedFilterSheet = androidx.lifecycle.o_2.v(Boolean.FALSE);
            composerImpl.J0(rememberedFilterSheet);
        }
        composerImpl.U(false);
        // This flag is switched only by the bottom sheet status below and decides whether the
        // catalog bottom sheet is drawn.
        final q0.m1_2 showFilterSheet = (q0.m1_2) rememberedFilterSheet;
        composerImpl.e(-492369756);
        Object rememberedSortMenu = composerImpl.e0();
        if (rememberedSortMenu == empty) {
            rememberedSortMenu = androidx.lifecycle.o_2.v(Boolean.FALSE);
            composerImpl.J0(rememberedSortMenu);
        }
        composerImpl.U(false);
        // Set true by the sort callback given to ShopBodyScreen and false by DismissSortMenu; it
        // gates the sort sheet.
        final q0.m1_2 showSortMenu = (q0.m1_2) rememberedSortMenu;
        composerImpl.e(-492369756);
        Object rememberedFilterSheet2 = composerImpl.e0();
        if (rememberedFilterSheet2 == empty) {
            rememberedFilterSheet2 = androidx.lifecycle.o_2.v(Boolean.FALSE);
            composerImpl.J0(rememberedFilterSheet2);
        }
        composerImpl.U(false);
        // Set true by the second ShopBodyScreen callback and false by DismissFilterSheet; it gates
        // PlusDialogSheet.
        final q0.m1_2 showFilterSheet2 = (q0.m1_2) rememberedFilterSheet2;
        composerImpl.e(-492369756);
        Object rememberedBalanceSheet = composerImpl.e0();
        if (rememberedBalanceSheet == empty) {
            rememberedBalanceSheet = androidx.lifecycle.o_2.v(Boolean.FALSE);
            composerImpl.J0(rememberedBalanceSheet);
        }
        composerImpl.U(false);
        // Set true by the third ShopBodyScreen callback and false by DismissBalanceSheet; it gates
        // PendingPointsSheet.
        final q0.m1_2 showBalanceSheet = (q0.m1_2) rememberedBalanceSheet;
        // The menu state is unwrapped at once, while the body, bottom sheet and balance states are
        // kept as holders and read just after.
        ShopOutsideMenuUiState shopOutsideMenuUiState = (ShopOutsideMenuUiState) l4.b_2.a(viewModel.shopOutsideMenuUiState, composerImpl).getValue();
        d3 shopBodyState = l4.b_2.a(viewModel.shopBodyUiState, composerImpl);
        d3 bottomSheetState = l4.b_2.a(viewModel.handleBottomSheetFlow, composerImpl);
        d3 pendingBalanceState = l4.b_2.a(viewModel.pendingPointBalance, composerImpl);
        final ShopBodyUiState shopBodyUiState = (ShopBodyUiState) shopBodyState.getValue();
        PendingPointBalance pendingPointBalance = (PendingPointBalance) pendingBalanceState.getValue();
        // Only a strictly positive balance counts, so a balance of 0 passes false to
        // ShopBodyScreen.
        boolean hasPendingBalance = pendingPointBalance.getBalance() > 0;
        // Ordinal 0 sets the bottom sheet flag true and 1 sets it false; any other ordinal leaves
        // it as it was. Because this runs on every pass, while the status stays 0 the flag is set
        // true again even after something else cleared it.
        int bottomSheetStatus = EventTypes.ordinal(((HandleBottomSheetFlow) bottomSheetState.getValue()).bottomSheetState);
        if (bottomSheetStatus != 0) {
            if (bottomSheetStatus == 1) {
                showFilterSheet.setValue(Boolean.FALSE);
            }
        } else {
            showFilterSheet.setValue(Boolean.TRUE);
        }
        // Statuses 0 and 4 show the loading indicator, 1 and 3 the catalog, 2 the state screen
        int menuStatus = EventTypes.ordinal(shopOutsideMenuUiState.uiState);
        if (menuStatus != 0) {
            if (menuStatus != 1 && menuStatus != 3) {
                if (menuStatus != 2) {
                    if (menuStatus != 4) {
                        // A status outside 0 to 4 opens and closes an empty group, so no body is
                        // drawn, but the sheet blocks after this branch still run.
                        composerImpl.e(1462267777);
                        composerImpl.U(false);
                    } else {
                        composerImpl.e(1462265051);
                        LoadingIndicator(composerImpl, 0);
                        composerImpl.U(false);
                    }
                } else {
                    composerImpl.e(1462265109);
                    TeamErrorView.showTeamError(defaultModifier, composerImpl, 6, 0);
                    composerImpl.U(false);
                }
            } else {
                composerImpl.e(1462265190);
                // These menu entries are what ShopBodyScreen lists; a tap on one comes back as the
                // MenuBar argument of ItemClicked.
                List<MenuBar> menuBars = shopOutsideMenuUiState.menuList;
                MutableStateFlow catalogChipState = viewModel.catalogChipUiState;
                composerImpl.e(1157296644);
                // The opener lambda is rebuilt only when I(showSortMenu) returns true or nothing
                // was stored yet; otherwise the instance from e0 is reused, so ShopBodyScreen gets
                // the same callback object across passes.
                boolean sortMenuChanged = composerImpl.I(showSortMenu);
                Object rememberedShowSortMenu = composerImpl.e0();
                if (sortMenuChanged || rememberedShowSortMenu == empty) {
                    final class SetFirstFlagTrue extends Lambda implements Function0 {
                        @Override
                        public final Object invoke() {
                            Boolean bool = Boolean.TRUE;
                            showSortMenu.setValue(bool);
                            return Unit.INSTANCE;
                        }

                        public SetFirstFlagTrue() {
                            super(0);
                        }
                    }
                    rememberedShowSortMenu = new SetFirstFlagTrue();
                    composerImpl.J0(rememberedShowSortMenu);
                }
                composerImpl.U(false);
                Function0 onShowSortMenu = (Function0) rememberedShowSortMenu;
                final class UpdateSectionExpanded extends Lambda implements Function2 {
                    @Override
                    public final Object invoke(Object obj, Object obj2) {
                        // Finds the first section whose title equals sectionTitle, replaces it
                        // with a copy carrying the new expanded flag, and then asks the view model
                        // to refresh the body.
                        String str = (String) obj;
                        boolean booleanValue = ((Boolean) obj2).booleanValue();
                        Intrinsics.checkNotNullParameter(str, "sectionTitle");
                        ShoppingCatalogViewModel shoppingCatalogViewModel = viewModel;
                        ArrayList arrayList = shoppingCatalogViewModel.shopBodySections;
                        Iterator it = arrayList.iterator();
                        int i = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                // Reaching the end without a match leaves -1, which skips the
                                // replacement below; the refresh still runs.
                                i = -1;
                                break;
                            }
                            if (Intrinsics.areEqual(((ShopBodyData) it.next()).title, str)) {
                                break;
                            }
                            i++;
                        }
                        if (i != -1) {
                            // Example: with section titles [A, B, C] and sectionTitle B, the loop
                            // stops at index 1 and only that entry is replaced; with duplicate
                            // titles only the first match changes.
                            arrayList.set(i, ShopBodyData.copy$default((ShopBodyData) arrayList.get(i), null, booleanValue, 15));
                        }
                        shoppingCatalogViewModel.refreshShopBody();
                        return Unit.INSTANCE;
                    }

                    public UpdateSectionExpanded() {
                        super(2);
                    }
                }
                UpdateSectionExpanded updateSectionExpanded = new UpdateSectionExpanded();
                composerImpl.e(1157296644);
                // Same rebuild rule as the sort opener, keyed on the second flag.
                boolean filterSheet2Changed = composerImpl.I(showFilterSheet2);
                Object rememberedShowFilterSheet2 = composerImpl.e0();
                if (filterSheet2Changed || rememberedShowFilterSheet2 == empty) {
                    final class SetSecondFlagTrue extends Lambda implements Function0 {
                        @Override
                        public final Object invoke() {
                            Boolean bool = Boolean.TRUE;
                            showFilterSheet2.setValue(bool);
                            return Unit.INSTANCE;
                        }

                        public SetSecondFlagTrue() {
                            super(0);
                        }
                    }
                    rememberedShowFilterSheet2 = new SetSecondFlagTrue();
                    composerImpl.J0(rememberedShowFilterSheet2);
                }
                composerImpl.U(false);
                Function0 onShowFilterSheet2 = (Function0) rememberedShowFilterSheet2;
                composerImpl.e(1157296644);
                // Same rebuild rule again, keyed on the balance flag.
                boolean balanceSheetChanged = composerImpl.I(showBalanceSheet);
                Object rememberedShowBalanceSheet = composerImpl.e0();
                if (balanceSheetChanged || rememberedShowBalanceSheet == empty) {
                    final class SetThirdFlagTrue extends Lambda implements Function0 {
                        @Override
                        public final Object invoke() {
                            Boolean bool = Boolean.TRUE;
                            showBalanceSheet.setValue(bool);
                            return Unit.INSTANCE;
                        }

                        public SetThirdFlagTrue() {
                            super(0);
                        }
                    }
                    rememberedShowBalanceSheet = new SetThirdFlagTrue();
                    composerImpl.J0(rememberedShowBalanceSheet);
                }
                composerImpl.U(false);
                Function0 onShowBalanceSheet = (Function0) rememberedShowBalanceSheet;
                final class RequestItemAction extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        String str = (String) obj;
                        Intrinsics.checkNotNullParameter(str, "itemId");
                        // The member key is read from settings at the moment of each request, not
                        // when the lambda is built.
                        String memberPk = MainApplication.settings.getMemberPk();
                        Intrinsics.checkNotNullExpressionValue(memberPk, "currentMember.memberPk");
                        viewModel.requestItem(memberPk, str);
                        return Unit.INSTANCE;
                    }

                    public RequestItemAction() {
                        super(1);
                    }
                }
                RequestItemAction requestItemAction = new RequestItemAction();
                final class IsItemSelected extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        String str = (String) obj;
                        Intrinsics.checkNotNullParameter(str, "itemId");
                        ShoppingCatalogViewModel shoppingCatalogViewModel = viewModel;
                        // An item counts as selected only if its id is in selectedItemIds at call
                        // time.
                        return shoppingCatalogViewModel.selectedItemIds.contains(str);
                    }

                    public IsItemSelected() {
                        super(1);
                    }
                }
                IsItemSelected isItemSelected = new IsItemSelected();
                // Holds the resolved callback, so a defaulted call forwards events to
                // NoOpFilterCallback.
                final Function1 onItemClickCallback = actualOnItemClick;
                final class OnFilterSelected extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        ProductDetailEvent productDetailEvent = (ProductDetailEvent) obj;
                        Intrinsics.checkNotNullParameter(productDetailEvent, "it");
                        // The caller's callback always runs first; the body refresh afterwards
                        // happens only for a DetailStart event while in search mode.
                        onItemClickCallback.invoke(productDetailEvent);
                        // shopBodyUiState is the value read when this pass of Content ran, so the
                        // mode check uses that snapshot rather than any later state.
                        if (shopBodyUiState.bodyHeaderType == CatalogMode.SEARCH_MODE && Intrinsics.areEqual(productDetailEvent, ProductDetailEvent.DetailStart.INSTANCE)) {
                            viewModel.refreshShopBody();
                        }
                        return Unit.INSTANCE;
                    }

                    public OnFilterSelected() {
                        super(1);
                    }
                }
                OnFilterSelected onFilterSelected = new OnFilterSelected();
                final class TrackCatalogOpened extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        String str;
                        Ampli ampli = Analytics.ampli;
                        // Chooses one of two platform labels for the analytics event, based on
                        // whether the new app bar is enabled.
                        if (OsirisUiUtils.isNewAppBarEnabled()) {
                            str = "NORTHWIND (Android)";
                        } else {
                            str = "PFA (Android)";
                        }
                        Ampli.track(ampli, new MemberOpensGlobalNavigationMenuEvent(str));
                        // Tracking happens before the screen state is set to 1.
                        viewModel.setScreenState(1);
                        return Unit.INSTANCE;
                    }

                    public TrackCatalogOpened() {
                        super(0);
                    }
                }
                TrackCatalogOpened trackCatalogOpened = new TrackCatalogOpened();
                final class SearchSubmitted extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        String str = (String) obj;
                        Intrinsics.checkNotNullParameter(str, "searchTerm");
                        Ampli ampli = Analytics.ampli;
                        String platform = "PFA (Android)";
                        if (OsirisUiUtils.isNewAppBarEnabled()) {
                            platform = "NORTHWIND (Android)";
                        }
                        Ampli.track(ampli, new HelpNavigationEvent(platform, str));
                        ShoppingCatalogViewModel shoppingCatalogViewModel = viewModel;
                        shoppingCatalogViewModel.setScreenState(2);
                        // Only line breaks are removed, so "red\nmug" becomes "redmug"; spaces and
                        // other characters are kept.
                        String sanitizedTerm = StringsKt.replace(str, "\n", "", false);
                        String catalogId = ShoppingCatalogViewModel.currentCatalogId();
                        String currentLanguageTag = LocaleManager.getCurrentLanguageTag();
                        Intrinsics.checkNotNullExpressionValue(currentLanguageTag, "getCurrentUserLanguageCode()");
                        // The specification uses the current catalog id, the cleaned term and the
                        // current language tag.
                        ShoppingCatalogSearchSpecification shoppingCatalogSearchSpecification = new ShoppingCatalogSearchSpecification(catalogId, sanitizedTerm, currentLanguageTag, null, null, null, 248);
                        MutableStateFlow mutableStateFlow;
                        Object value;
                        // Swap the body state atomically, retrying on concurrent updates
                        do {
                            mutableStateFlow = shoppingCatalogViewModel.mutableShopBodyUiState;
                            value = mutableStateFlow.getValue();
                        } while (!mutableStateFlow.compareAndSet(value, new ShopBodyUiState(1, CatalogMode.SEARCH_MODE, CollectionsKt.listOf(new ShopBodyData(sanitizedTerm, null, false, false, 30)))));
                        // The state swap above comes before the search continuation is handed to
                        // rt.f_2.b, so the body switches to search mode without waiting on it.
                        rt.f_2.b(f.b_2.A(shoppingCatalogViewModel), null, 0, new SearchProductCatalogContinuation(shoppingCatalogViewModel, shoppingCatalogSearchSpecification, sanitizedTerm, null), 3);
                        return Unit.INSTANCE;
                    }

                    public SearchSubmitted() {
                        super(1);
                    }
                }
                SearchSubmitted searchSubmitted = new SearchSubmitted();
                final class ItemClicked extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        MenuBar menuBar = (MenuBar) obj;
                        Intrinsics.checkNotNullParameter(menuBar, "data");
                        // The entry title is the analytics label and, for two of the branches
                        // below, the section title.
                        String str = menuBar.title;
                        Intrinsics.checkNotNullParameter(str, "label");
                        Ampli ampli = Analytics.ampli;
                        String platform = "PFA (Android)";
                        if (OsirisUiUtils.isNewAppBarEnabled()) {
                            platform = "NORTHWIND (Android)";
                        }
                        Ampli.track(ampli, new NavigationBarItemChosenEvent(platform, str));
                        ShoppingCatalogViewModel shoppingCatalogViewModel = viewModel;
                        // The three subtypes get separate handling; any other MenuBar subtype is
                        // only tracked.
                        if (menuBar instanceof MenuBar.EncodedTagHorizontalMenuBar) {
                            String sectionTitle = menuBar.title;
                            String currentLanguageTag = LocaleManager.getCurrentLanguageTag();
                            Intrinsics.checkNotNullExpressionValue(currentLanguageTag, "getCurrentUserLanguageCode()");
                            String catalogId = ShoppingCatalogViewModel.currentCatalogId();
                            SwagProductsSpecification swagProductsSpecification = new SwagProductsSpecification(currentLanguageTag, catalogId);
                            MutableStateFlow mutableStateFlow;
                            Object value;
                            do {
                                mutableStateFlow = shoppingCatalogViewModel.mutableShopBodyUiState;
                                value = mutableStateFlow.getValue();
                            } while (!mutableStateFlow.compareAndSet(value, new ShopBodyUiState(1, CatalogMode.EXPANDED_MODE, CollectionsKt.listOf(new ShopBodyData(sectionTitle, null, false, false, 30)))));
                            rt.f_2.b(f.b_2.A(shoppingCatalogViewModel), null, 0, new FetchSwagProductsDataCoroutine(shoppingCatalogViewModel, swagProductsSpecification, sectionTitle, null), 3);
                        } else if (menuBar instanceof MenuBar.SwagHorizontalMenuBar) {
                            // The title and the entry's url are passed to openSwagMenu; no body
                            // state is changed here.
                            shoppingCatalogViewModel.openSwagMenu(str, ((MenuBar.SwagHorizontalMenuBar) menuBar).url);
                        } else if (menuBar instanceof MenuBar.TagHorizontalMenuBar) {
                            String sectionTitle = menuBar.title;
                            MenuBar.TagHorizontalMenuBar tagHorizontalMenuBar = (MenuBar.TagHorizontalMenuBar) menuBar;
                            List emptyList = EmptyList.INSTANCE;
                            String tags = tagHorizontalMenuBar.tag;
                            Intrinsics.checkNotNullParameter(tags, "tags");
                            List list = emptyList;
                            // Malformed tag JSON falls back to no includes
                            try {
                                JSONObject jSONObject = new JSONObject(tags);
                                JSONArray jSONArray = null;
                                // Example: tags {"includes":["a","b"]} give the list [a, b]; a
                                // JSON object without "includes" leaves the empty list.
                                if (jSONObject.has("includes")) {
                                    jSONArray = jSONObject.getJSONArray("includes");
                                }
                                if (jSONArray != null) {
                                    ArrayList arrayList = new ArrayList();
                                    int length = jSONArray.length();
                                    for (int i = 0; i < length; i++) {
                                        String string = jSONArray.getString(i);
                                        Intrinsics.checkNotNullExpressionValue(string, "includesArray.getString(i)");
                                        arrayList.add(string);
                                    }
                                    // The list is only replaced after the whole loop finishes, so
                                    // a failure part way through still leaves the empty list.
                                    list = arrayList;
                                }
                            } catch (Exception unused) {
                            }
                            // Products are loaded for the section with the parsed includes as the
                            // tag list.
                            ShoppingCatalogViewModel.loadProducts(shoppingCatalogViewModel, sectionTitle, null, null, null, list, 14);
                            HandleBottomSheetFlow handleBottomSheetFlow = new HandleBottomSheetFlow(2, null);
                            // The bottom sheet flow is replaced only after the products are
                            // requested.
                            shoppingCatalogViewModel.mutableHandleBottomSheetFlow.setValue(handleBottomSheetFlow);
                        }
                        return Unit.INSTANCE;
                    }

                    public ItemClicked() {
                        super(1);
                    }
                }
                ItemClicked itemClicked = new ItemClicked();
                // The three flag openers, the section toggle, item request, selection test, event
                // forwarder, catalog-open tracker, search and menu handlers are all passed here,
                // with the caller's modifier.
                ShopBodyKt.ShopBodyScreen(hasPendingBalance, shopBodyUiState, onShowSortMenu, updateSectionExpanded, actualModifier, onShowFilterSheet2, onShowBalanceSheet, requestItemAction, catalogChipState, isItemSelected, onFilterSelected, menuBars, trackCatalogOpened, searchSubmitted, itemClicked, composerImpl, (changed << 9 & 0xe000) | 0x8000040, 64, 0);
                // The cart count is pushed to the view model on every pass that shows the catalog
                // body, using the cart size from settings.
                viewModel.updateCartItemCount(MainApplication.settings.getCart().getCartItems().size());
                composerImpl.U(false);
            }
        } else {
            // Status 0 draws the same loading indicator as status 4.
            composerImpl.e(1462265051);
            LoadingIndicator(composerImpl, 0);
            composerImpl.U(false);
        }
        composerImpl.e(1462267783);
        // While this flag is true, every pass replaces the navigation state with a new
        // primary-screens state before the bottom sheet is drawn.
        if (((Boolean) showFilterSheet.getValue()).booleanValue()) {
            MutableStateFlow navigationFlow;
            Object navigationValue;
            do {
                navigationFlow = viewModel.mutableShopMainNavigationUiState;
                navigationValue = navigationFlow.getValue();
            } while (!navigationFlow.compareAndSet(navigationValue, new ShopMainNavigationUiState(2, new PrimaryScreensData(viewModel.primaryScreens))));
            final class ReloadOnBackPress extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    // Backing out of the bottom sheet sets the screen state to 2; it does not
                    // clear the flag, which only a later bottom sheet status of 1 does.
                    viewModel.setScreenState(2);
                    return Unit.INSTANCE;
                }

                public ReloadOnBackPress() {
                    super(0);
                }
            }
            CatalogBottomSheetKt.shoppingCatalogBottomSheet(new ReloadOnBackPress(), viewModel, composerImpl, 64);
        }
        composerImpl.U(false);
        composerImpl.e(1462268078);
        if (((Boolean) showSortMenu.getValue()).booleanValue()) {
            // Four options are always offered; search mode appends relevancy and bestseller,
            // giving six.
            List sortOptions = CollectionsKt.arrayListOf(new SortOption[]{SortOption.NAME_A_TO_Z, SortOption.NAME_Z_TO_A, SortOption.VALUE_HIGH_TO_LOW, SortOption.VALUE_LOW_TO_HIGH});
            if (shopBodyUiState.bodyHeaderType == CatalogMode.SEARCH_MODE) {
                sortOptions.add(SortOption.RELEVANCY);
                sortOptions.add(SortOption.BESTSELLER);
            }
            composerImpl.e(1157296644);
            boolean sortMenuChanged = composerImpl.I(showSortMenu);
            Object rememberedDismissSort = composerImpl.e0();
            if (sortMenuChanged || rememberedDismissSort == empty) {
                final class DismissSortMenu extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        Boolean bool = Boolean.FALSE;
                        showSortMenu.setValue(bool);
                        return Unit.INSTANCE;
                    }

                    public DismissSortMenu() {
                        super(0);
                    }
                }
                rememberedDismissSort = new DismissSortMenu();
                composerImpl.J0(rememberedDismissSort);
            }
            composerImpl.U(false);
            // The options go out as a copied list, together with the body state snapshot and the
            // view model.
            ShoppingSortSheetKt.ShoppingSortSheet(xq.a_2.of((Function0) rememberedDismissSort), CollectionsKt.toList(sortOptions), shopBodyUiState, viewModel, composerImpl, 4672);
        }
        composerImpl.U(false);
        composerImpl.e(1462268810);
        if (((Boolean) showFilterSheet2.getValue()).booleanValue()) {
            composerImpl.e(1157296644);
            boolean filterSheet2Changed = composerImpl.I(showFilterSheet2);
            Object rememberedDismissFilter = composerImpl.e0();
            if (filterSheet2Changed || rememberedDismissFilter == empty) {
                final class DismissFilterSheet extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        Boolean bool = Boolean.FALSE;
                        showFilterSheet2.setValue(bool);
                        return Unit.INSTANCE;
                    }

                    public DismissFilterSheet() {
                        super(0);
                    }
                }
                rememberedDismissFilter = new DismissFilterSheet();
                composerImpl.J0(rememberedDismissFilter);
            }
            composerImpl.U(false);
            // The dismiss lambda clears the second flag, so PlusDialogSheet disappears on the next
            // pass.
            PlusDialogSheetKt.PlusDialogSheet(48, composerImpl, defaultModifier, (Function0) rememberedDismissFilter);
        }
        composerImpl.U(false);
        if (((Boolean) showBalanceSheet.getValue()).booleanValue()) {
            composerImpl.e(1157296644);
            boolean balanceSheetChanged = composerImpl.I(showBalanceSheet);
            Object rememberedDismissBalance = composerImpl.e0();
            if (balanceSheetChanged || rememberedDismissBalance == empty) {
                final class DismissBalanceSheet extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        Boolean bool = Boolean.FALSE;
                        showBalanceSheet.setValue(bool);
                        return Unit.INSTANCE;
                    }

                    public DismissBalanceSheet() {
                        super(0);
                    }
                }
                rememberedDismissBalance = new DismissBalanceSheet();
                composerImpl.J0(rememberedDismissBalance);
            }
            composerImpl.U(false);
            // The sheet shows the balance read earlier in this pass; dismissing it clears the
            // balance flag.
            app.shop.pendingpoints.PendingPointsSheetKt.PendingPointsSheet(pendingPointBalance.getBalance(), 48, composerImpl, defaultModifier, (Function0) rememberedDismissBalance);
        }
        b2_2 scope = composerImpl.X();
        if (scope != null) {
            // The restart passes the already resolved modifier and callback along with the
            // original defaults mask, so the same bits pick the same defaults again.
            final c1.f_2 recomposeModifier = actualModifier;
            final Function1 recomposeOnItemClick = actualOnItemClick;
            final class RecomposeScreen extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    q0.i_2 recomposer = (q0.i_2) obj;
                    ((Number) obj2).intValue();
                    ShoppingCatalogScreen.Content(viewModel, recomposeModifier, recomposeOnItemClick, recomposer, androidx.appcompat.widget.l_2.I(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public RecomposeScreen() {
                    super(2);
                }
            }
            scope.d = new RecomposeScreen();
        }
    }

    /**
     * With changed 0 and u() true, y() runs and nothing else is drawn for this pass; any other
     * changed value builds the box.
     */
    public static final void LoadingIndicator(q0.i_2 composer, final int changed) {
        q0.j_2 composerImpl = composer.r(-1765628608);
        if (changed == 0 && composerImpl.u()) {
            composerImpl.y();
        } else {
            c1.f_2 fillModifier = ((z.b2_2) null).h(c1.f_2.a_2.y);
            composerImpl.e(733328855);
            u1.c0_2 measurePolicy = ((z.j_2) null).c(c1.a_2.a_3.a, false, composerImpl);
            composerImpl.e(-1323940314);
            o2.c_2 density = (o2.c_2) composerImpl.v(u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) composerImpl.v(u1_2.p_3);
            androidx.compose.ui.node.e_2$a nodeConstructor = w1.e_2.a_2.b_4;
            x0.a_2 materializer = u1.r_2.b(fillModifier);
            // The composer's a_5 field must be a q0.d_2; otherwise o_2.q() is called and the
            // method throws.
            if (!(composerImpl.a_5 instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composerImpl.t();
            // When L is true the node is created through J with nodeConstructor; otherwise B() is
            // called instead.
            if (composerImpl.L) {
                composerImpl.J(nodeConstructor);
            } else {
                composerImpl.B();
            }
            composerImpl.x = false;
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, measurePolicy, w1.e_2.a_2.e_4);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, density, w1.e_2.a_2.d_4);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, layoutDirection, w1.e_2.a_2.f);
            unnamed.f_2.c(0, materializer, unnamed.d_2.i(composerImpl, viewConfiguration, w1.e_2.a_2.g, composerImpl), composerImpl, 2058660585);
            c1.b_2 center = c1.a_2.a_3.e;
            z.i_2 boxScope = new z.i_2(center, false);
            // The colour handed to p3_2.a comes from OsirisUiUtils.getAppBarColor(), converted by
            // b6.y_2.d.
            p3_2.a(0.0F, 0, 0, 28, b6.y_2.d(OsirisUiUtils.getAppBarColor()), 0L, composerImpl, boxScope);
            unnamed.g_2.d(composerImpl, false, true, false, false);
        }
        // As in the other functions, a non-null scope gets a lambda that calls LoadingIndicator
        // again with changed | 1 run through l_2.I.
        b2_2 scope = composerImpl.X();
        if (scope != null) {
            final class RecomposeLoadingIndicator extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    q0.i_2 recomposer = (q0.i_2) obj;
                    ((Number) obj2).intValue();
                    ShoppingCatalogScreen.LoadingIndicator(recomposer, androidx.appcompat.widget.l_2.I(changed | 1));
                    return Unit.INSTANCE;
                }

                public RecomposeLoadingIndicator() {
                    super(2);
                }
            }
            scope.d = new RecomposeLoadingIndicator();
        }
    }
}
