/*
 * Draws one wish-list product card and its wish-list control. WishListItemRow resolves defaulted
 * arguments from the defaults mask, formats the price text for the given locale, then hands a
 * RowContent lambda to j0.n_2.a; RowContent builds an image box with thumbnail and optional sale
 * tag, then a column with the price row, an optional marketplace icon, WishListContent, title and
 * description. WishListContent adds its control only while the wish-list feature flag is on. Both
 * methods end by storing, in the scope from X(), a lambda that calls them again.
 */
package app.product.swipe;

import androidx.activity.g0_2;
import androidx.compose.material3.m1_2;
import androidx.compose.material3.w5_2;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;

import app.newsfeed.ui.AexpImageData;
import app.newsfeed.ui.ProductImagesKt;
import app.newsfeed.ui.NewsfeedEventComposablesKt;
import app.newsfeed.ui.SalesTagKt;
import app.newsfeed.ui.ShopCartButtons;

import app.gallery.CartDialogs;

import com.valbemex.client.R;
import com.google.crypto.tink.shaded.protobuf.j1_2;

import featureflag.service.FeatureFlags;

import j0.r6_2;

import java.util.Locale;

import kotlinx.coroutines.flow.StateFlow;

import app.shop.model.ProductDetails;

import q0.e3_2;
import q0.o2_2;

import app.shop.ui2.ProductDetailState;

import app.ui.theme.AppTypography;
import app.ui.theme.ColorPalette;

import w1.e_2$a_2$a;
import w1.e_2$a_2$b;
import w1.e_2$a_2$c;
import w1.e_2$a_2$e;

