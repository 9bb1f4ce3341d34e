/*
 * Compose-style functions that show product price information. LabelledText joins a label and a
 * value into one styled string. ProductPriceRow shows formatted points with an optional gem icon.
 * ProductDetails stacks a price title over the points text, beside an optional clickable image,
 * and for variable products adds a formatted e-gift range line. Each function gets a restart
 * composer from composer.r(key) and emits through it. If X() then returns a scope, each one
 * registers a lambda that calls the same function again with the same arguments. Bits of a
 * trailing defaults int stand in for omitted parameters, and point text comes from
 * CartDialogs.formatPoints plus a string resource.
 */
package app.gallery;

import androidx.activity.g0_2;
import androidx.compose.material3.n1_2;
import androidx.compose.material3.w5_2;
import androidx.compose.ui.platform.s4_2;

import c2.z_2;

import com.google.crypto.tink.shaded.protobuf.j1_2;

import app.di2.MainApplication;

import j0.r6_2;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.locale.LocaleManager;

import app.newsfeed.ui.AexpImageData;
import app.newsfeed.ui.ShopCartButtons;

import q0.e3_2;

import app.shop.model.ProductDetails;
import app.shop.model.ProductDetailsPricingDetails;

import app.ui.theme.AppTypography;
import app.ui.theme.ColorPalette;

import u1.c0_2;

import v.v_2;

import w1.e_2$a_2$a;
import w1.e_2$a_2$b;
import w1.e_2$a_2$c;
import w1.e_2$a_2$e;

import z.b2_2;
import z.u1_2;
import z.x1_2;

public final class ProductDetailsKt {
    /**
     * s is added under AppTypography.labelMedium and s1 under bodySpanStyle, with nothing inserted
     * between them. All three parameters must be non-null.
     */
    public static final void LabelledText(String s, String s1, c1.f_2 modifier, q0.i_2 composer, int changed) {
        // changed is copied so the flags can be widened here while the parameter stays unmodified.
        // The restart class captures changed, and Java lets local classes capture only effectively
        // final values.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(s1, "s1");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        q0.j_2 restartComposer = composer.r(578233796);
        // Each parameter owns three flag bits: s 0xe, s1 0x70, modifier 0x380. When its bits in
        // changed are all zero, restartComposer.I picks the code: 4 or 2 for s, 32 or 16 for s1,
        // 256 or 128 for modifier.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.I(s) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.I(s1) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x380) == 0 ? dirty | (restartComposer.I(modifier) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x2db) == 146 && restartComposer.u()) {
            restartComposer.y();
        } else {
            c2.b_2.a_2 builder = new c2.b_2.a_2();
            int labelIndex = builder.e(AppTypography.labelMedium);
            // try/finally makes builder.d run with the index returned by builder.e even when
            // builder.c throws.
            try {
                builder.c(s);
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.d(labelIndex);
            }
            int valueIndex = builder.e(AppTypography.bodySpanStyle);
            try {
                builder.c(s1);
            } finally {
                builder.d(valueIndex);
            }
            // dirtyAll >> 3 & 0x70 moves the modifier's bits 7 to 9 down to bits 4 to 6, the slot
            // of the second argument, where modifier is passed.
            r6_2.d(builder.f(), modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null,
                    restartComposer, dirtyAll >> 3 & 0x70, 0, 262140);
        }
        q0.b2_2 scope = restartComposer.X();
        if (scope != null) {
            // Created only when X() returns a scope. It calls LabelledText again with the same s,
            // s1 and modifier and the original changed with bit 0 set, passed through l_2.I.
            final class LabelledTextRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    q0.i_2 nextComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    ProductDetailsKt.LabelledText(s, s1, modifier, nextComposer,
                            androidx.appcompat.widget.l_2.I(changed | 1));
                    return Unit.INSTANCE;
                }

