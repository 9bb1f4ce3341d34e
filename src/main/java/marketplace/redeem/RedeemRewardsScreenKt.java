/*
 * Compose functions for a rewards screen. RedeemRewardsScreen reads a product-list state from a
 * TeyosProductsViewModel, starts a product fetch for the token id through an effect, and hands the
 * state to RedeemRewardsContent with a callback that navigates to a product's detail page.
 * RedeemRewardsContent picks LoadingIndicator, RewardsList or ErrorMessage from that state.
 * RewardsList builds one row per product through ItemAccessor and RewardsItemRenderer. Each
 * function takes a changed/defaultMask int pair and, when the composer returns a scope, installs a
 * lambda that calls the same function again with the same arguments.
 */
package marketplace.redeem;

import a0.r0_2;

import android.annotation.SuppressLint;

import androidx.activity.g0_2;
import androidx.compose.material3.w5_2;
import androidx.compose.material3.y6_2;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.o_2;

import app.marketplace2.FetchTeyosProductsContinuation;
import app.navigation.MarketplaceNavHostKt;
import app.osiris.OsirisUiUtils;
import app.shop.TeyosProductsListUiState;
import app.shop.model.TeyosProductDetails;
import app.shop.ui2.ProductDetailEvent;
import app.ui.theme.AppTypography;
import app.ui.theme.ColorPalette;

import c1.f_2;

import c2.z_2;

import com.valbemex.client.osiris.marketplace.viewmodel.TeyosProductsViewModel;

import h1.b0_2;
import h1.q0_2;

import j0.p2_2;

import java.util.List;

import kotlin.Unit;

import androidx.navigation.NavHostController;

import q0.b2_2;
import q0.i_2;
import q0.j_2;
import q0.w0_2;

import kotlinx.coroutines.CoroutineScope;

import u1.c0_2;
import u1.r_2;

import unnamed.ConfigEnumHelper;
import unnamed.GroupHelpers;
import unnamed.MiscHelpers;
import unnamed.ViewHelpers;

import v.x1_2;

import xq.l_2;