import z.b2_2;
import z.e_2$f;
import z.e_2$j;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WishListScreens {
    /**
     * item and locale must be non-null; defaults bits 2, 4, 8, 16 and 32 map to modifier, onClick,
     * onWishListClick, detailState and onMarketplaceClick, so defaults 10 (2 + 8) resolves only
     * modifier and onWishListClick.
     */
    public static final void WishListItemRow(final ProductDetails item, c1.f_2 modifier, xq.a_2<kotlin.Unit> onClick, xq.l_2<? super String, kotlin.Unit> onWishListClick, StateFlow<? extends ProductDetailState> detailState, xq.a_2<kotlin.Unit> onMarketplaceClick, final boolean isWishListed, final Locale locale, q0.i_2 composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(locale, "locale");
        q0.j_2 composerImpl = composer.r(1777220214);
        // Each set bit of defaults makes the matching parameter fall back to its default value.
        c1.f_2 modifierOrDefault = (defaults & 2) != 0 ? c1.f_2.a_2.y : modifier;
        xq.a_2 clickOrDefault = (defaults & 4) != 0 ? NoOpAction.INSTANCE : onClick;
        xq.l_2 wishListClickOrDefault = (defaults & 8) != 0 ? NoOpStringAction.INSTANCE : onWishListClick;
        StateFlow stateOrDefault = detailState;
        int changedFlags = changed;
        // A defaulted detailState is built anew from DetailIdle.INSTANCE on each call, and bits 13
        // to 15 of the changed copy are cleared, as 57344 is 8192 + 16384 + 32768 and -57345 is
        // its complement.
        if ((defaults & 16) != 0) {
            stateOrDefault = j1_2.c(ProductDetailState.DetailIdle.INSTANCE);
            changedFlags &= -57345;
        }
        xq.a_2 marketplaceOrDefault = (defaults & 32) != 0 ? NoOpUnitAction.INSTANCE : onMarketplaceClick;
        // Both labels are read before branching, so oldPriceLabel is read even for items not on
        // sale.
        String pointsLabel = g0_2.D(R.string.product_details_points_label, composerImpl);
        String oldPriceLabel = g0_2.D(R.string.product_sale_item_old_price_append, composerImpl);
        c2.b_2 priceText;
        // Variable-price items show a range and ignore price and isOnSale: minPrice 100 and
        // maxPrice 250 give the two formatted values joined by a dash, then a space and
        // pointsLabel.
        if (item.isVariable) {
            String minPrice = CartDialogs.formatPoints(item.minPrice, locale);
            String maxPrice = CartDialogs.formatPoints(item.maxPrice, locale);
            priceText = new c2.b_2(minPrice + " - " + maxPrice + " " + pointsLabel, null, 6);
        } else {
            String price = CartDialogs.formatPoints(item.price, locale);
            // A sale item gets two lines: current price with pointsLabel, then oldPriceLabel with
            // the old price.
            if (item.isOnSale) {
                String oldPrice = CartDialogs.formatPoints(item.oldPrice, locale);
                c2.b_2.a_2 builder = new c2.b_2.a_2();
                builder.c(price + " " + pointsLabel);
                builder.append('\n');
                // The old price line is drawn in the divider colour with the n2.i_2.d decoration.
                int styleIndex = builder.e(new c2.s_2(ColorPalette.colorDivider, 0L, null, null, null, null, null, 0L, null, null, null, 0L, n2.i_2.d, null, 12286));
                // The finally hands builder.d the index from builder.e even if the append throws,
                // so that style stays limited to the old-price line.
                try {
                    builder.c(oldPriceLabel + " " + oldPrice);
                    Object unit = kotlin.Unit.INSTANCE;
                } finally {
                    builder.d(styleIndex);
                }
                priceText = builder.f();
            } else {
                // Non-variable items not on sale get one line: formatted price plus pointsLabel.
                priceText = new c2.b_2(price + " " + pointsLabel, null, 6);
            }
        }
        // Java lets the local classes below capture only final or effectively final values, so
        // each resolved argument is copied into a final local first.
        final c1.f_2 rowModifier = modifierOrDefault;
        final xq.l_2 wishListClick = wishListClickOrDefault;
        final StateFlow stateFlow = stateOrDefault;
        final int flags = changedFlags;
        final c2.b_2 priceLabel = priceText;
        final xq.a_2 marketplaceClick = marketplaceOrDefault;
        // RowContent works on the composer passed to it, not composerImpl, and captures item,
        // isWishListed and the copies above.
        final class RowContent extends Lambda implements xq.p_2 {
            @Override
            public final Object r0(Object composerArg, Object changedArg) {
                q0.i_2 composer2 = (q0.i_2) composerArg;
                // Same mask as BackButtonIcon: when changed & 11 is 2 and u() is true, the whole
                // body becomes one y() call.
                if ((((Number) changedArg).intValue() & 11) == 2 && composer2.u()) {
                    composer2.y();
                } else {
                    c1.f_2.a_2 companion = c1.f_2.a_2.y;
                    c1.f_2 fillWidth = b2_2.i(companion, 1.0f);
                    xq.l_2<String, kotlin.Unit> wishListAction = wishListClick;
                    StateFlow<ProductDetailState> detailStateFlow = stateFlow;
                    boolean wishListed = isWishListed;
                    composer2.e(-483455358);
                    // verticalArrangement and horizontalAlignment are read once and reused for the
                    // info column further down.
                    e_2$j verticalArrangement = ((z.e_2) null).c;
                    c1.b_2.a_2 horizontalAlignment = c1.a_2.a_3.m;
                    u1.c0_2 columnPolicy = ((z.r_2) null).a(verticalArrangement, horizontalAlignment, composer2);
                    composer2.e(-1323940314);
                    // The three keys are kept as locals because every later node reads its own
                    // density, layout direction and view configuration through composer2.v with
                    // them.
                    e3_2 densityLocal = u1_2.e_4;
                    o2.c_2 density = (o2.c_2) composer2.v(densityLocal);
                    e3_2 layoutDirectionLocal = u1_2.k_3;
                    o2.l_2 layoutDirection = (o2.l_2) composer2.v(layoutDirectionLocal);
                    e3_2 viewConfigurationLocal = u1_2.p_3;
                    s4_2 viewConfiguration = (s4_2) composer2.v(viewConfigurationLocal);
                    w1.e_2.w.getClass();
                    // nodeFactory and the four setters below are fetched once and shared by up to
                    // five nodes; the icon box is built only for marketplace items.
                    e_2$a nodeFactory = w1.e_2.a_2.b_4;
                    x0.a_2 columnContent = u1.r_2.b(fillWidth);
                    // A node is built only when composer2.x() is a q0.d_2; otherwise o_2.q() runs
                    // and, if it returns, throw null raises a NullPointerException. The same guard
                    // precedes every node below.
                    if (!(composer2.x() instanceof q0.d_2)) {
                        androidx.lifecycle.o_2.q();
                        throw null;
                    }
                    composer2.t();
                    // nodeFactory goes to J only when m() is true, otherwise B() is called; w()
                    // follows either way.
                    if (composer2.m()) {
                        composer2.J(nodeFactory);
                    } else {
                        composer2.B();
                    }
                    composer2.w();
                    e_2$a_2$c setMeasurePolicy = w1.e_2.a_2.e_4;
                    // For this first node, policy, density and layout direction go through j1_2.H,
                    // and the view-configuration pair is handed to unnamed.d_2.i in the next call.
                    j1_2.H(composer2, columnPolicy, setMeasurePolicy);
                    e_2$a_2$a setDensity = w1.e_2.a_2.d_4;
                    j1_2.H(composer2, density, setDensity);
                    e_2$a_2$b setLayoutDirection = w1.e_2.a_2.f;
                    j1_2.H(composer2, layoutDirection, setLayoutDirection);
                    e_2$a_2$e setViewConfiguration = w1.e_2.a_2.g;
                    unnamed.d_2.j(0, columnContent, unnamed.d_2.i(composer2, viewConfiguration, setViewConfiguration, composer2), composer2, 2058660585, 733328855);
                    // The image box uses c1.a_2.a_3.a with false, and its content is built from
                    // the plain companion modifier, not fillWidth.
                    u1.c0_2 imagePolicy = ((z.j_2) null).c(c1.a_2.a_3.a, false, composer2);
                    composer2.e(-1323940314);
                    o2.c_2 imageDensity = (o2.c_2) composer2.v(densityLocal);
                    o2.l_2 imageLayoutDirection = (o2.l_2) composer2.v(layoutDirectionLocal);
                    s4_2 imageViewConfiguration = (s4_2) composer2.v(viewConfigurationLocal);
                    x0.a_2 imageContent = u1.r_2.b(companion);
                    if (!(composer2.x() instanceof q0.d_2)) {
                        androidx.lifecycle.o_2.q();
                        throw null;
                    }
                    composer2.t();
                    if (composer2.m()) {
                        composer2.J(nodeFactory);
                    } else {
                        composer2.B();
                    }
                    composer2.w();
                    j1_2.H(composer2, imagePolicy, setMeasurePolicy);
                    j1_2.H(composer2, imageDensity, setDensity);
                    j1_2.H(composer2, imageLayoutDirection, setLayoutDirection);
                    j1_2.H(composer2, imageViewConfiguration, setViewConfiguration);
                    composer2.h();
                    j0.c_2.d(0, imageContent, new o2_2<>(composer2), composer2, 2058660585);
                    // The thumbnail is always added; SalesTag follows it only when isOnSale is
                    // true.
                    ProductImagesKt.ProductThumbnail(item, null, composer2, 8, 2);
                    // e(-369825427) and the G() after the if run either way, so the call count
                    // does not depend on isOnSale.
                    composer2.e(-369825427);
                    if (item.isOnSale) {
                        SalesTagKt.SalesTag(1, w5_2.B(companion, 8), null, composer2, 54, 4);
                    }
                    // These four G calls and one H mirror the opens made for the image box; a node
                    // added or removed above must change both sides together.
                    composer2.G();
                    composer2.G();
                    composer2.H();
                    composer2.G();
                    composer2.G();
                    c1.f_2 infoModifier = w5_2.B(companion, 16);
                    composer2.e(-483455358);
                    // The info column reuses the outer column's arrangement and alignment, with
                    // infoModifier from w5_2.B(companion, 16).
                    u1.c0_2 infoPolicy = ((z.r_2) null).a(verticalArrangement, horizontalAlignment, composer2);
                    composer2.e(-1323940314);
                    o2.c_2 infoDensity = (o2.c_2) composer2.v(densityLocal);
                    o2.l_2 infoLayoutDirection = (o2.l_2) composer2.v(layoutDirectionLocal);
                    s4_2 infoViewConfiguration = (s4_2) composer2.v(viewConfigurationLocal);
                    x0.a_2 infoContent = u1.r_2.b(infoModifier);
                    if (!(composer2.x() instanceof q0.d_2)) {
                        androidx.lifecycle.o_2.q();
                        throw null;
                    }
                    composer2.t();
                    if (composer2.m()) {
                        composer2.J(nodeFactory);
                    } else {
                        composer2.B();
                    }
                    composer2.w();
                    j1_2.H(composer2, infoPolicy, setMeasurePolicy);
                    j1_2.H(composer2, infoDensity, setDensity);
                    j1_2.H(composer2, infoLayoutDirection, setLayoutDirection);
                    j1_2.H(composer2, infoViewConfiguration, setViewConfiguration);
                    composer2.h();
                    j0.c_2.d(0, infoContent, new o2_2<>(composer2), composer2, 2058660585);
                    c1.b_2.b_3 verticalAlignment = c1.a_2.a_3.k;
                    e_2$f horizontalArrangement = ((z.e_2) null).f;
                    // The price row's modifier uses the same w5_2.F trailing arguments (8, 7) as
                    // the card's own modifier at the end of the method.
                    c1.f_2 priceRowModifier = w5_2.F(b2_2.i(companion, 1.0f), 0.0f, 0.0f, 0.0f, 8, 7);
                    composer2.e(693286680);
                    u1.c0_2 rowPolicy = ((z.u1_2) null).a(horizontalArrangement, verticalAlignment, composer2);
                    composer2.e(-1323940314);
                    o2.c_2 rowDensity = (o2.c_2) composer2.v(densityLocal);
                    o2.l_2 rowLayoutDirection = (o2.l_2) composer2.v(layoutDirectionLocal);
                    s4_2 rowViewConfiguration = (s4_2) composer2.v(viewConfigurationLocal);
                    x0.a_2 rowContent = u1.r_2.b(priceRowModifier);
                    if (!(composer2.x() instanceof q0.d_2)) {
                        androidx.lifecycle.o_2.q();
                        throw null;
                    }
                    composer2.t();
                    if (composer2.m()) {
                        composer2.J(nodeFactory);
                    } else {
                        composer2.B();
                    }
                    composer2.w();
                    j1_2.H(composer2, rowPolicy, setMeasurePolicy);
                    j1_2.H(composer2, rowDensity, setDensity);
                    j1_2.H(composer2, rowLayoutDirection, setLayoutDirection);
                    j1_2.H(composer2, rowViewConfiguration, setViewConfiguration);
                    composer2.h();
                    j0.c_2.d(0, rowContent, new o2_2<>(composer2), composer2, 2058660585);
                    c1.f_2 priceModifier = b2_2.j(companion);
                    Intrinsics.checkNotNullParameter(priceModifier, "<this>");
                    // A weight of zero or less would throw IllegalArgumentException with an
                    // "invalid weight" message; the value here is the constant 1.0f.
                    if ((1.0f > 0.0 ? 1 : 0) == 0) {
                        String message = new StringBuilder("invalid weight ").append(1.0f)
                                .append("; must be greater than zero").toString();
                        throw new IllegalArgumentException(message.toString());
                    }
                    c1.f_2 weightedModifier = priceModifier.D0(new z.e1_2(1.0f, true));
                    // touchSize, 48, sizes both the price box through b2_2.l and the marketplace
                    // icon box through b2_2.k and b2_2.p, so one change moves both.
                    float touchSize = 48;
                    ((z.o_2) null).a(b2_2.l(weightedModifier, touchSize, 0.0f, 2), null, false, x0.b_2.b(composer2, 276868671, new ConstrainedTextContent(priceLabel)), composer2, 3072, 6);
                    // Like the sale tag, e(1530485353) and the G() after the if run for every
                    // item; isMarketplacePlus only decides what lies between them.
                    composer2.e(1530485353);
                    if (item.isMarketplacePlus) {
                        c1.f_2 iconBoxModifier = b2_2.p(b2_2.k(companion, touchSize), touchSize);
                        c1.b_2 centerAlignment = c1.a_2.a_3.e;
                        composer2.e(733328855);
                        u1.c0_2 iconBoxPolicy = ((z.j_2) null).c(centerAlignment, false, composer2);
                        composer2.e(-1323940314);
                        o2.c_2 iconBoxDensity = (o2.c_2) composer2.v(densityLocal);
                        o2.l_2 iconBoxLayoutDirection = (o2.l_2) composer2.v(layoutDirectionLocal);
                        s4_2 iconBoxViewConfiguration = (s4_2) composer2.v(viewConfigurationLocal);
                        x0.a_2 iconBoxContent = u1.r_2.b(iconBoxModifier);
                        if (!(composer2.x() instanceof q0.d_2)) {
                            androidx.lifecycle.o_2.q();
                            throw null;
                        }
                        composer2.t();
                        if (composer2.m()) {
                            composer2.J(nodeFactory);
                        } else {
                            composer2.B();
                        }
                        composer2.w();
                        j1_2.H(composer2, iconBoxPolicy, setMeasurePolicy);
                        j1_2.H(composer2, iconBoxDensity, setDensity);
                        j1_2.H(composer2, iconBoxLayoutDirection, setLayoutDirection);
                        j1_2.H(composer2, iconBoxViewConfiguration, setViewConfiguration);
                        composer2.h();
                        unnamed.d_2.j(0, iconBoxContent, new o2_2<>(composer2), composer2, 2058660585, 1157296644);
                        xq.a_2<kotlin.Unit> marketplaceAction = marketplaceClick;
                        // A new InvokeCallbackAction is built and stored with C only when
                        // I(marketplaceAction) is true or f() returned the q0.i_2.a_2.a marker;
                        // otherwise the object from f() is reused as the icon's action.
                        boolean actionChanged = composer2.I(marketplaceAction);
                        Object remembered = composer2.f();
                        if (actionChanged || remembered == q0.i_2.a_2.a) {
                            remembered = new InvokeCallbackAction(marketplaceAction);
                            composer2.C(remembered);
                        }
                        composer2.G();
                        // The action goes to v.v_2.d with false and 7, the same form the card uses
                        // for clickOrDefault.
                        c1.f_2 clickableModifier = v.v_2.d(companion, false, (xq.a_2) remembered, 7);
                        ShopCartButtons.AexpImage(new AexpImageData(clickableModifier), composer2, 0);
                        composer2.G();
                        composer2.H();
                        composer2.G();
                        composer2.G();
                    }
                    composer2.G();
                    // WishListContent gets flags shifted right by 9, masked with 14 and 7168, plus
                    // the constant 576: flags 1024 shift to 2, giving 578. Bits 13 to 15 cleared
                    // earlier land on 16 to 64, which neither mask keeps.
                    int shiftedFlags = flags >> 9;
                    // WishListContent is called for every item, after the marketplace section.
                    WishListContent(wishListAction, item, detailStateFlow, wishListed, composer2, shiftedFlags & 14 | 576 | shiftedFlags & 7168);
                    androidx.activity.b_2.g(composer2);
                    // Title and description come straight from item.name and item.description; the
                    // description goes through parseBoldText with AppTypography.bodySpanStyle and
                    // is drawn in colorShadow.
                    String title = item.name;
                    c2.z_2 titleStyle = AppTypography.titleMedium;
                    r6_2.c(title, null, ColorPalette.colorTitle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 384, 1572864, 65530);
                    c2.s_2 descriptionStyle = AppTypography.bodySpanStyle;
                    r6_2.d(NewsfeedEventComposablesKt.parseBoldText(item.description, descriptionStyle), null, ColorPalette.colorShadow, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 2, null, null, null, composer2, 384, 27696, 235514);
                    // These eight calls mirror the opens still pending from the nodes above;
                    // change them together with any node added or removed.
                    composer2.G();
                    composer2.H();
                    composer2.G();
                    composer2.G();
                    composer2.G();
                    composer2.H();
                    composer2.G();
                    composer2.G();
                }
                return kotlin.Unit.INSTANCE;
            }

            public RowContent() {
                super(2);
            }
        }
        // modifierOrDefault goes through b2_2.j and w5_2.F, then v.v_2.d attaches clickOrDefault
        // to the whole card; a new RowContent is created on every call.
        j0.n_2.a(v.v_2.d(w5_2.F(b2_2.j(modifierOrDefault), 0.0f, 0.0f, 0.0f, 8, 7), false, clickOrDefault, 7), g0.i_2.b(8.0f), lk.a_2.e(1, ColorPalette.colorSecondary), 0.0f, x0.b_2.b(composerImpl, -1474014951, new RowContent()), composerImpl, 1597440, 44);
        q0.b2_2 scope = composerImpl.X();
        // When X() returns null, no rerun lambda is stored.
        if (scope != null) {
            final xq.a_2 clickAction = clickOrDefault;
            final class RowRestart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    q0.i_2 composer2 = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The rerun passes resolved arguments but the original defaults, so each
                    // defaulted parameter is replaced again: with bit 16 set, stateFlow is ignored
                    // and a value is rebuilt from DetailIdle.INSTANCE. changed goes in with its
                    // lowest bit set, through l_2.I.
                    WishListScreens.WishListItemRow(item, rowModifier, clickAction, wishListClick, stateFlow, marketplaceClick, isWishListed, locale, composer2, androidx.appcompat.widget.l_2.I(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }

                public RowRestart() {
                    super(2);
                }
            }
            scope.d = new RowRestart();
        }
    }

    /**
     * Takes no defaults mask: every argument is used as given, and changed goes unchanged to
     * WishListIconContent and WishListContentRestart.
     */
    public static final void WishListContent(final xq.l_2<? super String, kotlin.Unit> onWishListClick, final ProductDetails item, final StateFlow<? extends ProductDetailState> detailState, final boolean isWishListed, q0.i_2 composer, final int changed) {
        q0.j_2 composerImpl = composer.r(-667547353);
        // With the wish-list flag off nothing is added, but the rerun lambda below is still
        // stored.
        if (FeatureFlags.areAllEnabled("MOBILE-PRODEV-70458-WISH-LIST")) {
            // The first argument is an ItemClickAction, which passes item.productId to
            // onWishListClick when invoked; WishListIconContent receives the state flow and
            // isWishListed.
            m1_2.a(new ItemClickAction(onWishListClick, item), null, false, null, null, x0.b_2.b(composerImpl, -152059345, new WishListIconContent(item, detailState, isWishListed, changed)), composerImpl, 196608, 30);
        }
        q0.b2_2 scope = composerImpl.X();
        if (scope != null) {
            // WishListContentRestart receives the same five arguments this call was given.
            scope.d = new WishListContentRestart(onWishListClick, item, detailState, isWishListed, changed);
        }
    }
}
