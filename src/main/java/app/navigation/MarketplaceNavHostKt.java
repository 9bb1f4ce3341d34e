/*
 * Builds the marketplace navigation graph and turns view-model state into navigation.
 * BuildMarketplaceNavHost registers five destinations on one NavHostController. On every call it
 * then reads the latest shop action and the deep-link state and either navigates or stores a
 * search. A DeepLinkResolver classifies deepLinkViewModel.pendingUri into a ProductNavEvent
 * written to the view model's uiState, and the deep-link branch acts on uiStateFlow's value.
 * navigateToProductDetail and navigateToProductImage build concrete paths for the
 * ProductDetailRoute and ProductImageRoute patterns.
 */
package app.navigation;

import android.net.Uri;
import android.util.Base64;

import androidx.lifecycle.o_2;

import com.valbemex.client.osiris.marketplace.viewmodel.DeepLinkViewModel;
import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel;
import com.google.crypto.tink.shaded.protobuf.j1_2;

import app.api.DeepLinkService;

import app.shop.ui2.ProductDetailEvent;
import app.shop.ui2.ProductNavEvent;
import app.shop.ui2.RedeemEvent;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.analytics.Logger;

import kotlin.Unit;

import androidx.navigation.NavHostController;
import androidx.navigation.NavGraphBuilder;

import belnelor.SearchQueryParser;

import q0.b2_2;
import q0.d3;
import q0.w0_2;

import r4.q;

import kotlinx.coroutines.CoroutineScope;