                public LabelledTextRestart() {
                    super(2);
                }
            }
            scope.d = new LabelledTextRestart();
        }
    }

    /**
     * Bit 4 of defaults replaces modifier with c1.f_2.a_2.y, and no other defaults bit is read
     * here. productDetails and locale must be non-null.
     */
    public static final void ProductPriceRow(ProductDetails productDetails, Locale locale, c1.f_2 modifier, q0.i_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        Intrinsics.checkNotNullParameter(locale, "locale");
        q0.j_2 restartComposer = composer.r(-254048330);
        c1.f_2 modifierCompanion = c1.f_2.a_2.y;
        c1.f_2 rowModifier;
        if ((defaults & 4) != 0) {
            rowModifier = modifierCompanion;
        } else {
            rowModifier = modifier;
        }
        // Variable products read min, a spaced hyphen, max, then the points label. Others read
        // price followed by the label, and each number goes through CartDialogs.formatPoints with
        // the given locale.
        String pointsText = productDetails.isVariable
                ? CartDialogs.formatPoints(productDetails.minPrice, locale) + " - "
                + CartDialogs.formatPoints(productDetails.maxPrice, locale) + " "
                + MainApplication.appContext.getString(com.valbemex.client.R.string.product_details_points_label)
                : CartDialogs.formatPoints(productDetails.price, locale) + " "
                + MainApplication.appContext.getString(com.valbemex.client.R.string.product_details_points_label);
        c1.b_2.b_3 centerVertically = c1.a_2.a_3.k;
        restartComposer.e(693286680);
        c0_2 rowMeasurePolicy = u1_2.a(((z.e_2) null).a, centerVertically, restartComposer);
        restartComposer.e(-1323940314);
        o2.c_2 density = (o2.c_2) restartComposer.v(androidx.compose.ui.platform.u1_2.e_4);
        o2.l_2 layoutDirection = (o2.l_2) restartComposer.v(androidx.compose.ui.platform.u1_2.k_3);
        s4_2 viewConfiguration = (s4_2) restartComposer.v(androidx.compose.ui.platform.u1_2.p_3);
        w1.e_2.w.getClass();
        androidx.compose.ui.node.e_2$a nodeFactory = w1.e_2.a_2.b_4;
        x0.a_2 rowContent = u1.r_2.b(rowModifier);
        // The masks leave no overlapping bits, so this is 6 for any changed, and 6 >> 3 & 0x70
        // passes 0 below.
        int materializerFlags = ((changed >> 6 & 0xe | 0x180) << 3 & 0x70) << 9 & 0x1c00 | 6;
        // If a_5 is not a q0.d_2, androidx.lifecycle.o_2.q() is called, and throw null raises a
        // NullPointerException if that call returns.
        if (!(restartComposer.a_5 instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        restartComposer.t();
        if (restartComposer.L) {
            restartComposer.J(nodeFactory);
        } else {
            restartComposer.B();
        }
        restartComposer.x = false;
        j1_2.H(restartComposer, rowMeasurePolicy, w1.e_2.a_2.e_4);
        j1_2.H(restartComposer, density, w1.e_2.a_2.d_4);
        j1_2.H(restartComposer, layoutDirection, w1.e_2.a_2.f);
        unnamed.ContentMaterializer.materialize(materializerFlags >> 3 & 0x70, rowContent,
                unnamed.d_2.i(restartComposer, viewConfiguration, w1.e_2.a_2.g, restartComposer),
                restartComposer, 2058660585);
        z_2 labelStyle = AppTypography.headline;
        r6_2.c(pointsText, null, ColorPalette.colorTextPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                labelStyle, restartComposer, 384, 1572864, 65530);
        restartComposer.e(-1447101902);
        // The gem icon is added only for isMarketplacePlus. Its modifier is built from the
        // companion, not rowModifier, and its tint comes from OsirisUiUtils.getAppBarColor()
        // through b6.y_2.d.
        if (productDetails.isMarketplacePlus) {
            k1.c_2 gemIcon = z1.d_2.a(com.valbemex.client.R.drawable.ic_gem_icon, restartComposer);
            String contentDescription = null;
            long iconTint = b6.y_2.d(app.osiris.OsirisUiUtils.getAppBarColor());
            n1_2.a(gemIcon, contentDescription, b2_2.m(w5_2.F(modifierCompanion, 8, 0.0F, 0.0F, 0.0F, 14), 16), iconTint,
                    restartComposer, 3464, 0);
        }
        unnamed.EndGroupsOutline.endGroups(restartComposer, false, false, true, false);
        restartComposer.U(false);
        q0.b2_2 scope = restartComposer.X();
        if (scope != null) {
            final class PriceRowRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    q0.i_2 nextComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The resolved rowModifier is passed back with the same defaults, so with bit
                    // 4 set it is replaced by the companion again on the next call.
                    ProductDetailsKt.ProductPriceRow(productDetails, locale, rowModifier, nextComposer,
                            androidx.appcompat.widget.l_2.I(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public PriceRowRestart() {
                    super(2);
                }
            }
            scope.d = new PriceRowRestart();
        }
    }

    /**
     * productDetails may be null: the points text then falls back to an empty price, and neither
     * the image nor the e-gift line appears. Bit 2 of defaults substitutes NoOpAction for
     * onIconClick, and bit 4 forces hideEgiftLabel to false.
     */
    public static final void ProductDetails(ProductDetails productDetails, Function0<Unit> onIconClick, boolean hideEgiftLabel, q0.i_2 composer, int changed, int defaults) {
        q0.j_2 restartComposer = composer.r(-1270927295);
        Function0 iconClickAction = (defaults & 2) != 0 ? NoOpAction.INSTANCE : onIconClick;
        if ((defaults & 4) != 0) {
            hideEgiftLabel = false;
        }
        // Points are formatted with LocaleManager's saved locale, read again on every call.
        Locale locale = LocaleManager.getSavedLocale();
        boolean variable = productDetails != null && productDetails.isVariable;
        // Stays empty unless pricingDetails carries a non-null currency code.
        String currencyCode = "";
        String pointsText;
        if (variable) {
            pointsText = CartDialogs.formatPoints(productDetails.minPrice, locale) + " - "
                    + CartDialogs.formatPoints(productDetails.maxPrice, locale) + " "
                    + MainApplication.appContext.getString(com.valbemex.client.R.string.product_details_points_label);
        } else {
            String price;
            // A null product or null price passes an empty string to formatPoints, still followed
            // by the points label.
            if (productDetails == null || (price = productDetails.price) == null) {
                price = "";
            }
            pointsText = CartDialogs.formatPoints(price, locale) + " "
                    + MainApplication.appContext.getString(com.valbemex.client.R.string.product_details_points_label);
        }
        c1.f_2.a_2 modifierCompanion = c1.f_2.a_2.y;
        float horizontalPadding = 16;
        // The value 16 in horizontalPadding is reused for the image and e-gift line modifiers
        // below.
        c1.f_2 rowModifier = b2_2.j(w5_2.F(modifierCompanion, horizontalPadding, 0.0F, 0.0F, 0.0F, 14));
        restartComposer.e(693286680);
        c0_2 rowMeasurePolicy = u1_2.a(((z.e_2) null).a, c1.a_2.a_3.j, restartComposer);
        restartComposer.e(-1323940314);
        e3_2 localDensity = androidx.compose.ui.platform.u1_2.e_4;
        o2.c_2 density = (o2.c_2) restartComposer.v(localDensity);
        e3_2 localLayoutDirection = androidx.compose.ui.platform.u1_2.k_3;
        o2.l_2 layoutDirection = (o2.l_2) restartComposer.v(localLayoutDirection);
        e3_2 localViewConfiguration = androidx.compose.ui.platform.u1_2.p_3;
        s4_2 viewConfiguration = (s4_2) restartComposer.v(localViewConfiguration);
        w1.e_2.w.getClass();
        androidx.compose.ui.node.e_2$a nodeFactory = w1.e_2.a_2.b_4;
        x0.a_2 rowContent = u1.r_2.b(rowModifier);
        q0.d_2 applier = restartComposer.a_5;
        // applier is declared as q0.d_2, so this instanceof fails only when it is null. The same
        // check repeats before the column and the box.
        if (!(applier instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        restartComposer.t();
        if (restartComposer.L) {
            restartComposer.J(nodeFactory);
        } else {
            restartComposer.B();
        }
        restartComposer.x = false;
        e_2$a_2$c setMeasurePolicy = w1.e_2.a_2.e_4;
        j1_2.H(restartComposer, rowMeasurePolicy, setMeasurePolicy);
        e_2$a_2$a setDensity = w1.e_2.a_2.d_4;
        j1_2.H(restartComposer, density, setDensity);
        e_2$a_2$b setLayoutDirection = w1.e_2.a_2.f;
        j1_2.H(restartComposer, layoutDirection, setLayoutDirection);
        e_2$a_2$e setViewConfiguration = w1.e_2.a_2.g;
        unnamed.ContentMaterializer.materialize(0, rowContent,
                unnamed.d_2.i(restartComposer, viewConfiguration, setViewConfiguration, restartComposer),
                restartComposer, 2058660585);
        x1_2 rowScope = x1_2.a;
        c1.f_2 columnModifier = rowScope.a(modifierCompanion, 1.0F, true);
        restartComposer.e(-483455358);
        c0_2 columnMeasurePolicy = ((z.r_2) null).a(((z.e_2) null).c, c1.a_2.a_3.m, restartComposer);
        restartComposer.e(-1323940314);
        o2.c_2 columnDensity = (o2.c_2) restartComposer.v(localDensity);
        o2.l_2 columnLayoutDirection = (o2.l_2) restartComposer.v(localLayoutDirection);
        s4_2 columnViewConfiguration = (s4_2) restartComposer.v(localViewConfiguration);
        x0.a_2 columnContent = u1.r_2.b(columnModifier);
        if (!(applier instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        restartComposer.t();
        if (restartComposer.L) {
            restartComposer.J(nodeFactory);
        } else {
            restartComposer.B();
        }
        restartComposer.x = false;
        unnamed.ContentMaterializer.materialize(0, columnContent,
                unnamed.c_2.b(restartComposer, columnMeasurePolicy, setMeasurePolicy, restartComposer,
                        columnDensity, setDensity, restartComposer, columnLayoutDirection, setLayoutDirection,
                        restartComposer, columnViewConfiguration, setViewConfiguration, restartComposer),
                restartComposer, 2058660585);
        // The title comes from R.string.product_detail_price through g0_2.D and shares labelStyle
        // (AppTypography.headline) with the e-gift line.
        String priceTitle = g0_2.D(com.valbemex.client.R.string.product_detail_price, restartComposer);
        z_2 labelStyle = AppTypography.headline;
        r6_2.c(priceTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                restartComposer, 0, 1572864, 65534);
        r6_2.c(pointsText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppTypography.body, restartComposer, 0, 1572864, 65534);
        unnamed.EndGroupsOutline.endGroups(restartComposer, false, true, false, false);
        restartComposer.e(-596092401);
        // Image branch: its own box node holding an AexpImage whose modifier carries the
        // remembered click callback.
        if (productDetails != null && productDetails.isMarketplacePlus) {
            c1.f_2 boxModifier = rowScope.b(modifierCompanion, c1.a_2.a_3.k);
            restartComposer.e(733328855);
            c0_2 boxMeasurePolicy = ((z.j_2) null).c(c1.a_2.a_3.a, false, restartComposer);
            restartComposer.e(-1323940314);
            o2.c_2 boxDensity = (o2.c_2) restartComposer.v(localDensity);
            o2.l_2 boxLayoutDirection = (o2.l_2) restartComposer.v(localLayoutDirection);
            s4_2 boxViewConfiguration = (s4_2) restartComposer.v(localViewConfiguration);
            x0.a_2 boxContent = u1.r_2.b(boxModifier);
            if (!(applier instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            restartComposer.t();
            if (restartComposer.L) {
                restartComposer.J(nodeFactory);
            } else {
                restartComposer.B();
            }
            restartComposer.x = false;
            unnamed.ContentMaterializer.materialize(0, boxContent,
                    unnamed.c_2.b(restartComposer, boxMeasurePolicy, setMeasurePolicy, restartComposer,
                            boxDensity, setDensity, restartComposer, boxLayoutDirection, setLayoutDirection,
                            restartComposer, boxViewConfiguration, setViewConfiguration, restartComposer),
                    restartComposer, 2058660585);
            c1.f_2 iconModifier = w5_2.F(modifierCompanion, horizontalPadding, 20, horizontalPadding, 0.0F, 8);
            // Remembered click callback, recreated only when the action changes
            restartComposer.e(1157296644);
            boolean actionChanged = restartComposer.I(iconClickAction);
            // A result equal to q0.i_2.a_2.a also triggers creation. J0 then stores the new
            // lambda, so later passes with an unchanged action get it back from e0().
            Object clickCallback = restartComposer.e0();
            if (actionChanged || clickCallback == q0.i_2.a_2.a) {
                final class IconClickAction extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        // Calls the captured iconClickAction, which is already resolved to
                        // NoOpAction when bit 2 of defaults was set.
                        iconClickAction.invoke();
                        return Unit.INSTANCE;
                    }

                    public IconClickAction() {
                        super(0);
                    }
                }
                clickCallback = new IconClickAction();
                restartComposer.J0(clickCallback);
            }
            restartComposer.U(false);
            c1.f_2 clickableModifier = v_2.d(iconModifier, false, (Function0) clickCallback, 7);
            ShopCartButtons.AexpImage(new AexpImageData(clickableModifier), restartComposer, 0);
            restartComposer.U(false);
            restartComposer.U(true);
            restartComposer.U(false);
            restartComposer.U(false);
        }
        unnamed.EndGroupsOutline.endGroups(restartComposer, false, false, true, false);
        restartComposer.U(false);
        // The e-gift range appears only for variable products and only when hideEgiftLabel is
        // false. Missing pricingDetails or missing bounds fall back to 0.
        if (productDetails != null && productDetails.isVariable) {
            ProductDetailsPricingDetails pricingDetails = productDetails.pricingDetails;
            Number minPrice;
            if (pricingDetails == null || (minPrice = pricingDetails.minPrice) == null) {
                minPrice = 0;
            }
            ProductDetailsPricingDetails pricing = productDetails.pricingDetails;
            Number maxPrice;
            if (pricing == null || (maxPrice = pricing.maxPrice) == null) {
                maxPrice = 0;
            }
            if (!hideEgiftLabel) {
                String string = MainApplication.appContext.getString(com.valbemex.client.R.string.product_details_egift_card_label_updated);
                Intrinsics.checkNotNullExpressionValue(string, "getAppContext().getStrin…egift_card_label_updated)");
                Object[] formatArgs = new Object[3];
                // Bounds go through Number.toString, so an Integer 25 gives 25 and a Double 25.0
                // gives 25.0. The pattern receives min, max and currency code in that order.
                formatArgs[0] = minPrice.toString();
                formatArgs[1] = maxPrice.toString();
                if (pricing != null) {
                    String code = pricing.currencyCode;
                    if (code != null) {
                        currencyCode = code;
                    }
                }
                formatArgs[2] = currencyCode;
                // String.format without a Locale uses the JVM default locale, not LocaleManager's
                // saved one.
                String format = String.format(string, Arrays.copyOf(formatArgs, 3));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                r6_2.c(format, b2_2.i(w5_2.E(modifierCompanion, horizontalPadding, 4, 8, 0), 1.0F), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, restartComposer, 48, 1572864, 65532);
            }
        }
        q0.b2_2 scope = restartComposer.X();
        if (scope != null) {
            // hideEgiftLabel is reassigned above, so it is copied into an effectively final local
            // that the restart class can capture. The restart passes the resolved action and flag
            // with the original defaults.
            boolean hideLabel = hideEgiftLabel;
            final class DetailsRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    q0.i_2 nextComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    ProductDetailsKt.ProductDetails(productDetails, iconClickAction, hideLabel, nextComposer,
                            androidx.appcompat.widget.l_2.I(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public DetailsRestart() {
                    super(2);
                }
            }
            scope.d = new DetailsRestart();
        }
    }
}