import z.o1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RedeemRewardsScreenKt {
    @SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
    public static final void RedeemRewardsScreen(final String tokenId, final f_2 modifier, final l_2<? super ProductDetailEvent, Unit> onEvent, i_2 composer, final int changed, final int defaultMask)
    {
        // dirty starts from the caller's changed bits, and each parameter owns a three-bit slot:
        // tokenId in 0xe, modifier in 0x70 and onEvent in 0x380. defaultMask bits 1, 2 and 4 mark
        // which parameters were omitted.
        int dirty = changed;
        j_2 composerImpl = composer.r(-483811316);
        // An omitted tokenId fills its slot with 6. Otherwise an empty slot gets 4 when
        // composerImpl.I(tokenId) is true and 2 when it is false. tokenId never receives a
        // substitute value, so it may still be null further down.
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.I(tokenId) ? 4 : 2) | changed;
        }
        int modifierDefault = defaultMask & 2;
        f_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.I(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int onEventDefault = defaultMask & 4;
        l_2 actualOnEvent;
        if (onEventDefault != 0) {
            dirty |= 0x180;
            actualOnEvent = onEvent;
        } else if ((changed & 0x380) == 0) {
            actualOnEvent = onEvent;
            dirty |= composerImpl.l(onEvent) ? 256 : 128;
        } else {
            actualOnEvent = onEvent;
        }
        // Skipping needs bit 0 clear, plus the lowest bit of each slot set with the bit two above
        // it clear. Worked example: with every check false, dirty is 2|16|128 = 146 and matches,
        // so composerImpl.u() decides. If tokenId gave 4 instead, 148 & 0x2db is 144 and the body
        // runs.
        if ((dirty & 0x2db) == 146 && composerImpl.u()) {
            composerImpl.y();
        } else {
            // Defaults are applied only on this branch, after the skip test, so the skipped path
            // keeps whatever modifier and onEvent were passed.
            if (modifierDefault != 0) {
                actualModifier = f_2.a_2.y;
            }
            if (onEventDefault != 0) {
                actualOnEvent = EmptyActionLambda.INSTANCE;
            }
            // The controller is read here because ProductSelected, built further down, captures it
            // for navigation.
            NavHostController navController = (NavHostController) composerImpl.v(app.shop2.ShoppingCatalogScreen.ProviderLocal);
            // DetailShare goes to onEvent on every run of this body, before the view model is
            // fetched. With the default EmptyActionLambda it has no effect.
            actualOnEvent.O(ProductDetailEvent.DetailShare.INSTANCE);
            composerImpl.e(-550968255);
            ViewModelStoreOwner storeOwner = n4.a_2.a(composerImpl);
            // The view model is looked up through this owner, so a missing owner stops the screen
            // with the message below.
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            androidx.lifecycle.viewmodel.CreationExtras extras = androidx.appcompat.widget.l_2.k(storeOwner, composerImpl);
            composerImpl.e(564614654);
            ViewModel created = n4.b_2.b(TeyosProductsViewModel.class, storeOwner, extras, composerImpl);
            // These two U(false) calls match the two e calls above, one for one.
            composerImpl.U(false);
            composerImpl.U(false);
            TeyosProductsViewModel viewModel = (TeyosProductsViewModel) created;
            TeyosProductsListUiState uiState = (TeyosProductsListUiState) o_2.h(viewModel.uiState, composerImpl).getValue();
            // Starts loading the products for the given token id.
            @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.valbemex.client.osiris.marketplace.ui.compose.redeemtoken.RedeemRewardsScreenKt$RedeemRewardsScreen$2", f = "RedeemRewardsScreen.kt", l = {}, m = "invokeSuspend")
            final class LoadProductsEffect extends rq.i_2 implements xq.p_2 {
                // A failed result is rethrown first. Then tokenId is parsed as a decimal int, for
                // example "42" gives 42. A non-numeric id throws NumberFormatException from
                // parseInt, and a null id starts no fetch.
                @Override
                public final Object l(Object result) {
                    kotlin.ResultKt.throwOnFailure(result);
                    String token = tokenId;
                    if (token != null) {
                        int parsedTokenId = Integer.parseInt(token);
                        TeyosProductsViewModel model = viewModel;
                        // The fetch is a FetchTeyosProductsContinuation for this model and id,
                        // handed to rt.f_2.b together with f.b_2.A(model).
                        rt.f_2.b(f.b_2.A(model), null, 0, new FetchTeyosProductsContinuation(model, parsedTokenId, null), 3);
                    }
                    return Unit.INSTANCE;
                }

                // r0 builds a fresh instance through j and runs its l with Unit, so every
                // invocation starts from a new object.
                @Override
                public final Object r0(Object scope, Object continuation) {
                    return ((LoadProductsEffect) (Object) j((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).l(Unit.INSTANCE);
                }

                LoadProductsEffect(kotlin.coroutines.Continuation<? super LoadProductsEffect> continuation) {
                    super(2, (kotlin.coroutines.Continuation) continuation);
                }

                @Override
                public final kotlin.coroutines.Continuation<Unit> j(Object value, kotlin.coroutines.Continuation<?> continuation) {
                    return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new LoadProductsEffect((kotlin.coroutines.Continuation) continuation);
                }
            }
            w0_2.e(tokenId, new LoadProductsEffect(null), composerImpl);
            final class ProductSelected extends Lambda implements l_2 {
                /**
                 * Requires a non-null productId. With a null tokenId the click is dropped;
                 * otherwise it navigates with the controller read above, the product id and the
                 * token id.
                 */
                @Override
                public final Object O(Object value) {
                    String productId = (String) value;
                    Intrinsics.checkNotNullParameter(productId, "productId");
                    String token = tokenId;
                    if (token != null) {
                        MarketplaceNavHostKt.navigateToProductDetail(navController, productId, token);
                    }
                    return Unit.INSTANCE;
                }

                ProductSelected() {
                    super(1);
                }
            }
            // Only the modifier slot of dirty is forwarded, because modifier is also
            // RedeemRewardsContent's second parameter; 8 is added, so a slot value of 32 becomes
            // 40. defaultMask 0 keeps ProductSelected from being replaced by null.
            RedeemRewardsContent(uiState, actualModifier, new ProductSelected(), composerImpl, dirty & 0x70 | 8, 0);
        }
        // When composerImpl.X() returns a scope, its d field receives a lambda that reruns this
        // function. When it returns null, nothing is installed.
        b2_2 scope = composerImpl.X();
        if (scope != null) {
            f_2 restartModifier = actualModifier;
            l_2 restartOnEvent = actualOnEvent;
            // Recomposes this screen when its scope is invalidated.
            final class RedeemRewardsScreenRestart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object value, Object changedValue) {
                    i_2 restartComposer = (i_2) value;
                    // The rerun reuses tokenId and defaultMask unchanged, along with the modifier
                    // and callback held after this call (defaults included if the body ran).
                    // changed is passed with bit 0 set, through androidx.appcompat.widget.l_2.I.
                    RedeemRewardsScreen(tokenId, restartModifier, restartOnEvent, restartComposer, androidx.appcompat.widget.l_2.I(changed | 1), defaultMask);
                    return Unit.INSTANCE;
                }

                RedeemRewardsScreenRestart() {
                    super(2);
                }
            }
            scope.d = new RedeemRewardsScreenRestart();
        }
    }

    public static final void LoadingIndicator(i_2 composer, final int changed) {
        j_2 composerImpl = composer.r(479273336);
        // This function has no parameters, so skipping only needs changed to be 0 and
        // composerImpl.u() to be true.
        if (changed == 0 && composerImpl.u()) {
            composerImpl.y();
        } else {
            f_2 modifier = ((z.b2_2) null).h(f_2.a_2.y);
            composerImpl.e(733328855);
            c0_2 measurePolicy = ((z.j_2) null).c(c1.a_2.a_3.a, false, composerImpl);
            composerImpl.e(-1323940314);
            o2.c_2 density = (o2.c_2) composerImpl.v(u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) composerImpl.v(u1_2.p_3);
            androidx.compose.ui.node.e_2$a constructor = w1.e_2.a_2.b_4;
            x0.a_2 content = r_2.b(modifier);
            // When composerImpl.a_5 is not a q0.d_2, o_2.q() runs; if it returns, throw null
            // raises a NullPointerException, so nothing below is reached.
            if (!(composerImpl.a_5 instanceof q0.d_2)) {
                o_2.q();
                throw null;
            }
            composerImpl.t();
            // The L flag chooses between J, with the node constructor from w1.e_2.a_2.b_4, and B;
            // exactly one of them runs.
            if (composerImpl.L) {
                composerImpl.J(constructor);
            } else {
                composerImpl.B();
            }
            composerImpl.x = false;
            // measurePolicy, density and layoutDirection are handed to H in that order, each with
            // its own w1.e_2.a_2 field. viewConfiguration goes through unnamed.d_2.i with field g
            // on the following line.
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, measurePolicy, w1.e_2.a_2.e_4);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, density, w1.e_2.a_2.d_4);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, layoutDirection, w1.e_2.a_2.f);
            unnamed.f_2.c(0, content, unnamed.d_2.i(composerImpl, viewConfiguration, w1.e_2.a_2.g, composerImpl), composerImpl, 2058660585);
            c1.b_2 alignment = c1.a_2.a_3.e;
            z.i_2 boxChild = new z.i_2(alignment, false);
            // The single child sits in a z.i_2 built with alignment c1.a_2.a_3.e, and its colour
            // comes from OsirisUiUtils.getAppBarColor converted by b6.y_2.d.
            p2_2.a(0.0F, 0, 0, 28, b6.y_2.d(OsirisUiUtils.getAppBarColor()), 0L, composerImpl, boxChild);
            // The flags false, true, false, false are the same ones RedeemRewardsContent passes to
            // GroupHelpers.e.
            ViewHelpers.applyFourFlags(composerImpl, false, true, false, false);
        }
        b2_2 scope = composerImpl.X();
        if (scope != null) {
            final class LoadingIndicatorRestart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object value, Object changedValue) {
                    i_2 restartComposer = (i_2) value;
                    // Restarts with bit 0 of changed set via l_2.I; no other state is captured.
                    LoadingIndicator(restartComposer, androidx.appcompat.widget.l_2.I(changed | 1));
                    return Unit.INSTANCE;
                }

                LoadingIndicatorRestart() {
                    super(2);
                }
            }
            scope.d = new LoadingIndicatorRestart();
        }
    }

    public static final void ErrorMessage(i_2 composer, final int changed) {
        j_2 composerImpl = composer.r(-1789488685);
        // Same skip test as LoadingIndicator: changed equal to 0 and composerImpl.u() true.
        if (changed == 0 && composerImpl.u()) {
            composerImpl.y();
        } else {
            f_2.a_2 companion = f_2.a_2.y;
            f_2 modifier = ((z.b2_2) null).h(companion);
            z.e_2$b arrangement = ((z.e_2) null).e;
            c1.b_2.a_2 horizontalAlignment = c1.a_2.a_3.n;
            composerImpl.e(-483455358);
            c0_2 measurePolicy = ((z.r_2) null).a(arrangement, horizontalAlignment, composerImpl);
            composerImpl.e(-1323940314);
            o2.c_2 density = (o2.c_2) composerImpl.v(u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) composerImpl.v(u1_2.p_3);
            androidx.compose.ui.node.e_2$a constructor = w1.e_2.a_2.b_4;
            x0.a_2 content = r_2.b(modifier);
            if (!(composerImpl.a_5 instanceof q0.d_2)) {
                o_2.q();
                throw null;
            }
            composerImpl.t();
            if (composerImpl.L) {
                composerImpl.J(constructor);
            } else {
                composerImpl.B();
            }
            composerImpl.x = false;
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, measurePolicy, w1.e_2.a_2.e_4);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, density, w1.e_2.a_2.d_4);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, layoutDirection, w1.e_2.a_2.f);
            unnamed.f_2.c(0, content, unnamed.d_2.i(composerImpl, viewConfiguration, w1.e_2.a_2.g, composerImpl), composerImpl, 2058660585);
            // The icon uses the triangle_exclamation drawable, with the
            // my_team_exclamation_icon_image_content_descriptor string as its description, both
            // looked up through composerImpl.
            x1_2.a(z1.d_2.a(com.valbemex.client.R.drawable.triangle_exclamation, composerImpl),
                    g0_2.D(com.valbemex.client.R.string.my_team_exclamation_icon_image_content_descriptor, composerImpl),
                    w5_2.F(companion, 0.0F, 0.0F, 0.0F, 32, 7), null, null, 0.0F, null, composerImpl, 392, 120);
            // The text is the SYSTEM_UNKNOWN_ERROR resource in every case. ErrorMessage takes no
            // state, so nothing about the failed load reaches it.
            String message = g0_2.D(com.valbemex.client.R.string.SYSTEM_UNKNOWN_ERROR, composerImpl);
            z_2 style = AppTypography.headlineSmall;
            // The message is styled with ColorPalette.colorPrimaryVariant and
            // AppTypography.headlineSmall.
            y6_2.b(message, null, ColorPalette.colorPrimaryVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 384,
                    1572864, 65530);
            ViewHelpers.applyFourFlags(composerImpl, false, true, false, false);
        }
        b2_2 scope = composerImpl.X();
        if (scope != null) {
            final class ErrorMessageRestart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object value, Object changedValue) {
                    i_2 restartComposer = (i_2) value;
                    // Restarts with bit 0 of changed set via l_2.I, exactly as LoadingIndicator
                    // does.
                    ErrorMessage(restartComposer, androidx.appcompat.widget.l_2.I(changed | 1));
                    return Unit.INSTANCE;
                }

                ErrorMessageRestart() {
                    super(2);
                }
            }
            scope.d = new ErrorMessageRestart();
        }
    }

    public static final void RewardsList(final TeyosProductsListUiState teyosDataState, l_2<? super String, Unit> onProductClick, i_2 composer, final int changed, final int defaultMask) {
        Intrinsics.checkNotNullParameter(teyosDataState, "teyosDataState");
        // There is no skip branch here, so every call reaches a0.f_2.a.
        j_2 composerImpl = composer.r(1987123663);
        l_2 actualOnProductClick;
        // defaultMask bit 2 marks an omitted onProductClick, which becomes null.
        if ((defaultMask & 2) != 0) {
            actualOnProductClick = null;
        } else {
            actualOnProductClick = onProductClick;
        }
        o1_2 contentPadding = w5_2.d(0.0F, 12, 1);
        f_2 modifier = ((z.b2_2) null).h(androidx.appcompat.widget.l_2.g(f_2.a_2.y, b0_2.e, q0_2.a));
        l_2 itemClick = actualOnProductClick;
        // Fills the list scope with products.size() rows; an empty list gives a count of 0.
        // ItemAccessor gets the list for per-index reads, and RewardsItemRenderer gets the list,
        // the click callback and this call's changed bits.
        final class RewardsListContent extends Lambda implements l_2 {
            @Override
            public final Object O(Object value) {
                r0_2 listScope = (r0_2) value;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                // The list is read when this lambda runs, not when RewardsList is called, from the
                // same final teyosDataState.
                List<TeyosProductDetails> products = teyosDataState.teyosProductsList;
                listScope.a(products.size(), null, new ItemAccessor(products), x0.b_2.c(-632812321, new RewardsItemRenderer(products, itemClick, changed), true));
                return Unit.INSTANCE;
            }

            RewardsListContent() {
                super(1);
            }
        }
        RewardsListContent listContent = new RewardsListContent();
        l_2 restartOnProductClick = actualOnProductClick;
        // Receives the padding built above with w5_2.d(0F, 12, 1) and listContent as its content
        // lambda.
        a0.f_2.a(modifier, null, contentPadding, false, null, null, null, false, listContent, composerImpl, 384, 250);
        b2_2 scope = composerImpl.X();
        if (scope != null) {
            final class RewardsListRestart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object value, Object changedValue) {
                    i_2 restartComposer = (i_2) value;
                    int updatedChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    // Reruns with the same state, callback (null if it was defaulted) and
                    // defaultMask, and with bit 0 of changed set via l_2.I.
                    RewardsList(teyosDataState, restartOnProductClick, restartComposer, updatedChanged, defaultMask);
                    return Unit.INSTANCE;
                }

                RewardsListRestart() {
                    super(2);
                }
            }
            scope.d = new RewardsListRestart();
        }
    }

    public static final void RedeemRewardsContent(final TeyosProductsListUiState teyosDataState, final f_2 modifier, l_2<? super String, Unit> onProductClick, i_2 composer, final int changed, final int defaultMask) {
        // Both teyosDataState and modifier must be non-null. This body has no skip branch and runs
        // on every call.
        Intrinsics.checkNotNullParameter(teyosDataState, "teyosDataState");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        j_2 composerImpl = composer.r(1468307264);
        // defaultMask bit 4 replaces onProductClick with null.
        if ((defaultMask & 4) != 0) {
            onProductClick = null;
        }
        f_2 boxModifier = ((z.b2_2) null).h(modifier);
        c0_2 measurePolicy = unnamed.e_2.e(composerImpl, 733328855, c1.a_2.a_3.b, false, composerImpl, -1323940314);
        o2.c_2 density = (o2.c_2) composerImpl.v(u1_2.e_4);
        o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(u1_2.k_3);
        s4_2 viewConfiguration = (s4_2) composerImpl.v(u1_2.p_3);
        androidx.compose.ui.node.e_2$a constructor = w1.e_2.a_2.b_4;
        x0.a_2 content = r_2.b(boxModifier);
        if (!(composerImpl.a_5 instanceof q0.d_2)) {
            o_2.q();
            throw null;
        }
        composerImpl.t();
        if (composerImpl.L) {
            composerImpl.J(constructor);
        } else {
            composerImpl.B();
        }
        composerImpl.x = false;
        com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, measurePolicy, w1.e_2.a_2.e_4);
        com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, density, w1.e_2.a_2.d_4);
        com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, layoutDirection, w1.e_2.a_2.f);
        unnamed.f_2.c(0, content, unnamed.d_2.i(composerImpl, viewConfiguration, w1.e_2.a_2.g, composerImpl), composerImpl, 2058660585);
        // u.g_2.c turns teyosDataState.uiState into an index: 0 shows LoadingIndicator, 1 shows
        // RewardsList, 2 shows ErrorMessage, and any other value leaves an empty group. Each
        // branch sits between an e call with its own key and U(false).
        switch (u.g_2.c(teyosDataState.uiState)) {
            case 0:
                composerImpl.e(-230129171);
                LoadingIndicator(composerImpl, 0);
                composerImpl.U(false);
                break;
            case 1:
                composerImpl.e(-230129106);
                // changed >> 3 & 0x70 moves this call's onProductClick slot (0x380) into
                // RewardsList's second slot, then 8 is added. For example, 256 becomes 32 and then
                // 40. defaultMask 0 passes onProductClick as given, including null.
                RewardsList(teyosDataState, onProductClick, composerImpl, changed >> 3 & 0x70 | 8, 0);
                composerImpl.U(false);
                break;
            case 2:
                composerImpl.e(-230129007);
                ErrorMessage(composerImpl, 0);
                composerImpl.U(false);
                break;
            default:
                composerImpl.e(-230128947);
                composerImpl.U(false);
                break;
        }
        // GroupHelpers.e gets the same false, true, false, false flags as
        // ViewHelpers.applyFourFlags and returns the scope, or null, used for the restart lambda
        // below.
        b2_2 scope = GroupHelpers.e(composerImpl, false, true, false, false);
        if (scope != null) {
            l_2 restartOnProductClick = onProductClick;
            final class RedeemRewardsContentRestart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object value, Object changedValue) {
                    i_2 restartComposer = (i_2) value;
                    // Reruns with the same state, modifier, callback and defaultMask, and with bit
                    // 0 of changed set via l_2.I.
                    RedeemRewardsContent(teyosDataState, modifier, restartOnProductClick, restartComposer, androidx.appcompat.widget.l_2.I(changed | 1), defaultMask);
                    return Unit.INSTANCE;
                }

                RedeemRewardsContentRestart() {
                    super(2);
                }
            }
            scope.d = new RedeemRewardsContentRestart();
        }
    }
}