import app.shop.SocialActionListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarketplaceNavHostKt {
    /**
     * shoppingCatalogViewModel, deepLinkViewModel and navController must be non-null; modifier and
     * onProductEvent may be replaced through defaults. padding is forwarded only to the shop,
     * wishlist and token destinations; product detail and product image never see it.
     */
    public static final void BuildMarketplaceNavHost(final ShoppingCatalogViewModel shoppingCatalogViewModel, final DeepLinkViewModel deepLinkViewModel, final NavHostController navController, c1.f_2 modifier, final float padding, xq.l_2<? super ProductDetailEvent, Unit> onProductEvent, q0.i_2 composer, final int changed, final int defaults) {
        c1.f_2 resolvedModifier;
        xq.l_2 resolvedOnSelect;
        Intrinsics.checkNotNullParameter(shoppingCatalogViewModel, "shoppingCatalogViewModel");
        Intrinsics.checkNotNullParameter(deepLinkViewModel, "deepLinkViewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        q0.j_2 $composer = composer.r(1439646103);
        // The 8 bit of defaults selects c1.f_2.a_2.y for the modifier, and the 32 bit selects
        // NoOpProductListener for onProductEvent. With defaults = 40, both are replaced regardless
        // of what was passed.
        if ((defaults & 8) != 0) {
            resolvedModifier = c1.f_2.a_2.y;
        } else {
            resolvedModifier = modifier;
        }
        if ((defaults & 32) != 0) {
            resolvedOnSelect = NoOpProductListener.INSTANCE;
        } else {
            resolvedOnSelect = onProductEvent;
        }
        // The destination lambdas and Restart capture these final copies, so all of them see the
        // resolved values rather than the raw parameters.
        final c1.f_2 contentModifier = resolvedModifier;
        final xq.l_2 onSelect = resolvedOnSelect;

        // Receives the NavGraphBuilder and registers every marketplace destination. Navigation
        // elsewhere in this class relies on these routes: navigateToProductDetail,
        // navigateToProductImage and "catalog_wishlist" must match them. A "redeem_products/" path
        // reaches TokenSearchContent only if RedeemNavRoutes.ROUTE accepts it.
        final class NavGraphContent extends Lambda implements xq.l_2 {
            public NavGraphContent() {
                super(1);
            }

            @Override
            public final Object O(Object obj) {
                NavGraphBuilder navHost = (NavGraphBuilder) obj;
                Intrinsics.checkNotNullParameter(navHost, "$this$NavHost");

                // Shop Module
                j1_2.o(navHost, "axp_shop", null, x0.b_2.c(242104818, new ShoppingCatalogContent(shoppingCatalogViewModel, contentModifier, padding, onSelect, changed), true), 6);

                // Product Module
                String productDetailRoute = ProductDetailRoute.PRODUCT_DETAIL_ROUTE;
                List<p4.e_2> productDetailArguments = ProductDetailRoute.productDetailArguments;
                List<p4.r_2> productDetailDeepLinks = ProductDetailRoute.productDetailDeepLinks;
                // Product detail and the redeem screen are registered through j1_2.n together with
                // their argument and deep-link lists. The other three destinations go through
                // j1_2.o.
                j1_2.n(navHost, productDetailRoute, productDetailArguments, productDetailDeepLinks, x0.b_2.c(1622640859, new ProductDetailContent(shoppingCatalogViewModel, contentModifier, onSelect, changed), true));

                // ProductImageContent reads product_image_url from its entry, so this registration
                // depends on productImageArguments declaring that name.
                j1_2.o(navHost, ProductImageRoute.PRODUCT_IMAGE_ROUTE, ProductImageRoute.productImageArguments, x0.b_2.c(1451801402, new ProductImageContent(changed, contentModifier, onSelect), true), 4);

                // Wishlist Module
                j1_2.o(navHost, "catalog_wishlist", null, x0.b_2.c(1280961945, new CatalogWishlistContent(padding, changed, contentModifier, navController, shoppingCatalogViewModel, onSelect), true), 6);

                // Tokens Module
                String redeemRoute = RedeemNavRoutes.ROUTE;
                List<p4.e_2> redeemArguments = RedeemNavRoutes.ARGUMENTS;
                List<p4.r_2> redeemDeepLinks = RedeemNavRoutes.DEEP_LINKS;
                j1_2.n(navHost, redeemRoute, redeemArguments, redeemDeepLinks, x0.b_2.c(1110122488, new TokenSearchContent(padding, onSelect, changed, shoppingCatalogViewModel), true));

                return Unit.INSTANCE;
            }
        }

        // q.a gets null in place of a modifier, unlike the celebrations host; contentModifier only
        // reaches the destination content. "axp_shop" is the same route registered first in
        // NavGraphContent.
        q.a(navController, "axp_shop", null, null, new NavGraphContent(), $composer, 56, 12);

        // React to the latest shop action
        final d3 shopActionsState = o_2.h(shoppingCatalogViewModel.shopActionFlow, $composer);
        Intrinsics.checkNotNullParameter(shopActionsState, "shopActionsState");

        // This check runs on every invocation, so a RedeemDone still held in the state calls
        // androidx.navigation.NavController.p again each time. RedeemRetry makes the same q() call as NavigateUpAction.
        // RedeemStart, RedeemClear and ShowBottomBar trigger no navigation.
        RedeemEvent redeemEvent = (RedeemEvent) shopActionsState.getValue();
        if (redeemEvent instanceof RedeemEvent.RedeemRetry) {
            navController.navigateUp();
        } else if (redeemEvent instanceof RedeemEvent.RedeemDone) {
            // Targets the route that CatalogWishlistContent was registered under.
            p4.o_2.p(navController, "catalog_wishlist", null, 6);
        } else if (!(redeemEvent instanceof RedeemEvent.RedeemStart) && !Intrinsics.areEqual(redeemEvent, RedeemEvent.RedeemClear.INSTANCE) && !(redeemEvent instanceof RedeemEvent.ShowBottomBar)) {
            boolean isCheckout = redeemEvent instanceof RedeemEvent.GoToRedeemCheckout;
        }

        // Deep link resolution
        ProductNavEvent value = (ProductNavEvent) o_2.h(deepLinkViewModel.uiStateFlow, $composer).getValue();
        // The value is read through a state holder, as shopActionFlow is, so the resolver's result
        // below recomposes this. Every branch that navigates or stores a search calls reset()
        // first; NavEventStart is left untouched.
        if (value instanceof ProductNavEvent.NavEventStart) {
        } else if (value instanceof ProductNavEvent.NavEventBack) {
            // NavEventBack is published when a link is unrecognized, or carries an empty id or
            // unusable search. Here it only clears the state and nothing navigates.
            deepLinkViewModel.reset();
        } else if (value instanceof ProductNavEvent.ToProductDetail) {
            ProductNavEvent.ToProductDetail toProductDetail = (ProductNavEvent.ToProductDetail) value;
            String productId = toProductDetail.productId;
            Intrinsics.checkNotNullParameter(productId, "productId");
            String tokenId = toProductDetail.tokenId;
            Intrinsics.checkNotNullParameter(tokenId, "tokenId");
            deepLinkViewModel.reset();
            // For example, productId "42" with tokenId "7" produces the path product_detail/42/7.
            navigateToProductDetail(navController, productId, tokenId);
        } else if (value instanceof ProductNavEvent.ToRedeemProducts) {
            int redeemTokenId = ((ProductNavEvent.ToRedeemProducts) value).tokenId;
            deepLinkViewModel.reset();
            String redeemNavRoute = RedeemNavRoutes.ROUTE;
            // The path is plain concatenation: tokenId 15 becomes redeem_products/15. The resolver
            // publishes this event only for a non-zero id.
            p4.o_2.p(navController, "redeem_products/" + redeemTokenId, null, 6);
        } else if (value instanceof ProductNavEvent.ToProductSearch) {
            SocialActionListener searchInfo = ((ProductNavEvent.ToProductSearch) value).info;
            Intrinsics.checkNotNullParameter(searchInfo, "searchInfo");
            deepLinkViewModel.reset();
            // Nothing navigates here; the parsed search is only stored on the catalog view model.
            shoppingCatalogViewModel.pendingSearch = searchInfo;
        }

        // Suspend block that leaves exactly one final ProductNavEvent on uiState. The checks run
        // in order: product-detail link, then tag-search link, then redeem link, then anything
        // else. Each empty id or unusable search degrades to NavEventBack.
        @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.valbemex.client.osiris.navigation.MarketplaceNavHostKt$BuildMarketplaceNavHost$3", f = "MarketplaceNavHost.kt", l = {}, m = "invokeSuspend")
        final class DeepLinkResolver extends rq.i_2 implements xq.p_2 {
            final DeepLinkViewModel deepLinkViewModel;

            DeepLinkResolver(DeepLinkViewModel deepLinkViewModel, kotlin.coroutines.Continuation<? super DeepLinkResolver> continuation) {
                super(2, (kotlin.coroutines.Continuation) continuation);
                this.deepLinkViewModel = deepLinkViewModel;
            }

            @Override
            public final kotlin.coroutines.Continuation<Unit> j(Object obj, kotlin.coroutines.Continuation<?> continuation) {
                // Builds a new resolver bound to the same view model for each start.
                return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new DeepLinkResolver(deepLinkViewModel, (kotlin.coroutines.Continuation) continuation);
            }

            @Override
            public final Object r0(Object p0, Object p1) {
                // Runs the body l of the copy produced by j, with Unit as its input.
                return ((DeepLinkResolver) (Object) j((CoroutineScope) p0, (kotlin.coroutines.Continuation) p1)).l(Unit.INSTANCE);
            }

            @Override
            public final Object l(Object obj) {
                // Turns a failed resumption result into a thrown exception before any state is
                // written.
                kotlin.ResultKt.throwOnFailure(obj);
                final DeepLinkViewModel dvm = deepLinkViewModel;
                Uri pendingUri = dvm.pendingUri;
                final MutableStateFlow mutableStateFlow = dvm.uiState;
                // A null pendingUri publishes NavEventStart, but no return follows. Every path
                // through the checks below writes uiState again, so NavEventStart is never the
                // final value here.
                if (pendingUri == null) {
                    mutableStateFlow.setValue(ProductNavEvent.NavEventStart.INSTANCE);
                }
                if (DeepLinkService.isCatalogProductDetailsLink(dvm.pendingUri)) {
                    String productId = DeepLinkService.getCatalogProductId(dvm.pendingUri).getPk();
                    // A null or empty pk degrades to NavEventBack instead of opening a detail page
                    // without an id.
                    if (productId != null && productId.length() != 0) {
                        Intrinsics.checkNotNullExpressionValue(productId, "productId");
                        mutableStateFlow.setValue(new ProductNavEvent.ToProductDetail(productId));
                    } else {
                        mutableStateFlow.setValue(ProductNavEvent.NavEventBack.INSTANCE);
                    }
                } else {
                    Uri tagSearchUri = dvm.pendingUri;
                    boolean isTagSearchLink;
                    // The whole path must match catalogTagPattern, because matches is used rather
                    // than find. A null uri or path is logged and counts as not a tag search,
                    // which moves on to the redeem check.
                    if (tagSearchUri != null && tagSearchUri.getPath() != null) {
                        String path = tagSearchUri.getPath();
                        isTagSearchLink = DeepLinkService.catalogTagPattern.matcher(path).matches();
                    } else {
                        Logger.log("wd.g",
                                "Uri provided was null or invalid in DeepLinkService.isCatalogProductTagSearchLink");
                        isTagSearchLink = false;
                    }
                    if (isTagSearchLink) {
                        Uri searchUri = dvm.pendingUri;
                        String catalogValue = null;
                        String queryParameter;
                        if (searchUri != null) {
                            queryParameter = searchUri.getQueryParameter("search");
                        } else {
                            queryParameter = null;
                        }
                        // The query value is URL-encoded text wrapped in Base64
                        try {
                            // The decode runs in three steps: Base64 with flags 0, then bytes read
                            // as UTF-8, then URLDecoder. So "+" or "%20" in the decoded text both
                            // become spaces.
                            if (queryParameter != null && queryParameter.length() != 0) {
                                byte[] decoded = Base64.decode(queryParameter, 0);
                                Intrinsics.checkNotNullExpressionValue(decoded, "base64Decoder");
                                Charset charset = StandardCharsets.UTF_8;
                                Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                                catalogValue = URLDecoder.decode(new String(decoded, charset), StandardCharsets.UTF_8.toString());
                            }
                        } catch (Exception e) {
                            timber.log.Timber.Forest logTree = timber.log.Timber.Forest;
                            logTree.tag("extractQueryValue");
                            logTree.d("cant extract value from %s", queryParameter);
                        }
                        // parse receives null when the search parameter was absent, empty or
                        // failed to decode.
                        SocialActionListener parsedSearch = SearchQueryParser.parse(catalogValue);
                        // A search is published when the term is non-empty and not ignored, or
                        // when the term is ignored but custom tags exist. Not ignored with term ""
                        // goes back, and so does ignored with no tags; ignored with one tag
                        // searches.
                        if (parsedSearch.isTermIgnored() || !(parsedSearch.getTerm().length() == 0)) {
                            if (!parsedSearch.isTermIgnored() || !parsedSearch.getCustomTags().isEmpty()) {
                                mutableStateFlow.setValue(new ProductNavEvent.ToProductSearch(parsedSearch));
                            } else {
                                mutableStateFlow.setValue(ProductNavEvent.NavEventBack.INSTANCE);
                            }
                        } else {
                            mutableStateFlow.setValue(ProductNavEvent.NavEventBack.INSTANCE);
                        }
                    } else if (DeepLinkService.isRedeemLink(dvm.pendingUri)) {
                        int id = DeepLinkService.getRedeemId(dvm.pendingUri);
                        // An id of 0 is treated as no id, so the result is NavEventBack rather
                        // than a redeem route.
                        if (id == 0) {
                            mutableStateFlow.setValue(ProductNavEvent.NavEventBack.INSTANCE);
                        } else {
                            mutableStateFlow.setValue(new ProductNavEvent.ToRedeemProducts(id));
                        }
                    } else {
                        mutableStateFlow.setValue(ProductNavEvent.NavEventBack.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
            }
        }

        // A fresh DeepLinkResolver with a null continuation is built on every call and passed to
        // w0_2.e, with pendingUri as the first argument.
        w0_2.e(deepLinkViewModel.pendingUri, new DeepLinkResolver(deepLinkViewModel, null), $composer);

        // Re-invokes this composable when the scope is recomposed
        b2_2 endRestartGroup = $composer.X();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements xq.p_2 {
                public Restart() { super(2); }

                @Override
                public final Object r0(Object p0, Object p1) {
                    q0.i_2 restartComposer = (q0.i_2) p0;
                    ((Number) p1).intValue();
                    // Re-enters with contentModifier, onSelect and the original defaults, so
                    // defaulted arguments resolve the same way again.
                    BuildMarketplaceNavHost(shoppingCatalogViewModel, deepLinkViewModel, navController, contentModifier, padding, onSelect, restartComposer, androidx.appcompat.widget.l_2.I(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.d = new Restart();
        }
    }

    /**
     * URL-encodes the url so that it fills the single {product_image_url} segment. For example,
     * "a/b c.png" becomes the path product_image/a%2Fb+c.png.
     */
    public static final void navigateToProductImage(NavHostController navHostController, String productUrl) {
        try {
            Intrinsics.checkNotNullParameter(navHostController, "<this>");
            Intrinsics.checkNotNullParameter(productUrl, "productUrl");
            String PRODUCT_IMAGE_ROUTE = ProductImageRoute.PRODUCT_IMAGE_ROUTE;
            String encode = URLEncoder.encode(productUrl, "UTF-8");
            NavHostController $this$navigate$iv = navHostController;
            p4.o_2.p($this$navigate$iv, "product_image/".concat(encode), null, 6);
        } catch (Throwable thrown) {
            // encode declares the checked UnsupportedEncodingException; rethrow passes any
            // throwable on unchanged without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Fills product_detail/{product_id}/{token_id} by concatenation. Unlike
     * navigateToProductImage, the ids are appended as-is without URL encoding.
     */
    public static final void navigateToProductDetail(NavHostController navHostController, String productId, String tokenId) {
        String id = productId;
        Intrinsics.checkNotNullParameter(navHostController, "<this>");
        Intrinsics.checkNotNullParameter(id, "productId");
        Intrinsics.checkNotNullParameter(tokenId, "tokenId");
        String PRODUCT_DETAIL_ROUTE = ProductDetailRoute.PRODUCT_DETAIL_ROUTE;
        StringBuilder sb = new StringBuilder();
        sb.append("product_detail/");
        sb.append(id);
        sb.append("/");
        sb.append(tokenId);
        NavHostController $this$navigate$iv = navHostController;
        p4.o_2.p($this$navigate$iv, sb.toString(), null, 6);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // throwable propagates. The declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
