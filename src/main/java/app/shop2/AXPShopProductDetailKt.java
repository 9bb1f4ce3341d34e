/*
 * Renders a product detail screen with Jetpack Compose. ProductDetailPage looks up the view
 * models, hands over a coroutine body that starts the product requests, and passes the resulting
 * search state to ProductDetailContent. ProductDetailContent switches between a spinner,
 * ProductDetailLayout and ProductErrorState. ProductDetailLayout places ProductDetailBody above
 * one footer: RedeemButton when showPoints is true, otherwise ProductActions with its cart and
 * wish-list buttons. ProductDetailBody keeps its own variant selection and mirrors each color or
 * size pick into the selection that ProductDetailContent holds. Several composables write
 * view-model state directly from composition, so those writes repeat on every recomposition.
 */
package app.shop2;

import android.content.Context;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.dialog.DialogButtons;

import app.osiris.OsirisUiUtils;

import app.approvals.ApiResponseCallback;

import app.shop.ShopBodyUiState;

import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel;
import com.valbemex.client.osiris.shop.viewmodel.ProductDetailViewModel;

import app.analytics.DialogFactory;

import featureflag.service.FeatureFlags;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import loaders.LoadProductDetails;
import app.product.ProductDetailCancelHandler;

import app.locale.LocaleManager;

import app.navigation.MarketplaceNavHostKt;

import app.network.RequestDispatcher;
import app.network.Resource;

import org.json.JSONException;

import app.data.Product;

import app.gallery.ProductDescriptionSection;
import app.gallery.ItemDetailsScreen;
import app.gallery.GalleryScreens;
import app.gallery.ProductOptionsKt;
import app.gallery.ProductDetailsKt;
import app.gallery.VariantSelectionState;
import app.gallery.ProgressSpinner;


import app.shop.model.ProductDetailsPricingDetails;
import app.shop.model.ProductDetails;
import app.shop.model.ProductDetailSpecification;
import app.shop.model.ProductDetailsImages;
import app.shop.model.ProductVariant;
import app.shop.model.ProductVariantOption;
import app.shop.model.ProductOption;

import product.loader.TeyosProductLoader;

import app.api.CatalogRequests;
import app.api.ServiceLocator;

import app.di2.MainApplication;

import app.shop3.Cart;
import app.shop3.ProductRequestViewModel;

import app.shop.ui2.CartState;
import app.shop.ui2.RedeemEvent;
import app.shop.ui2.CartNavEvent;
import app.shop.ui2.ProductSearchEvent;
import app.shop.ui2.ProductDetailEvent;

import app.ui.theme.ColorPalette;
import app.ui.theme.AppTypography;

import app.newsfeed.ui.NumberFormatVisualTransformation;
import app.newsfeed.ui.ShopCartButtons;

import app.product.swipe.WishlistComposables;

import androidx.compose.material3.w5_2;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlinx.coroutines.Dispatchers;


/**
 * Holds only static composables and has no fields. All state shared between them lives in the view
 * models or in values remembered by the composer.
 */
public final class AXPShopProductDetailKt {
    /**
     * Entry composable for one product. It resolves its defaults, fetches ProductRequestViewModel
     * and ProductDetailViewModel, and mirrors productsLiveData into a remembered state. It then
     * hands over LoadProductEffect to start the requests and renders ProductDetailContent with a
     * checkout callback. The callback can only fire once the redeem resource holds a product.
     */
    public static final void ProductDetailPage(ShoppingCatalogViewModel shoppingCatalogViewModel, String productId, int tokenId, Modifier modifier,
            Function1<? super ProductDetailEvent, Unit> onTopBarState, boolean showPoints, String collectionId, Composer composer, int changed, int changed1) {
        q0.j_2 currentComposer = q0.j_2.of(composer).startRestartGroup(1433580468);
        Modifier resolvedModifier;
        // Bits of changed1 pick defaults: 8 for the modifier, 0x10 for the no-op top bar callback,
        // 0x20 for showPoints false and 0x40 for collectionId null. Example: changed1 = 0x30 keeps
        // the caller's modifier and collectionId but replaces onTopBarState and forces showPoints
        // to false.
        if ((changed1 & 8) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        Function1 resolvedOnTopBarState;
        if ((changed1 & 0x10) != 0) {
            resolvedOnTopBarState = ProductDetailPageTopBarDefault.INSTANCE;
        } else {
            resolvedOnTopBarState = onTopBarState;
        }
        if ((changed1 & 0x20) != 0) {
            showPoints = false;
        }
        String resolvedCollectionId = (changed1 & 0x40) != 0 ? null : collectionId;
        // Redeem view model from the current ViewModelStoreOwner
        currentComposer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner redeemOwner = n4.a_2.a(currentComposer);
        // With no owner in the composition this throws IllegalStateException before any view model
        // is obtained. The second lookup below checks again in the same way.
        if (redeemOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.viewmodel.CreationExtras redeemFactory = androidx.appcompat.widget.l_2.k(redeemOwner, currentComposer);
        currentComposer.startReplaceableGroup(564614654);
        ViewModel redeemViewModel = n4.b_2.b(ProductRequestViewModel.class, redeemOwner, redeemFactory, currentComposer);
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        ProductRequestViewModel redeemProductViewModel = (ProductRequestViewModel) redeemViewModel;
        // Product detail view model from the current ViewModelStoreOwner
        currentComposer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner detailOwner = n4.a_2.a(currentComposer);
        if (detailOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.viewmodel.CreationExtras detailFactory = androidx.appcompat.widget.l_2.k(detailOwner, currentComposer);
        currentComposer.startReplaceableGroup(564614654);
        ViewModel detailViewModel = n4.b_2.b(ProductDetailViewModel.class, detailOwner, detailFactory, currentComposer);
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        ProductDetailViewModel productDetailViewModel = (ProductDetailViewModel) detailViewModel;
        // This search state is the value ProductDetailContent switches on to choose the spinner,
        // the layout or the error view.
        ProductSearchEvent productState = (ProductSearchEvent) androidx.lifecycle.o_2.h(productDetailViewModel.availability, currentComposer).getValue();
        androidx.lifecycle.MutableLiveData productResource = redeemProductViewModel.productsLiveData;
        // Observe the product resource live data as compose state
        currentComposer.startReplaceableGroup(-2027206144);
        Object initialResource = productResource.getValue();
        currentComposer.startReplaceableGroup(411178300);
        LifecycleOwner lifecycleOwner = (LifecycleOwner) currentComposer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        currentComposer.startReplaceableGroup(-492369756);
        Object resourceSlot = currentComposer.rememberedValue();
        // The state is created only while the slot is empty. Both branches of the seed read
        // productResource.getValue(), because initialResource was taken from the same LiveData
        // just before. The resulting state is what CheckoutNavigation reads.
        if (resourceSlot == Composer.Companion.getEmpty()) {
            resourceSlot = androidx.lifecycle.o_2.v(productResource.isInitialized() ? productResource.getValue() : initialResource);
            currentComposer.updateRememberedValue(resourceSlot);
        }
        currentComposer.endReplaceableGroup();
        MutableState resourceState = (MutableState) resourceSlot;
        q0.w0_2.a(productResource, lifecycleOwner, new y0.c_2(productResource, lifecycleOwner, resourceState), currentComposer);
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        // Read once per composition and captured by CheckoutNavigation. A click sees the resource
        // of the composition that built the lambda, and each recomposition builds a new lambda.
        Resource productResourceValue = (Resource) resourceState.getValue();
        // isSwag fixes marketplace mode for the whole page. LoadProductEffect captures it, and
        // ProductDetailContent passes it down to the layout, body and actions.
        boolean marketplaceMode = (Boolean) androidx.lifecycle.o_2.h(productDetailViewModel.isSwag, currentComposer).getValue();
        String collection = resolvedCollectionId;
        boolean redeemMode = showPoints;
        // Coroutine body that starts the product requests. It captures productId, tokenId, the
        // mode flags, collection and both view models from the composition that built it. create
        // makes a fresh instance over the same captured values.
        @DebugMetadata(c = "com.valbemex.client.osiris.marketplace.ui.compose.AXPShopProductDetailKt$AXPShopProductDetail$2", f = "AXPShopProductDetail.kt", l = {}, m = "invokeSuspend")
        final class LoadProductEffect extends SuspendLambda implements Function2<Object, Object, Object> {
            LoadProductEffect(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                // invoke builds a new instance through create and runs invokeSuspend once with
                // Unit. The body has no suspension point, so it finishes in that single call.
                return ((LoadProductEffect) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LoadProductEffect(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows a failure the coroutine was resumed with, before any view-model state
                // is touched.
                kotlin.ResultKt.throwOnFailure(result);
                String requestedId = productId;
                boolean marketplace = marketplaceMode;
                String requestedCollection = collection;
                ProductDetailViewModel model = productDetailViewModel;
                // SearchStart is set first, so the content switch shows the loader before any request
                // goes out.
                model.availabilityState.setValue(ProductSearchEvent.SearchStart.INSTANCE);
                // In marketplace mode the cart is made visible and the CatalogRequests fetch is not
                // used. Only the details request below runs.
                if (marketplace) {
                    CartState.AvailableCart visible = new CartState.AvailableCart(true);
                    model.variantState.setValue(visible);
                } else {
                    // A null productId skips the catalog request. A non-numeric one such as "abc"
                    // makes Integer.parseInt throw NumberFormatException, which ends the body
                    // before the details request is built.
                    Integer parsedId;
                    if (requestedId != null) {
                        parsedId = Integer.parseInt(requestedId);
                    } else {
                        parsedId = null;
                    }
                    if (parsedId != null) {
                        int idValue = parsedId;
                        Product payload = new Product();
                        // Going through int normalizes the id: "007" parses to 7 and is sent as
                        // "7". ProductDetailSpecification and the redeem payload still get the raw
                        // "007".
                        String idText = String.valueOf(idValue);
                        // A JSONException from put is only printed. The catalog request is still
                        // sent, possibly without the key.
                        try {
                            payload.put(Product.PK_KEYS[0], idText);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        CatalogRequests service = ServiceLocator.getService(CatalogRequests.class);
                        RequestDispatcher endpoint = MainApplication.requestDispatcher;
                        ApiResponseCallback onSuccess = new ApiResponseCallback(7, model);
                        ProductDetailCancelHandler onError = new ProductDetailCancelHandler(model);
                        CatalogRequests.getProduct(endpoint, onSuccess, onError, payload);
                    }
                }
                // Region and language are read when the body runs, so they follow the session and
                // locale at that moment.
                String regionCode = MainApplication.session.getRegionCode();
                String languageCode = LocaleManager.getCurrentLanguageTag();
                // Built in both modes. requestedCollection is null when the caller set bit 0x40 of
                // changed1 or passed null.
                ProductDetailSpecification request = new ProductDetailSpecification(regionCode, languageCode, requestedId, marketplace, requestedCollection);
                // LoadProductDetails, built from model and request, is passed along with
                // Dispatchers.getIO() and a value derived from model.
                rt.f_2.b(f.b_2.A(model), Dispatchers.getIO(), 0, new LoadProductDetails(model, request, null), 2);
                // The redeem load runs only when all three hold: not marketplace mode, a non-null
                // productId, and showPoints true when the page composed.
                if (!marketplaceMode) {
                    String redeemId = productId;
                    if (redeemId != null) {
                        Integer.parseInt(redeemId);
                        int token = tokenId;
                        if (redeemMode) {
                            ProductRequestViewModel redeemModel = redeemProductViewModel;
                            Product payload = new Product();
                            try {
                                payload.put(Product.PK_KEYS[0], redeemId);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            try {
                                // tokenId is stored as an int under the "tokenId" key, next to the
                                // raw product id string.
                                payload.put("tokenId", token);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The loader is given productsLiveData, the LiveData this page mirrors
                            // into resourceState for CheckoutNavigation. Its return value is kept
                            // in pendingRequest.
                            redeemModel.pendingRequest = new TeyosProductLoader().load(redeemModel.productsLiveData, payload);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        q0.w0_2.e(productId, new LoadProductEffect(null), currentComposer);
        // Emits GoToRedeemCheckout only when both the resource and its payload are present. Until
        // the redeem data has arrived, a click does nothing.
        final class CheckoutNavigation extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Checks the resource captured at composition. A null resource or a null value
                // does nothing, so a click before the redeem data arrives is dropped.
                Resource<Product> resource = productResourceValue;
                if (resource != null) {
                    Product payload = resource.value;
                    if (payload != null) {
                        ShoppingCatalogViewModel model = shoppingCatalogViewModel;
                        RedeemEvent.GoToRedeemCheckout event = new RedeemEvent.GoToRedeemCheckout(payload);
                        // The only effect is this write to the catalog view model's redeemState.
                        // The product payload travels inside the event.
                        model.redeemState.setValue(event);
                    }
                }
                return Unit.INSTANCE;
            }

            public CheckoutNavigation() {
                super(0);
            }
        }
        // CheckoutNavigation travels through ProductDetailContent and ProductDetailLayout to the
        // redeem button, wrapped in CheckoutClickHandler twice on the way.
        ProductDetailContent(productState, shoppingCatalogViewModel, resolvedModifier, showPoints, resolvedOnTopBarState, marketplaceMode,
                new CheckoutNavigation(), currentComposer, changed >> 3 & 0x380 | 0x40 | changed >> 6 & 0x1c00 | changed & 0xe000, 0);
        ScopeUpdateScope restartScope = currentComposer.endRestartGroup();
        // A non-null scope gets a lambda that re-enters this function with the resolved modifier,
        // callback, showPoints and collectionId. changed1 is passed unchanged, so any default bits
        // reapply the same defaults.
        if (restartScope != null) {
            Modifier restartModifier = resolvedModifier;
            Function1 restartOnTopBarState = resolvedOnTopBarState;
            final class ProductDetailPageRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    AXPShopProductDetailKt.ProductDetailPage(shoppingCatalogViewModel, productId, tokenId, restartModifier, restartOnTopBarState, redeemMode,
                            collection, restartComposer, androidx.appcompat.widget.l_2.I(changed | 1), changed1);
                    return Unit.INSTANCE;
                }

                public ProductDetailPageRestart() {
                    super(2);
                }
            }
            restartScope.updateScope(new ProductDetailPageRestart());
        }
    }

    /**
     * Lays out ProductDetailBody and one footer for a loaded product. In this file it is called
     * from ProductDetailContent's SuccessProductDetail branch and from its own restart, with the
     * shared variant selection and its updater.
     */
    public static final void ProductDetailLayout(ProductDetails productDetails, ShoppingCatalogViewModel shoppingCatalogViewModel, VariantSelectionState variantState,
            Function1<? super VariantSelectionState, Unit> onVariantStateChanged, Modifier modifier, boolean showPoints,
            Function1<? super ProductDetailEvent, Unit> onTopBarState, Function0<Unit> onNavigateToCheckout, boolean marketplaceMode, Composer composer, int changed,
            int changed1) {
        q0.j_2 currentComposer = q0.j_2.of(composer).startRestartGroup(-2004438770);
        Modifier resolvedModifier;
        // Bit 0x10 of changed1 gives Modifier.Companion, 0x40 the no-op top bar callback, and
        // 0x100 marketplaceMode false. ProductDetailContent passes 0, so its own values are used
        // there.
        if ((changed1 & 0x10) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        Function1 resolvedOnTopBarState = (changed1 & 0x40) != 0 ? ProductDetailLayoutTopBarDefault.INSTANCE : onTopBarState;
        boolean resolvedMarketplaceMode = (changed1 & 0x100) != 0 ? false : marketplaceMode;
        // Sent on every composition of this layout, not just the first. The catalog view model
        // keeps getting ShowBottomBar(false) while the layout is shown.
        RedeemEvent.ShowBottomBar visibility = new RedeemEvent.ShowBottomBar(false);
        shoppingCatalogViewModel.redeemState.setValue(visibility);
        Modifier layoutModifier = z.b2_2.h(resolvedModifier);
        // Constraint layout with the product body and its footer
        currentComposer.startReplaceableGroup(-270267587);
        currentComposer.startReplaceableGroup(-3687241);
        Object measurerSlot = currentComposer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The measurer, scope and flag are created on first composition and reused afterwards. The
        // pair built from them therefore refers to the same instances on every recomposition.
        if (measurerSlot == empty) {
            measurerSlot = new s2.p_2();
            currentComposer.updateRememberedValue(measurerSlot);
        }
        currentComposer.endReplaceableGroup();
        s2.p_2 measurer = (s2.p_2) measurerSlot;
        currentComposer.startReplaceableGroup(-3687241);
        Object scopeSlot = currentComposer.rememberedValue();
        if (scopeSlot == empty) {
            scopeSlot = new s2.k_2();
            currentComposer.updateRememberedValue(scopeSlot);
        }
        currentComposer.endReplaceableGroup();
        s2.k_2 constraintScope = (s2.k_2) scopeSlot;
        currentComposer.startReplaceableGroup(-3687241);
        Object remeasureSlot = currentComposer.rememberedValue();
        if (remeasureSlot == empty) {
            remeasureSlot = androidx.lifecycle.o_2.v(Boolean.FALSE);
            currentComposer.updateRememberedValue(remeasureSlot);
        }
        currentComposer.endReplaceableGroup();
        // The pair's first element is the measure policy handed to the layout node at the end of
        // this method.
        Pair measurePolicyPair = cl.j_2.i(constraintScope, (MutableState) remeasureSlot, measurer, currentComposer);
        MeasurePolicy measurePolicy = (MeasurePolicy) measurePolicyPair.getFirst();
        Function0 onHelpersChanged = (Function0) measurePolicyPair.getSecond();
        // Passes the semantics receiver and the remembered measurer to s2.r_2.a. It is attached
        // through the modifier built on the next statement.
        final class DesignInfoSemantics extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object receiver) {
                a2.y_2 semantics = (a2.y_2) receiver;
                s2.r_2.a(semantics, measurer);
                return Unit.INSTANCE;
            }

            public DesignInfoSemantics() {
                super(1);
            }
        }
        Modifier semanticsModifier = lk.a_2.w(layoutModifier, false, new DesignInfoSemantics());
        Function1 topBarCallback = resolvedOnTopBarState;
        boolean marketplace = resolvedMarketplaceMode;
        // Content of the layout node. It calls d and c on constraintScope, then b twice. The first
        // ref goes to the body and the second to whichever footer is shown.
        final class LayoutContent extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                q0.j_2 contentComposer = q0.j_2.of((Composer) composerArg);
                if ((((Number) changedArg).intValue() & 0xb) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    // The refs are taken in the same order each time the content runs, so bodyRef
                    // and footerRef keep their roles across recompositions.
                    constraintScope.d();
                    constraintScope.c();
                    s2.e_2 bodyRef = constraintScope.b();
                    s2.e_2 footerRef = constraintScope.b();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier bodyModifier = s2.k_2.a(companion, bodyRef, ProductBodyConstraints.INSTANCE);
                    int changedValue = changed;
                    int shifted = changedValue >> 12;
                    // The body receives variantState and onVariantStateChanged unchanged, so
                    // selection picks inside it reach ProductDetailContent's holder directly.
                    AXPShopProductDetailKt.ProductDetailBody(productDetails, showPoints, topBarCallback, bodyModifier, variantState, onVariantStateChanged,
                            marketplace, contentComposer,
                            shifted & 0x380 | (shifted & 0x70 | 0x8008) | changedValue << 6 & 0x70000 | changedValue >> 6 & 0x380000, 0);
                    // The footer choice follows showPoints: a redeem button wired to
                    // onNavigateToCheckout, or the cart actions for productDetails.productId. Both
                    // are placed with footerRef, and only one is composed per pass.
                    if (showPoints) {
                        contentComposer.startReplaceableGroup(-1357788457);
                        Modifier buttonModifier = s2.k_2.a(z.b2_2.j(w5_2.D(companion, 64, 0.0F, 2)), footerRef, RedeemButtonConstraints.INSTANCE);
                        contentComposer.startReplaceableGroup(1157296644);
                        Function0 checkout = onNavigateToCheckout;
                        boolean checkoutChanged = contentComposer.changed(checkout);
                        Object clickSlot = contentComposer.rememberedValue();
                        // The handler is rebuilt only when onNavigateToCheckout changes. Otherwise
                        // the remembered CheckoutClickHandler is reused, and RedeemButton wraps it
                        // again in its own.
                        if (checkoutChanged || clickSlot == Composer.Companion.getEmpty()) {
                            clickSlot = new CheckoutClickHandler(checkout);
                            contentComposer.updateRememberedValue(clickSlot);
                        }
                        contentComposer.endReplaceableGroup();
                        AXPShopProductDetailKt.RedeemButton(0, contentComposer, buttonModifier, (Function0) clickSlot);
                        contentComposer.endReplaceableGroup();
                    } else {
                        contentComposer.startReplaceableGroup(-1357788149);
                        // productDetails.productId is read here, so this branch requires a
                        // non-null productDetails whenever showPoints is false.
                        AXPShopProductDetailKt.ProductActions(shoppingCatalogViewModel, productDetails.productId, variantState,
                                s2.k_2.a(w5_2.D(companion, res.PrimitiveResources_androidKt.dimensionResource(com.valbemex.client.R.dimen.odstSpacing3, contentComposer), 0.0F, 2),
                                footerRef, ProductActionsConstraints.INSTANCE), contentComposer, 520, 0);
                        contentComposer.endReplaceableGroup();
                    }
                }
                return Unit.INSTANCE;
            }

            public LayoutContent() {
                super(2);
            }
        }
        // Builds the layout node from the semantics modifier, the content lambda and the
        // remembered measure policy.
        u1.r_2.a(semanticsModifier, x0.b_2.b(currentComposer, -819894182, new LayoutContent()), measurePolicy, currentComposer, 48, 0);
        currentComposer.endReplaceableGroup();
        ScopeUpdateScope restartScope = currentComposer.endRestartGroup();
        // Re-enters ProductDetailLayout with the resolved modifier, top bar callback and
        // marketplace flag, plus the same changed1.
        if (restartScope != null) {
            Modifier restartModifier = resolvedModifier;
            final class ProductDetailLayoutRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    AXPShopProductDetailKt.ProductDetailLayout(productDetails, shoppingCatalogViewModel, variantState, onVariantStateChanged, restartModifier,
                            showPoints, topBarCallback, onNavigateToCheckout, marketplace, restartComposer,
                            androidx.appcompat.widget.l_2.I(changed | 1), changed1);
                    return Unit.INSTANCE;
                }

                public ProductDetailLayoutRestart() {
                    super(2);
                }
            }
            restartScope.updateScope(new ProductDetailLayoutRestart());
        }
    }

    /**
     * Error view for SearchReset: an information icon, the unknown-error headline and the go-back
     * text in one column. It reports DetailRefresh to onTopBarState whenever its content runs.
     */
    public static final void ProductErrorState(Function1<? super ProductDetailEvent, Unit> onTopBarState, Modifier modifier, Composer composer, int changed,
            int changed1) {
        int dirty = changed;
        q0.j_2 currentComposer = q0.j_2.of(composer).startRestartGroup(-544442668);
        // dirty starts from changed and gains one flag per parameter. onTopBarState is compared by
        // instance when the caller has not already reported it. The modifier is compared with
        // changed, or flagged when bit 2 of changed1 requests the default.
        if ((changed1 & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (currentComposer.changedInstance(onTopBarState) ? 4 : 2) | changed;
        }
        int modifierDefault = changed1 & 2;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            resolvedModifier = modifier;
            dirty |= currentComposer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        // When the collected flags allow it and the composer is skipping, both the column and the
        // top-bar call are skipped. DetailRefresh is therefore sent only when the content actually
        // runs.
        if ((dirty & 0x5b) == 18 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // The default modifier is applied only on this path. On the skip path resolvedModifier
            // still holds the passed value, and the restart lambda sends it back with the same
            // changed1, so the default is applied again there.
            if (modifierDefault != 0) {
                resolvedModifier = companion;
            }
            // Runs each time the content composes, so the top bar switches to DetailRefresh whenever
            // this view is shown.
            onTopBarState.invoke(ProductDetailEvent.DetailRefresh.INSTANCE);
            Modifier columnModifier = z.b2_2.j(z.b2_2.g(resolvedModifier));
            z.e_2$b verticalArrangement = z.e_2.e;
            c1.b_2.a_2 horizontalAlignment = c1.a_2.a_3.n;
            // Column layout node
            currentComposer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = z.r_2.a(verticalArrangement, horizontalAlignment, currentComposer);
            currentComposer.startReplaceableGroup(-1323940314);
            Density density = (Density) currentComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) currentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) currentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            x0.a_2 materializer = u1.r_2.b(columnModifier);
            if (!(currentComposer.getApplier() instanceof Applier)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(nodeFactory);
            } else {
                currentComposer.useNode();
            }
            currentComposer.disableReusing();
            com.google.crypto.tink.shaded.protobuf.j1_2.H(currentComposer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            com.google.crypto.tink.shaded.protobuf.j1_2.H(currentComposer, density, ComposeUiNode.Companion.getSetDensity());
            com.google.crypto.tink.shaded.protobuf.j1_2.H(currentComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            j0.c_2.d(0, materializer, unnamed.d_2.i(currentComposer, viewConfiguration,
                    ComposeUiNode.Companion.getSetViewConfiguration(), currentComposer), currentComposer, 2058660585);
            // The icon comes from R.drawable.information with a content-description string and
            // bottom padding below it.
            v.x1_2.a(z1.d_2.a(com.valbemex.client.R.drawable.information, currentComposer),
                    androidx.activity.g0_2.D(com.valbemex.client.R.string.my_team_exclamation_icon_image_content_descriptor,
                    currentComposer), w5_2.F(companion, 0.0F, 0.0F, 0.0F, 32, 7), null, null, 0.0F, null, currentComposer, 392, 120);
            // The headline uses AppTypography.headline in the primary text color. The go-back line
            // below uses the body style in ColorPalette.primary.
            String errorText = androidx.activity.g0_2.D(com.valbemex.client.R.string.shop_unknown_error, currentComposer);
            c2.z_2 errorStyle = AppTypography.headline;
            long errorColor = ColorPalette.colorTextPrimary;
            j0.r6_2.c(errorText, w5_2.F(companion, 0.0F, 0.0F, 0.0F, 4, 7), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, errorStyle, currentComposer, 432, 1572864, 65528);
            String backText = androidx.activity.g0_2.D(com.valbemex.client.R.string.go_back_catalog, currentComposer);
            c2.z_2 backStyle = AppTypography.body;
            j0.r6_2.c(backText, null, ColorPalette.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, backStyle, currentComposer, 384,
                    1572864, 65530);
            unnamed.GroupOutlines.endLayout(currentComposer, false, true, false, false);
        }
        ScopeUpdateScope restartScope = currentComposer.endRestartGroup();
        if (restartScope != null) {
            Modifier restartModifier = resolvedModifier;
            final class ErrorStateRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    int flags = androidx.appcompat.widget.l_2.I(changed | 1);
                    AXPShopProductDetailKt.ProductErrorState(onTopBarState, restartModifier, restartComposer, flags, changed1);
                    return Unit.INSTANCE;
                }

                public ErrorStateRestart() {
                    super(2);
                }
            }
            restartScope.updateScope(new ErrorStateRestart());
        }
    }

    /**
     * Body for one product: ItemDetails, at most one gallery, ProductDetails, the old price, the
     * points input, the quantity section, variant selectors and the description, each under its
     * own condition. It keeps a local variant selection and mirrors every color or size pick into
     * the variantState from ProductDetailLayout.
     */
    public static final void ProductDetailBody(ProductDetails productDetails, boolean showPoints, Function1<? super ProductDetailEvent, Unit> onTopBarState,
            Modifier modifier, VariantSelectionState variantState, Function1<? super VariantSelectionState, Unit> onVariantStateChanged, boolean marketplaceMode,
            Composer composer, int changed, int changed1) {
        q0.j_2 currentComposer = q0.j_2.of(composer).startRestartGroup(170270821);
        Function1 resolvedOnTopBarState;
        // Bit 4 of changed1 selects the no-op top bar callback and 0x40 selects marketplaceMode
        // false. ProductDetailLayout passes 0, so both come from that caller.
        if ((changed1 & 4) != 0) {
            resolvedOnTopBarState = ProductDetailBodyTopBarDefault.INSTANCE;
        } else {
            resolvedOnTopBarState = onTopBarState;
        }
        boolean resolvedMarketplaceMode;
        if ((changed1 & 0x40) != 0) {
            resolvedMarketplaceMode = false;
        } else {
            resolvedMarketplaceMode = marketplaceMode;
        }
        // Product detail view model from the current ViewModelStoreOwner
        currentComposer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner owner = n4.a_2.a(currentComposer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.viewmodel.CreationExtras factory = androidx.appcompat.widget.l_2.k(owner, currentComposer);
        currentComposer.startReplaceableGroup(564614654);
        ViewModel resolvedViewModel = n4.b_2.b(ProductDetailViewModel.class, owner, factory, currentComposer);
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        ProductDetailViewModel productDetailViewModel = (ProductDetailViewModel) resolvedViewModel;
        // The context is captured by PlusInfoDialog to build the alert and read its strings when
        // ProductDetails invokes the callback.
        Context context = (Context) currentComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Read from a composition local and used only by the gallery click handlers to open one
        // image.
        androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) currentComposer.consume(ShopLocalsKt.getLocalNavController());
        List emptyList = EmptyList.INSTANCE;
        List<ProductDetailsImages> images;
        List imageUrls;
        // Lists every image's fullSizeUrl in product order. Example: images with URLs a and b give
        // [a, b]. A null product or null images give the empty list.
        if (productDetails != null && (images = productDetails.images) != null) {
            ArrayList urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
            imageUrls = urls;
            for (ProductDetailsImages image : images) {
                urls.add(image.fullSizeUrl);
            }
        } else {
            imageUrls = emptyList;
        }
        currentComposer.startReplaceableGroup(-492369756);
        Object selectionSlot = currentComposer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Seeded only while the slot is empty, so a later productDetails does not reset the colors
        // and sizes held here. A null productDetails stores null, and the color and size handlers
        // then keep it null.
        if (selectionSlot == empty) {
            VariantSelectionState initialSelection;
            if (productDetails != null) {
                // Colors come from getColorOptionValues; sizes come from the first group whose
                // isColorOption is exactly FALSE. Example: groups color (true), fit (null), size
                // (false) give size's values, and a null size.values gives an empty list.
                List<String> colors = productDetails.getColorOptionValues();
                List<ProductOption> groups = productDetails.options;
                List sizes;
                if (groups != null) {
                    ProductOption sizeGroup = null;
                    for (ProductOption group : groups) {
                        // Only a group whose isColorOption is exactly FALSE counts as the size group, so
                        // groups with a null isColorOption are passed over. The first such group wins.
                        if (Objects.equals(group.isColorOption, Boolean.FALSE)) {
                            sizeGroup = group;
                            break;
                        }
                    }
                    if (sizeGroup != null) {
                        sizes = sizeGroup.values;
                        if (sizes == null) {
                            sizes = emptyList;
                        }
                    } else {
                        sizes = emptyList;
                    }
                } else {
                    sizes = emptyList;
                }
                // Starts from null, null and 0 plus the two option lists, the same shape
                // ProductDetailContent seeds its holder with.
                initialSelection = new VariantSelectionState(null, null, 0, colors, sizes);
            } else {
                initialSelection = null;
            }
            selectionSlot = androidx.lifecycle.o_2.v(initialSelection);
            currentComposer.updateRememberedValue(selectionSlot);
        }
        currentComposer.endReplaceableGroup();
        MutableState selectionState = (MutableState) selectionSlot;
        VariantSelectionState currentSelection = (VariantSelectionState) selectionState.getValue();
        String selectedColor = currentSelection != null ? currentSelection.selectedColor : null;
        // Images of the variants in the selected color, recomputed when the product or color changes
        currentComposer.startReplaceableGroup(511388516);
        // changed is called for both keys, so each is recorded every composition before the list
        // is reused or rebuilt.
        boolean productChanged = currentComposer.changed(productDetails);
        boolean keysChanged = currentComposer.changed(selectedColor) | productChanged;
        Object colorImagesSlot = currentComposer.rememberedValue();
        if (keysChanged || colorImagesSlot == empty) {
            List colorImageUrls;
            if (productDetails != null) {
                VariantSelectionState latestSelection = (VariantSelectionState) selectionState.getValue();
                String color;
                if (latestSelection != null) {
                    color = latestSelection.selectedColor;
                } else {
                    color = null;
                }
                List<ProductDetailsImages> allImages = productDetails.images != null ? productDetails.images : emptyList;
                // With no color chosen, all product images are used. A null image list
                // gives an empty list.
                if (color == null) {
                    ArrayList urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allImages, 10));
                    colorImageUrls = urls;
                    for (ProductDetailsImages image : allImages) {
                        urls.add(image.fullSizeUrl);
                    }
                } else {
                    List<ProductVariant> variants = productDetails.variants;
                    if (variants != null) {
                        // Only variants with an option named "color" whose value equals the choice
                        // are kept. Example: A(red, [u1, u2]), B(red, [u1]) and C(blue, [u3]) with
                        // red chosen give first images [u1, u1], and distinct reduces that to
                        // [u1].
                        ArrayList<ProductVariant> matchingVariants = new ArrayList<>();
                        for (ProductVariant variant : variants) {
                            List<ProductVariantOption> attributes = variant.options;
                            boolean matches = false;
                            for (ProductVariantOption attribute : attributes) {
                                if (Objects.equals(attribute.name, "color") && Objects.equals(attribute.value, color)) {
                                    matches = true;
                                    break;
                                }
                            }
                            if (matches) {
                                matchingVariants.add(variant);
                            }
                        }
                        ArrayList firstImages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchingVariants, 10));
                        for (ProductVariant variant : matchingVariants) {
                            // CollectionsKt.first throws NoSuchElementException when a matching
                            // variant has an empty imageUrls list.
                            firstImages.add((String) CollectionsKt.first(variant.imageUrls));
                        }
                        // No matching variant gives an empty list, and the SWAG gallery below is
                        // then left out.
                        colorImageUrls = CollectionsKt.distinct(firstImages);
                    } else {
                        ArrayList urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allImages, 10));
                        colorImageUrls = urls;
                        for (ProductDetailsImages image : allImages) {
                            urls.add(image.fullSizeUrl);
                        }
                    }
                }
            } else {
                colorImageUrls = emptyList;
            }
            currentComposer.updateRememberedValue(colorImageUrls);
            colorImagesSlot = colorImageUrls;
        }
        currentComposer.endReplaceableGroup();
        List colorImages = (List) colorImagesSlot;
        // Called on every composition: DetailRefresh when showPoints is true, DetailBack otherwise.
        resolvedOnTopBarState.invoke(showPoints ? ProductDetailEvent.DetailRefresh.INSTANCE : ProductDetailEvent.DetailBack.INSTANCE);
        Modifier columnModifier = w5_2.F(bj.a_2.y(z.b2_2.h(modifier), bj.a_2.v(currentComposer)), 0.0F, 0.0F, 0.0F, 48, 7);
        // Scrollable column layout node
        currentComposer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = z.r_2.a(z.e_2.c, c1.a_2.a_3.m, currentComposer);
        currentComposer.startReplaceableGroup(-1323940314);
        Density density = (Density) currentComposer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) currentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) currentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        x0.a_2 materializer = u1.r_2.b(columnModifier);
        Function1 topBarCallback = resolvedOnTopBarState;
        if (!(currentComposer.getApplier() instanceof Applier)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        currentComposer.startReusableNode();
        if (currentComposer.getInserting()) {
            currentComposer.createNode(nodeFactory);
        } else {
            currentComposer.useNode();
        }
        currentComposer.disableReusing();
        com.google.crypto.tink.shaded.protobuf.j1_2.H(currentComposer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        com.google.crypto.tink.shaded.protobuf.j1_2.H(currentComposer, density, ComposeUiNode.Companion.getSetDensity());
        com.google.crypto.tink.shaded.protobuf.j1_2.H(currentComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        j0.c_2.d(0, materializer, unnamed.d_2.i(currentComposer, viewConfiguration,
                ComposeUiNode.Companion.getSetViewConfiguration(), currentComposer), currentComposer, 2058660585);
        // ItemDetails is composed before any gallery, for null productDetails too.
        ItemDetailsScreen.ItemDetails(productDetails, w5_2.D(Modifier.Companion, 16, 0.0F, 2), currentComposer, 56);
        currentComposer.startReplaceableGroup(-142508110);
        if (productDetails != null) {
            currentComposer.startReplaceableGroup(-142508060);
            boolean hasColorImages = !colorImages.isEmpty();
            String productType = productDetails.productType;
            // At most one gallery appears. SWAG products use the color-filtered images and other
            // products use all images, and an empty list shows none.
            if (hasColorImages && Objects.equals(productType, "SWAG")) {
                boolean onSale = productDetails.isOnSale;
                String discountLabel = productDetails.salePercentage;
                final class ColorImageClick extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object index) {
                        int position = ((Number) index).intValue();
                        // The gallery index is applied to the colorImages list captured in this
                        // composition, so it matches the images the gallery was given.
                        String url = (String) colorImages.get(position);
                        MarketplaceNavHostKt.navigateToProductImage(navController, url);
                        return Unit.INSTANCE;
                    }

                    public ColorImageClick() {
                        super(1);
                    }
                }
                // Both gallery calls pass isOnSale and salePercentage so the gallery can show the
                // sale state next to the images.
                GalleryScreens.ImageGallery(colorImages, null, null, new ColorImageClick(), onSale, discountLabel, currentComposer, 8, 6);
            }
            currentComposer.endReplaceableGroup();
            if (!imageUrls.isEmpty() && !Objects.equals(productType, "SWAG")) {
                boolean onSale = productDetails.isOnSale;
                String discountLabel = productDetails.salePercentage;
                List galleryUrls = imageUrls;
                final class ImageClick extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object index) {
                        int position = ((Number) index).intValue();
                        String url = (String) galleryUrls.get(position);
                        MarketplaceNavHostKt.navigateToProductImage(navController, url);
                        return Unit.INSTANCE;
                    }

                    public ImageClick() {
                        super(1);
                    }
                }
                GalleryScreens.ImageGallery(imageUrls, null, null, new ImageClick(), onSale, discountLabel, currentComposer, 8, 6);
            }
        }
        currentComposer.endReplaceableGroup();
        // Each invocation opens a new alert with the plus dialog text and an OK button.
        // ProductDetails decides when to invoke it.
        final class PlusInfoDialog extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Context dialogContext = context;
                DialogFactory.showAlert(dialogContext, dialogContext.getString(com.valbemex.client.R.string.market_place_plus_dialog_text),
                        new DialogButtons(dialogContext.getString(com.valbemex.client.R.string.alert_ok)), true, new DismissListener(1));
                return Unit.INSTANCE;
            }

            public PlusInfoDialog() {
                super(0);
            }
        }
        PlusInfoDialog plusInfoDialog = new PlusInfoDialog();
        MutableState selection = selectionState;
        ProductDetailViewModel viewModel = productDetailViewModel;
        // ProductDetails gets the plus-dialog callback and the resolved marketplace mode, and is
        // composed even for null productDetails.
        ProductDetailsKt.ProductDetails(productDetails, plusInfoDialog, resolvedMarketplaceMode, currentComposer, changed >> 12 & 0x380 | 8, 0);
        currentComposer.startReplaceableGroup(-142507142);
        // The old price appears only for on-sale products outside marketplace mode.
        if (productDetails != null && productDetails.isOnSale && !resolvedMarketplaceMode) {
            OldPrice(productDetails, currentComposer, 8);
        }
        currentComposer.endReplaceableGroup();
        currentComposer.startReplaceableGroup(-142507053);
        // The editable points input appears only outside marketplace mode and only for products
        // with isVariable set.
        if (productDetails != null && productDetails.isVariable && !resolvedMarketplaceMode) {
            PointsInput(72, currentComposer, productDetails, viewModel);
        }
        currentComposer.endReplaceableGroup();
        currentComposer.startReplaceableGroup(-142506931);
        // The quantity section and its handler are composed only when showPoints is false.
        if (!showPoints) {
            final class PointsOptionSelected extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object option) {
                    int selectedOption = ((Number) option).intValue();
                    ProductDetailViewModel model = viewModel;
                    // quantity is set first, so the option-1 check and onQuantityChanged below
                    // both see the new option.
                    model.quantity = selectedOption;
                    kotlinx.coroutines.flow.StateFlow inputFlow = model.getQuantityText();
                    String inputText = ((TextFieldValue) inputFlow.getValue()).getText();
                    // Option 1 with non-empty input recomputes the cart item's points. Example:
                    // conversion rate 10 and input "5" give computePrice(details, 50). Non-numeric
                    // input makes Integer.parseInt throw NumberFormatException.
                    if (model.quantity == 1 && inputText.length() > 0) {
                        ProductDetails details = model.product;
                        int parsedInput = Integer.parseInt(inputText);
                        int points = ProductDetailViewModel.computePrice(details, model.getStep() * parsedInput);
                        Product cartItem = model.selectedVariant;
                        if (cartItem != null) {
                            cartItem.tags = String.valueOf(points);
                        }
                        Product sameCartItem = model.selectedVariant;
                        if (sameCartItem != null) {
                            sameCartItem.notes = inputText;
                        }
                    }
                    // After an option change, the current input is fed back to
                    // onQuantityChanged so it is handled under the new option.
                    ProductDetails currentDetails = model.product;
                    // Non-variable products skip the re-feed, so their input is not re-evaluated
                    // after an option change.
                    if (currentDetails != null && currentDetails.isVariable) {
                        model.onQuantityChanged((TextFieldValue) inputFlow.getValue());
                    }
                    return Unit.INSTANCE;
                }

                public PointsOptionSelected() {
                    super(1);
                }
            }
            ProductOptionsKt.QuantitySection(xq.l_2.of(new PointsOptionSelected()), currentComposer, 0);
        }
        currentComposer.endReplaceableGroup();
        currentComposer.startReplaceableGroup(-142506830);
        Function1 restartOnTopBarState;
        q0.j_2 layoutComposer;
        // Selectors are shown only for SWAG products. Their current color and size come from the
        // local selection, not from variantState.
        if (productDetails != null && Objects.equals(productDetails.productType, "SWAG")) {
            List<ProductOption> groups = productDetails.options;
            VariantSelectionState colorSelection = (VariantSelectionState) selection.getValue();
            String currentColor = colorSelection != null ? colorSelection.selectedColor : null;
            VariantSelectionState sizeSelection = (VariantSelectionState) selection.getValue();
            String currentSize = sizeSelection != null ? sizeSelection.selectedSize : null;
            final class ColorSelected extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object value) {
                    String color = (String) value;
                    VariantSelectionState current = variantState;
                    // A pick updates two copies: the layout's selection through
                    // onVariantStateChanged, and the local selection that drives the selectors and
                    // colorImages. Each copy is made from its own current value, and a null value
                    // stays null.
                    VariantSelectionState updated = current != null ? VariantSelectionState.copy$default(current, color, null, 30) : null;
                    onVariantStateChanged.invoke(updated);
                    MutableState<VariantSelectionState> state = selection;
                    VariantSelectionState stored = state.getValue();
                    state.setValue(stored != null ? VariantSelectionState.copy$default(stored, color, null, 30) : null);
                    return Unit.INSTANCE;
                }

                public ColorSelected() {
                    super(1);
                }
            }
            ColorSelected colorSelected = new ColorSelected();
            final class SizeSelected extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object value) {
                    String size = (String) value;
                    VariantSelectionState current = variantState;
                    // Same two-way update as ColorSelected, built from the picked size instead of
                    // the color.
                    VariantSelectionState updated = current != null ? VariantSelectionState.copy$default(current, null, size, 29) : null;
                    onVariantStateChanged.invoke(updated);
                    MutableState<VariantSelectionState> state = selection;
                    VariantSelectionState stored = state.getValue();
                    state.setValue(stored != null ? VariantSelectionState.copy$default(stored, null, size, 29) : null);
                    return Unit.INSTANCE;
                }

                public SizeSelected() {
                    super(1);
                }
            }
            SizeSelected sizeSelected = new SizeSelected();
            restartOnTopBarState = topBarCallback;
            layoutComposer = currentComposer;
            ProductOptionsKt.VariantSelector(groups, xq.l_2.of(colorSelected), xq.l_2.of(sizeSelected), currentColor, currentSize, currentComposer, 8);
        } else {
            restartOnTopBarState = topBarCallback;
            layoutComposer = currentComposer;
        }
        layoutComposer.endReplaceableGroup();
        // The description section follows the selectors and is composed for every productDetails,
        // null included.
        ProductDescriptionSection.ProductDetailContent(productDetails, 0L, null, null, layoutComposer, 8, 14);
        ScopeUpdateScope restartScope = unnamed.h_2.e(layoutComposer, false, true, false, false);
        // Re-enters ProductDetailBody with the resolved callback and marketplace flag and the
        // original modifier, changed1 unchanged.
        if (restartScope != null) {
            Function1 restartCallback = restartOnTopBarState;
            boolean restartMarketplaceMode = resolvedMarketplaceMode;
            final class BodyRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    AXPShopProductDetailKt.ProductDetailBody(productDetails, showPoints, restartCallback, modifier, variantState, onVariantStateChanged,
                            restartMarketplaceMode, restartComposer, androidx.appcompat.widget.l_2.I(changed | 1), changed1);
                    return Unit.INSTANCE;
                }

                public BodyRestart() {
                    super(2);
                }
            }
            restartScope.updateScope(new BodyRestart());
        }
    }

    /**
     * Footer row for one product with the wish-list button and the cart button, shown or hidden by
     * visibleState. It turns the view model's cart and points-validation states into remembered
     * flags and passes them to ShopCartButton.
     */
    public static final void ProductActions(ShoppingCatalogViewModel shoppingCatalogViewModel, String productId, VariantSelectionState variantState,
            Modifier modifier, Composer composer, int changed, int changed1) {
        q0.j_2 currentComposer = q0.j_2.of(composer).startRestartGroup(2014174352);
        Modifier resolvedModifier;
        // Only bit 8 of changed1 has a default, Modifier.Companion. ProductDetailLayout passes 0
        // and its own modifier.
        if ((changed1 & 8) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        // Product detail view model from the current ViewModelStoreOwner
        currentComposer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner owner = n4.a_2.a(currentComposer);
        if (owner == null) {
            String message = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner";
            throw new IllegalStateException(message);
        }
        androidx.lifecycle.viewmodel.CreationExtras factory = androidx.appcompat.widget.l_2.k(owner, currentComposer);
        currentComposer.startReplaceableGroup(564614654);
        ViewModel resolvedViewModel = n4.b_2.b(ProductDetailViewModel.class, owner, factory, currentComposer);
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        ProductDetailViewModel productDetailViewModel = (ProductDetailViewModel) resolvedViewModel;
        // Three values are read each composition: the cart state, the points validation from
        // priceTier, and isSwag as the marketplace flag.
        CartState cartState = (CartState) androidx.lifecycle.o_2.h(productDetailViewModel.variant, currentComposer).getValue();
        CartNavEvent pointsValidation = (CartNavEvent) androidx.lifecycle.o_2.h(productDetailViewModel.priceTier, currentComposer).getValue();
        boolean marketplaceMode = (Boolean) androidx.lifecycle.o_2.h(productDetailViewModel.isSwag, currentComposer).getValue();
        currentComposer.startReplaceableGroup(-492369756);
        // All three flags start false and are created once. They keep the last AvailableCart, IntoCart and
        // points results across compositions.
        Object visibleSlot = currentComposer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (visibleSlot == empty) {
            visibleSlot = androidx.lifecycle.o_2.v(Boolean.FALSE);
            currentComposer.updateRememberedValue(visibleSlot);
        }
        currentComposer.endReplaceableGroup();
        MutableState visibleState = (MutableState) visibleSlot;
        currentComposer.startReplaceableGroup(-492369756);
        Object inCartSlot = currentComposer.rememberedValue();
        if (inCartSlot == empty) {
            inCartSlot = androidx.lifecycle.o_2.v(Boolean.FALSE);
            currentComposer.updateRememberedValue(inCartSlot);
        }
        currentComposer.endReplaceableGroup();
        MutableState inCartState = (MutableState) inCartSlot;
        currentComposer.startReplaceableGroup(-492369756);
        Object pointsInvalidSlot = currentComposer.rememberedValue();
        if (pointsInvalidSlot == empty) {
            pointsInvalidSlot = androidx.lifecycle.o_2.v(Boolean.FALSE);
            currentComposer.updateRememberedValue(pointsInvalidSlot);
        }
        currentComposer.endReplaceableGroup();
        MutableState pointsInvalidState = (MutableState) pointsInvalidSlot;
        // Created fresh on every composition, so it is true only while the cart state read in this
        // composition is CartLoading.
        Ref.BooleanRef adding = new Ref.BooleanRef();
        // Outside marketplace mode this is always true. In marketplace mode it needs a selection
        // with a color, a size and a positive quantity. Example: color "red", size "M" and
        // quantity 0 give false.
        boolean actionsEnabled = !marketplaceMode
                || variantState != null && variantState.selectedColor != null && variantState.selectedSize != null && variantState.quantity > 0;
        currentComposer.startReplaceableGroup(320457277);
        // Only AvailableCart changes visibleState. Every other branch leaves it as it was, so the
        // row stays hidden until an AvailableCart is seen.
        if (cartState instanceof CartState.AvailableCart) {
            visibleState.setValue(((CartState.AvailableCart) cartState).available);
        } else if (cartState instanceof CartState.CartLoading) {
            adding.element = true;
        } else if (cartState instanceof CartState.SizeCart) {
            // Runs on each composition while the state stays SizeCart, not once per add.
            shoppingCatalogViewModel.updateCartItemCount(((CartState.SizeCart) cartState).size);
        } else if (cartState instanceof CartState.IntoCart) {
            inCartState.setValue(((CartState.IntoCart) cartState).isAdded);
        } else if (cartState instanceof CartState.CartEmpty) {
            // Runs from composition, so the dialog is shown each time this composes while the
            // state is CartEmpty.
            Context context = (Context) currentComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String message = context.getString(com.valbemex.client.R.string.cart_item_add_error_message);
            String okText = context.getString(com.valbemex.client.R.string.alert_ok);
            DialogFactory.showAlert(context, message, new DialogButtons(okText), true, new DismissListener(0));
        } else {
            boolean idle = cartState instanceof CartState.CartIdle;
        }
        currentComposer.endReplaceableGroup();
        ShopBodyUiState catalogState = (ShopBodyUiState) androidx.lifecycle.o_2.h(shoppingCatalogViewModel.shopBodyUiState, currentComposer).getValue();
        // Membership uses List.contains, so it follows Product's equals. A null selectedVariant is
        // looked up as null.
        Cart cart = MainApplication.currentMember.getCart();
        Product cartItem = productDetailViewModel.selectedVariant;
        boolean contains = cart.getCartItems().contains(cartItem);
        CartState.IntoCart inCartEvent = new CartState.IntoCart(contains);
        // Written after the dispatch above, on every composition. The next read of cartState sees
        // IntoCart, whatever state was there before.
        productDetailViewModel.variantState.setValue(inCartEvent);
        boolean pointsInvalid;
        // NavEventOpenCart, NavEventClear and NavEventCheckout count as invalid points. A CartNavEvent subtype not
        // listed here throws NoWhenBranchMatchedException, so any new subtype must be added to
        // this check.
        if (pointsValidation instanceof CartNavEvent.NavEventClear || pointsValidation instanceof CartNavEvent.NavEventOpenCart
                || pointsValidation instanceof CartNavEvent.NavEventCheckout) {
            pointsInvalid = true;
        } else {
            if (!(pointsValidation instanceof CartNavEvent.NavEventCloseCart)) {
                throw new NoWhenBranchMatchedException();
            }
            pointsInvalid = false;
        }
        // Rewritten on every composition, so the flag always matches the current priceTier value.
        pointsInvalidState.setValue(pointsInvalid);
        boolean enabled = actionsEnabled;
        // Content of the visibility wrapper: a full-width row with the wish-list button outside
        // marketplace mode, then ShopCartButton. It reads the flags when it composes.
        final class ActionsContent extends Lambda implements Function3 {
            @Override
            public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                t.f0_2 visibilityScope = (t.f0_2) scopeArg;
                q0.j_2 contentComposer = q0.j_2.of((Composer) composerArg);
                Modifier.Companion companion = Modifier.Companion;
                Modifier rowModifier = z.b2_2.i(companion, 1.0F);
                boolean marketplace = marketplaceMode;
                boolean buttonsEnabled = enabled;
                // Row layout node
                contentComposer.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy = z.u1_2.a(z.e_2.a, c1.a_2.a_3.j, contentComposer);
                contentComposer.startReplaceableGroup(-1323940314);
                Density density = (Density) contentComposer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection = (LayoutDirection) contentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration = (ViewConfiguration) contentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                x0.a_2 materializer = u1.r_2.b(rowModifier);
                if (contentComposer.getApplier() instanceof Applier) {
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(nodeFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    contentComposer.disableReusing();
                    com.google.crypto.tink.shaded.protobuf.j1_2.H(contentComposer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    com.google.crypto.tink.shaded.protobuf.j1_2.H(contentComposer, density, ComposeUiNode.Companion.getSetDensity());
                    com.google.crypto.tink.shaded.protobuf.j1_2.H(contentComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                    unnamed.d_2.j(0, materializer, unnamed.d_2.i(contentComposer, viewConfiguration,
                            ComposeUiNode.Companion.getSetViewConfiguration(), contentComposer), contentComposer, 2058660585, 139030984);
                    ShoppingCatalogViewModel model = shoppingCatalogViewModel;
                    if (!marketplace) {
                        int flags = changed & 0x70 | 8;
                        AXPShopProductDetailKt.WishListButton(model, productId, contentComposer, flags);
                    }
                    contentComposer.endReplaceableGroup();
                    // The two flags are read from remembered state when the row composes. adding
                    // comes from the cart state read by the enclosing call that built this lambda.
                    boolean invalidPoints = (Boolean) pointsInvalidState.getValue();
                    boolean alreadyInCart = (Boolean) inCartState.getValue();
                    boolean isAdding = adding.element;
                    Modifier buttonsModifier = z.b2_2.j(w5_2.D(companion, 0.0F, 8, 1));
                    // ShopCartButton gets invalid points, already-in-cart and adding in that
                    // order, plus marketplace mode and the enabled flag. Its action wraps both
                    // view models in a ProductDetailLoadHandler.
                    ShopCartButtons.ShopCartButton(invalidPoints, alreadyInCart, isAdding, xq.l_2.of(new ProductDetailLoadHandler(productDetailViewModel, model)),
                            c1.f_2.of(buttonsModifier), marketplace, buttonsEnabled, contentComposer, 24576, 0);
                    androidx.activity.b_2.g(contentComposer);
                    return Unit.INSTANCE;
                }
                androidx.lifecycle.o_2.q();
                throw null;
            }

            public ActionsContent() {
                super(3);
            }
        }
        // visibleState's value controls the wrapper. ActionsSlideOffset, which doubles the integer
        // it is given, is passed through t.p0_2.m.
        t.e0_2.f((Boolean) visibleState.getValue(), resolvedModifier, t.p0_2.m(ActionsSlideOffset.INSTANCE), null, null,
                x0.b_2.b(currentComposer, 1816981864, new ActionsContent()), currentComposer, changed >> 6 & 0x70 | 0x30180, 24);
        ScopeUpdateScope restartScope = currentComposer.endRestartGroup();
        if (restartScope != null) {
            Modifier restartModifier = resolvedModifier;
            final class ActionsRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    AXPShopProductDetailKt.ProductActions(shoppingCatalogViewModel, productId, variantState, restartModifier, restartComposer,
                            androidx.appcompat.widget.l_2.I(changed | 1), changed1);
                    return Unit.INSTANCE;
                }

                public ActionsRestart() {
                    super(2);
                }
            }
            restartScope.updateScope(new ActionsRestart());
        }
    }

    /**
     * Card button that toggles the product in the member's wish list and shows its current
     * wish-list state.
     */
    public static final void WishListButton(ShoppingCatalogViewModel shoppingCatalogViewModel, String itemId, Composer composer, int changed) {
        q0.j_2 currentComposer = q0.j_2.of(composer).startRestartGroup(2031421112);
        // The button exists only while this feature flag is enabled. When it is off nothing is
        // composed, but the restart lambda is still registered.
        if (FeatureFlags.isEnabled("MOBILE-PRODEV-70458-WISH-LIST")) {
            Modifier sizeModifier = z.b2_2.p(Modifier.Companion, 64);
            float spacing = 8;
            Modifier cardModifier = w5_2.F(sizeModifier, 0.0F, spacing, spacing, spacing, 1);
            androidx.compose.material3.IconButtonColors cardColors = androidx.appcompat.widget.l_2.s(ColorPalette.colorSurface, currentComposer, 14);
            androidx.compose.foundation.BorderStroke border = lk.a_2.e(1, h1.b0_2.b(ColorPalette.primary, 0.16F));
            final class WishListToggle extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    // The member pk and itemId are read when the button is clicked, not when it
                    // composes.
                    String memberPk = MainApplication.currentMember.getMemberPk();
                    String item = itemId;
                    shoppingCatalogViewModel.toggleWishList(memberPk, item);
                    return Unit.INSTANCE;
                }

                public WishListToggle() {
                    super(0);
                }
            }
            final class WishListContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    q0.j_2 contentComposer = q0.j_2.of((Composer) composerArg);
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        ShoppingCatalogViewModel model = shoppingCatalogViewModel;
                        kotlinx.coroutines.flow.MutableStateFlow wishListState = model.catalogChipUiState;
                        String item = itemId;
                        // Whether itemId is in wishListIds is checked each time this content
                        // composes, and the result is passed with catalogChipUiState.
                        WishlistComposables.WishlistProductItem(item, wishListState, model.wishListIds.contains(item), contentComposer, changed >> 3 & 0xe | 0x40);
                    }
                    return Unit.INSTANCE;
                }

                public WishListContent() {
                    super(2);
                }
            }
            // The click lambda and the content lambda are built fresh on every composition and
            // share the captured view model and itemId.
            androidx.compose.material3.m1_2.b(new WishListToggle(), cardModifier, false, null, cardColors, border, null,
                    x0.b_2.b(currentComposer, -1313282244, new WishListContent()), currentComposer, 12779520, 76);
        }
        ScopeUpdateScope restartScope = currentComposer.endRestartGroup();
        if (restartScope != null) {
            final class WishListRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    int flags = androidx.appcompat.widget.l_2.I(changed | 1);
                    AXPShopProductDetailKt.WishListButton(shoppingCatalogViewModel, itemId, restartComposer, flags);
                    return Unit.INSTANCE;
                }

                public WishListRestart() {
                    super(2);
                }
            }
            restartScope.updateScope(new WishListRestart());
        }
    }

    /**
     * Shows a message for the current points validation; an empty message hides it. productDetails
     * must be non-null because its pricingDetails is read for the limit messages.
     */
    public static final void ProductPointsError(int changed, Composer composer, ProductDetails productDetails, ProductDetailViewModel productDetailViewModel) {
        // The validation is read every composition, and each case opens its own replaceable group
        // before picking a message.
        q0.j_2 currentComposer = q0.j_2.of(composer).startRestartGroup(1497412225);
        CartNavEvent validation = (CartNavEvent) androidx.lifecycle.o_2.h(productDetailViewModel.priceTier, currentComposer).getValue();
        String message;
        // OpenCart gives the generic error and is the only case that does not read
        // productDetails.pricingDetails.
        if (validation instanceof CartNavEvent.NavEventOpenCart) {
            currentComposer.startReplaceableGroup(1542696564);
            message = androidx.activity.g0_2.D(com.valbemex.client.R.string.product_details_error_message, currentComposer);
            currentComposer.endReplaceableGroup();
        } else {
            boolean aboveMax = validation instanceof CartNavEvent.NavEventCheckout;
            ProductDetailsPricingDetails range = productDetails.pricingDetails;
            if (aboveMax) {
                currentComposer.startReplaceableGroup(1542696675);
                String format = androidx.activity.g0_2.D(com.valbemex.client.R.string.product_details_error_message_max_point,
                        currentComposer);
                Object[] args = new Object[1];
                Double maxPoints;
                Integer limit;
                // The cast truncates toward zero: a maxPrice of 2500.9 fills the placeholder with
                // 2500.
                if (range != null && (maxPoints = range.maxPrice) != null) {
                    limit = (int) maxPoints.doubleValue();
                } else {
                    limit = null;
                }
                args[0] = limit;
                message = String.format(format, Arrays.copyOf(args, 1));
                currentComposer.endReplaceableGroup();
            } else if (validation instanceof CartNavEvent.NavEventClear) {
                currentComposer.startReplaceableGroup(1542696877);
                String format = androidx.activity.g0_2.D(com.valbemex.client.R.string.product_details_error_message_min_point,
                        currentComposer);
                Object[] args = new Object[1];
                Double minPoints;
                Integer limit;
                // Same rule for the minimum: a minPrice of 99.5 gives 99.
                if (range != null && (minPoints = range.minPrice) != null) {
                    limit = (int) minPoints.doubleValue();
                } else {
                    limit = null;
                }
                args[0] = limit;
                message = String.format(format, Arrays.copyOf(args, 1));
                currentComposer.endReplaceableGroup();
            } else {
                // Any other CartNavEvent subtype throws NoWhenBranchMatchedException after opening
                // and closing an empty group.
                if (!(validation instanceof CartNavEvent.NavEventCloseCart)) {
                    currentComposer.startReplaceableGroup(1542669394);
                    currentComposer.endReplaceableGroup();
                    throw new NoWhenBranchMatchedException();
                }
                currentComposer.startReplaceableGroup(578968666);
                currentComposer.endReplaceableGroup();
                // NavEventCloseCart gives an empty message, and length 0 keeps the error area hidden.
                message = "";
            }
        }
        // The message's length decides visibility, and AnimatedTextContent receives the message
        // text itself.
        t.e0_2.f(message.length() > 0, null, t.p0_2.m(NegativeHalfFunction.INSTANCE).b(t.p0_2.d(null, 3)), null, null,
                x0.b_2.b(currentComposer, 1007371945, new AnimatedTextContent(message)), currentComposer, 196992, 26);
        ScopeUpdateScope restartScope = currentComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((Function2) new ProductDetailContent(changed, productDetails, productDetailViewModel));
        }
    }

    /**
     * One full-width line with oldPrice formatted into product_details_old_price, in the code
     * style and the semantic neutral color. ProductDetailBody composes it only for on-sale
     * products outside marketplace mode.
     */
    public static final void OldPrice(ProductDetails productDetails, Composer composer, int changed) {
        q0.j_2 currentComposer = q0.j_2.of(composer).startRestartGroup(267197374);
        // oldPrice is passed as a single Object argument, so the resource's placeholder decides
        // how it prints.
        String oldPriceText = String.format(androidx.activity.g0_2.D(com.valbemex.client.R.string.product_details_old_price, currentComposer),
                Arrays.copyOf(new Object[]{productDetails.oldPrice}, 1));
        c2.z_2 style = AppTypography.code;
        long color = z1.b_2.a(com.valbemex.client.R.color.semantic_neutral, currentComposer);
        Modifier.Companion companion = Modifier.Companion;
        float spacing = 8;
        j0.r6_2.c(oldPriceText, z.b2_2.i(w5_2.E(companion, 16, spacing, spacing, 0), 1.0F), color, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, style, currentComposer, 48, 1572864, 65528);
        ScopeUpdateScope restartScope = currentComposer.endRestartGroup();
        if (restartScope != null) {
            final class OldPriceRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    int flags = androidx.appcompat.widget.l_2.I(changed | 1);
                    AXPShopProductDetailKt.OldPrice(productDetails, restartComposer, flags);
                    return Unit.INSTANCE;
                }

                public OldPriceRestart() {
                    super(2);
                }
            }
            restartScope.updateScope(new OldPriceRestart());
        }
    }

    /**
     * Switches on ProductSearchEvent: loader for SearchStart, layout for SuccessProductDetail, error
     * view for SearchReset, and nothing for SearchStop or any other state. It holds the variant selection shared with
     * the layout. Bits 0x4, 0x10 and 0x20 of changed1 select the defaults for modifier,
     * onTopBarState and marketplaceMode.
     */
    public static final void ProductDetailContent(ProductSearchEvent state, ShoppingCatalogViewModel viewModel, Modifier modifier, boolean showPoints,
            Function1<? super ProductDetailEvent, Unit> onTopBarState, boolean marketplaceMode, Function0<Unit> onNavigateToCheckout, Composer composer,
            int changed, int changed1) {
        q0.j_2 currentComposer = q0.j_2.of(composer).startRestartGroup(-711218704);
        // ProductDetailPage passes changed1 = 0, so modifier, top bar callback and marketplace
        // mode all come from that caller.
        Modifier resolvedModifier = (changed1 & 4) != 0 ? Modifier.Companion : modifier;
        Function1 resolvedOnTopBarState = (changed1 & 0x10) != 0 ? ProductDetailContentTopBarDefault.INSTANCE : onTopBarState;
        boolean resolvedMarketplaceMode = (changed1 & 0x20) != 0 ? false : marketplaceMode;
        currentComposer.startReplaceableGroup(-492369756);
        // Starts null and lives outside the state switch, so the chosen variant is kept when the
        // state leaves SuccessProductDetail and comes back.
        Object selectionSlot = currentComposer.rememberedValue();
        if (selectionSlot == Composer.Companion.getEmpty()) {
            selectionSlot = androidx.lifecycle.o_2.v(null);
            currentComposer.updateRememberedValue(selectionSlot);
        }
        currentComposer.endReplaceableGroup();
        MutableState variantSelectionState = (MutableState) selectionSlot;
        Modifier layoutModifier = resolvedModifier;
        Function1 topBarCallback = resolvedOnTopBarState;
        boolean marketplace = resolvedMarketplaceMode;
        final class StateContent extends Lambda implements Function4 {
            @Override
            public final Object invoke(Object scopeArg, Object stateArg, Object composerArg, Object changedArg) {
                t.f0_2 contentScope = (t.f0_2) scopeArg;
                ProductSearchEvent targetState = (ProductSearchEvent) stateArg;
                q0.j_2 contentComposer = q0.j_2.of((Composer) composerArg);
                // Each target state gets its own replaceable group, so switching states replaces
                // the content instead of reusing it.
                if (targetState instanceof ProductSearchEvent.SearchStart) {
                    contentComposer.startReplaceableGroup(-1807568238);
                    ProgressSpinner.showSpinner(contentComposer, 0);
                    contentComposer.endReplaceableGroup();
                } else {
                    boolean loaded = targetState instanceof ProductSearchEvent.SuccessProductDetail;
                    int changedValue = changed;
                    if (loaded) {
                        contentComposer.startReplaceableGroup(-1807568147);
                        MutableState<VariantSelectionState> selectionHolder = variantSelectionState;
                        // Filled once, from the first SuccessProductDetail product. A later one keeps the
                        // existing selection, even for another product.
                        if (selectionHolder.getValue() == null) {
                            // info is dereferenced for its options here, so SuccessProductDetail
                            // must carry non-null details when the holder is still empty.
                            ProductDetails product = ((ProductSearchEvent.SuccessProductDetail) targetState).info;
                            List<String> colors = product.getColorOptionValues();
                            List<ProductOption> groups = product.options;
                            List sizes;
                            if (groups != null) {
                                ProductOption sizeGroup = null;
                                for (ProductOption group : groups) {
                                    // Same size-group rule as in ProductDetailBody: the first
                                    // group whose isColorOption is exactly FALSE.
                                    if (Objects.equals(group.isColorOption, Boolean.FALSE)) {
                                        sizeGroup = group;
                                        break;
                                    }
                                }
                                if (sizeGroup != null) {
                                    sizes = sizeGroup.values;
                                    if (sizes == null) {
                                        sizes = EmptyList.INSTANCE;
                                    }
                                } else {
                                    sizes = EmptyList.INSTANCE;
                                }
                            } else {
                                sizes = EmptyList.INSTANCE;
                            }
                            selectionHolder.setValue(new VariantSelectionState(null, null, 0, colors, sizes));
                        }
                        ProductDetails loadedProduct = ((ProductSearchEvent.SuccessProductDetail) targetState).info;
                        ShoppingCatalogViewModel model = viewModel;
                        VariantSelectionState selection = selectionHolder.getValue();
                        contentComposer.startReplaceableGroup(1157296644);
                        boolean holderChanged = contentComposer.changed(selectionHolder);
                        Object updaterSlot = contentComposer.rememberedValue();
                        // The holder is remembered once, so changed reports false after the first
                        // pass and the same SetCatalogValueAction is reused.
                        if (holderChanged || updaterSlot == Composer.Companion.getEmpty()) {
                            updaterSlot = new SetCatalogValueAction((q0.m1_2) selectionHolder);
                            contentComposer.updateRememberedValue(updaterSlot);
                        }
                        contentComposer.endReplaceableGroup();
                        Function1 onVariantStateChanged = (Function1) updaterSlot;
                        Modifier contentModifier = layoutModifier;
                        boolean redeemMode = showPoints;
                        Function1<ProductDetailEvent, Unit> topBar = topBarCallback;
                        Function0<Unit> checkout = onNavigateToCheckout;
                        boolean marketplaceFlag = marketplace;
                        int shifted = changedValue << 6;
                        // The layout gets the product from this state, the shared selection and
                        // its updater. On the first success the selection is the value stored just
                        // above in this same call.
                        AXPShopProductDetailKt.ProductDetailLayout(loadedProduct, model, selection, onVariantStateChanged, contentModifier, redeemMode, topBar,
                                checkout, marketplaceFlag, contentComposer,
                                shifted & 0x380000 | (0xe000 & shifted | 0x248 | 0x70000 & shifted) | changedValue << 3 & 0x1c00000
                                | changedValue << 9 & 0xe000000, 0);
                        contentComposer.endReplaceableGroup();
                    } else if (targetState instanceof ProductSearchEvent.SearchReset) {
                        contentComposer.startReplaceableGroup(-1807567021);
                        // The error view gets the same top bar callback and modifier as the
                        // layout.
                        AXPShopProductDetailKt.ProductErrorState(topBarCallback, layoutModifier, contentComposer,
                                changedValue >> 12 & 0xe | changedValue >> 3 & 0x70, 0);
                        contentComposer.endReplaceableGroup();
                    } else if (targetState instanceof ProductSearchEvent.SearchStop) {
                        // SearchStop and unknown states open and close an empty group. Groups stay
                        // balanced and nothing is shown.
                        contentComposer.startReplaceableGroup(-1807566914);
                        contentComposer.endReplaceableGroup();
                    } else {
                        contentComposer.startReplaceableGroup(-1807566900);
                        contentComposer.endReplaceableGroup();
                    }
                }
                return Unit.INSTANCE;
            }

            public StateContent() {
                super(4);
            }
        }
        // StateContent is called with the target ProductSearchEvent. state is the value passed in,
        // and "AnimProductContent" is passed as a label.
        t.b_2.a(state, null, null, null, "AnimProductContent", x0.b_2.b(currentComposer, 1331665034, new StateContent()), currentComposer,
                changed & 0xe | 0x36000, 14);
        ScopeUpdateScope restartScope = currentComposer.endRestartGroup();
        if (restartScope != null) {
            final class ContentRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    AXPShopProductDetailKt.ProductDetailContent(state, viewModel, layoutModifier, showPoints, topBarCallback, marketplace,
                            onNavigateToCheckout, restartComposer, androidx.appcompat.widget.l_2.I(changed | 1), changed1);
                    return Unit.INSTANCE;
                }

                public ContentRestart() {
                    super(2);
                }
            }
            restartScope.updateScope(new ContentRestart());
        }
    }

    /**
     * Redeem button shown in the footer when showPoints is true. Its colors come from the app bar
     * color and a variant of it made with 0.5F, and its padding and elevation come from dimension
     * resources.
     */
    public static final void RedeemButton(int changed, Composer composer, Modifier modifier, Function0 onRedeemClick) {
        q0.j_2 currentComposer = q0.j_2.of(composer).startRestartGroup(1964397744);
        int dirty;
        // dirty collects flags for modifier and onRedeemClick unless the caller already reported
        // them. The button is skipped when nothing is flagged and the composer is skipping.
        if ((changed & 0xe) == 0) {
            dirty = (currentComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= currentComposer.changedInstance(onRedeemClick) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            z.o1_2 defaultContentPadding = androidx.compose.material3.r_2.a;
            androidx.compose.material3.v_2 elevation = androidx.compose.material3.r_2.d(res.PrimitiveResources_androidKt.dimensionResource(com.valbemex.client.R.dimen.odstSpacing1,
                    currentComposer), currentComposer, 30);
            z.o1_2 contentPadding = w5_2.d(0.0F, res.PrimitiveResources_androidKt.dimensionResource(com.valbemex.client.R.dimen.odstSpacing2, currentComposer), 1);
            androidx.compose.material3.q buttonColors = androidx.compose.material3.r_2.a(b6.y_2.d(OsirisUiUtils.getAppBarColor()), 0L,
                    h1.b0_2.b(b6.y_2.d(OsirisUiUtils.getAppBarColor()), 0.5F), currentComposer, 10);
            currentComposer.startReplaceableGroup(1157296644);
            boolean clickChanged = currentComposer.changed(onRedeemClick);
            Object clickSlot = currentComposer.rememberedValue();
            // The handler is rebuilt only when onRedeemClick changes, so a click always reaches
            // the latest callback.
            if (clickChanged || clickSlot == Composer.Companion.getEmpty()) {
                clickSlot = new CheckoutClickHandler(onRedeemClick);
                currentComposer.updateRememberedValue(clickSlot);
            }
            currentComposer.endReplaceableGroup();
            // The button content is ButtonContents.elevatedButtonContent, and the button takes the
            // remembered handler, the caller's modifier, the colors, the elevation and the
            // padding.
            androidx.compose.material3.w_2.b((Function0) clickSlot, modifier, false, null, buttonColors, elevation, null, contentPadding, null,
                    ButtonContents.elevatedButtonContent, currentComposer, dirty << 3 & 0x70 | 0x30000000, 332);
        }
        ScopeUpdateScope restartScope = currentComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ToolbarContentLambda(changed, c1.f_2.of(modifier), onRedeemClick));
        }
    }

    /**
     * Number field for the points to redeem, its validation message, and the to-redeem and
     * remaining lines. Values come from the view model, and edits go back through
     * ViewModelLambda.
     */
    public static final void PointsInput(int changed, Composer composer, ProductDetails productDetails, ProductDetailViewModel productDetailViewModel) {
        // The keyboard options object is rebuilt each composition from fixed arguments.
        q0.j_2 currentComposer = q0.j_2.of(composer).startRestartGroup(-1850279786);
        h0.u0_2 keyboardOptions = new h0.u0_2(3, 7, 3);
        currentComposer.startReplaceableGroup(-492369756);
        Object inputSlot = currentComposer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Both remembered states are overwritten from the view model before they are read, so
        // their initial values are never shown.
        if (inputSlot == empty) {
            inputSlot = androidx.lifecycle.o_2.v(i2.h0_2.a(null, 0L, 7));
            currentComposer.updateRememberedValue(inputSlot);
        }
        currentComposer.endReplaceableGroup();
        MutableState inputState = (MutableState) inputSlot;
        currentComposer.startReplaceableGroup(-492369756);
        Object pointsSlot = currentComposer.rememberedValue();
        if (pointsSlot == empty) {
            pointsSlot = androidx.lifecycle.o_2.v(0);
            currentComposer.updateRememberedValue(pointsSlot);
        }
        currentComposer.endReplaceableGroup();
        MutableState pointsState = (MutableState) pointsSlot;
        // Copying quantityText and totalPrice into local state each composition keeps the field
        // and both labels in step with the view model.
        inputState.setValue((TextFieldValue) androidx.lifecycle.o_2.h(productDetailViewModel.getQuantityText(), currentComposer).getValue());
        pointsState.setValue(((Number) androidx.lifecycle.o_2.h(productDetailViewModel.getTotalPrice(), currentComposer).getValue()).intValue());
        Modifier.Companion companion = Modifier.Companion;
        Modifier fullWidth = z.b2_2.i(companion, 1.0F);
        float horizontalSpacing = 16;
        float verticalSpacing = 8;
        Modifier fieldModifier = v.r_2.a(androidx.appcompat.widget.l_2.h(w5_2.C(fullWidth, horizontalSpacing, verticalSpacing), ColorPalette.colorSurface),
                lk.a_2.e(1, ColorPalette.colorOutline), g0.i_2.b(verticalSpacing));
        TextFieldValue inputValue = (TextFieldValue) inputState.getValue();
        c2.z_2 fieldStyle = c2.z_2.a(AppTypography.body, 0L, 0L, null, null, 0L, new n2.h_2(3), 0L, null, 4177919);
        // The visual transformation formats the input with the saved locale, while the stored text
        // stays as typed.
        Locale locale = LocaleManager.getSavedLocale();
        NumberFormatVisualTransformation numberTransformation = new NumberFormatVisualTransformation(locale);
        // Every edit goes to ViewModelLambda over the view model. The field shows whatever
        // quantityText holds on the next composition.
        ViewModelLambda onValueChange = new ViewModelLambda(productDetailViewModel);
        State pointsValue = pointsState;
        State inputText = inputState;
        h0.e_2.a(inputValue, onValueChange, fieldModifier, false, false, fieldStyle, keyboardOptions, null, false, 0, 0, numberTransformation, null, null,
                null, ButtonContents.textFieldContent, currentComposer, 1572864, 196608, 30616);
        // The validation message sits directly below the field and uses the same product and view
        // model.
        ProductPointsError(72, currentComposer, productDetails, productDetailViewModel);
        // With option 1, every composition writes the points into selectedVariant.tags and the raw
        // input into notes, as PointsOptionSelected does on an option change. Example: points 300
        // and input "30" give tags "300" and notes "30".
        if (productDetailViewModel.quantity == 1) {
            int points = ((Number) pointsValue.getValue()).intValue();
            String text = ((TextFieldValue) inputText.getValue()).getText();
            Product cartItem = productDetailViewModel.selectedVariant;
            if (cartItem != null) {
                cartItem.tags = String.valueOf(points);
            }
            Product sameCartItem = productDetailViewModel.selectedVariant;
            if (sameCartItem != null) {
                sameCartItem.notes = text;
            }
        }
        String redeemLabel = androidx.activity.g0_2.D(com.valbemex.client.R.string.product_detail_point_to_redeem, currentComposer);
        String redeemValue = f.a_2.d(" : ", ((Number) pointsValue.getValue()).intValue());
        float labelSpacing = 4;
        ProductDetailsKt.LabelledText(redeemLabel, redeemValue, w5_2.C(companion, horizontalSpacing, labelSpacing), currentComposer, 384);
        // Remaining is the member's points balance minus the points to redeem: a balance of 1200
        // and 300 points give 900, and a smaller balance gives a negative number.
        ProductDetailsKt.LabelledText(androidx.activity.g0_2.D(com.valbemex.client.R.string.product_detail_point_to_remaining, currentComposer),
                f.a_2.d(" : ", MainApplication.currentMember.getPointsBalance() - ((Number) pointsValue.getValue()).intValue()),
                w5_2.F(w5_2.D(companion, horizontalSpacing, 0.0F, 2), 0.0F, 0.0F, 0.0F, labelSpacing, 7), currentComposer, 384);
        ScopeUpdateScope restartScope = currentComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ProductDetailContentLambda(changed, productDetails, productDetailViewModel));

        }
    }
}
