/*
 * Renders one product list row that can be swiped left to uncover a delete action.
 * SwipeableProductRow keeps an integer swipe state (0 closed, 1 open) and maps it to offsets 0 and
 * minus the action width in pixels. In the same parent it places DeleteSwipeAction ahead of an
 * offset box holding ProductRowContent. ProductRowContent draws the bordered card with the logo,
 * ProductDetails (price row, delete icon, brand, name) and, for sale items, a sale tag. Both
 * delete paths call onClickDelete with the product id, only the swiped action also launches a
 * state reset, and each composable sets a restart lambda that calls it again with the same
 * arguments whenever its restart scope is non-null.
 */
package app.product.swipe;

import androidx.activity.g0_2;
import androidx.compose.material3.n1_2;
import androidx.compose.material3.w5_2;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.k2_2$a;
import androidx.compose.ui.platform.r2_2;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;

import kotlin.math.MathKt;
import com.google.crypto.tink.shaded.protobuf.j1_2;

import j0.g4_2;
import j0.h4;
import j0.i4_2;
import j0.l4_2;
import j0.n4_2;
import j0.o4_2;
import j0.p1_2;
import j0.p4_2;
import j0.r6_2;
import j0.s2_2;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.gallery.ProductDetailsKt;

import kotlin.Pair;
import kotlin.Unit;

import app.shop.model.ProductDetails;

import app.newsfeed.ui.ProductImagesKt;
import app.newsfeed.ui.SalesTagKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import q0.Composer;
import q0.e3_2;
import q0.n0_2;
import q0.w0_2;

import kotlinx.coroutines.CoroutineScope;

import app.ui.theme.AppTypography;
import app.ui.theme.ColorPalette;

import u.r0_2;

import unnamed.ComposeUtils;
import unnamed.ConfigEnumHelper;
import unnamed.GroupHelpers;
import unnamed.RestartHelpers;
import unnamed.TinkKeyRegistrar;
import unnamed.WidgetHelpers;

import w1.e_2$a_2$a;
import w1.e_2$a_2$b;
import w1.e_2$a_2$c;
import w1.e_2$a_2$e;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import z.b2_2;
import z.e_2$b;
import z.e_2$f;
import z.h2_2;

/**
 * Static holder for the four row composables; each takes a Composer plus changed flags, and those
 * with a modifier also take defaults flags.
 */
public final class ProductSwipeRowKt {
    /**
     * Draws the action area behind the row: a background built from 2 * width in
     * ColorPalette.colorRipple, and a column built from width holding the delete icon and label.
     * The column's click deletes the product and resets swipeState, and the boolean handed in with
     * that click is true only while swipeState.c() is non-zero.
     */
    public static final void DeleteSwipeAction(float width, ProductDetails product, Function1<? super String, Unit> onClickDelete, p4_2<Integer> swipeState, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(onClickDelete, "onClickDelete");
        Intrinsics.checkNotNullParameter(swipeState, "swipeState");
        q0.j_2 composerImpl = composer.r(-854160726);
        composerImpl.e(773894976);
        composerImpl.e(-492369756);
        // e0 yields the value held in this slot; on the first pass it is Composer.a_2.a, so a new
        // n0_2 wrapping the scope from w0_2.h is built and handed to J0, and later passes take the
        // held n0_2 instead of building another.
        Object remembered = composerImpl.e0();
        if (remembered == Composer.a_2.a) {
            kotlinx.coroutines.CoroutineScope coroutineContextScope = w0_2.h(composerImpl);
            n0_2 scopeHolder = new n0_2(coroutineContextScope);
            composerImpl.J0(scopeHolder);
            remembered = scopeHolder;
        }
        composerImpl.U(false);
        // The holder's y field is the CoroutineScope that DeleteClick captures and launches its
        // reset on.
        CoroutineScope scope = ((n0_2) remembered).y;
        composerImpl.U(false);
        c1.f_2.a_2 modifierCompanion = c1.f_2.a_2.y;
        // The background gets 2 * width while the clickable column below gets width, e.g. width 80
        // yields 160 and 80; g0.i_2.b(8) is applied through g0_2.k before the colour.
        c1.f_2 backgroundModifier = androidx.appcompat.widget.l_2.h(b2_2.p(g0_2.k(b2_2.f(modifierCompanion, 1.0F), g0.i_2.b(8)), 2 * width), ColorPalette.colorRipple);
        u1.c0_2 boxPolicy = ConfigEnumHelper.wrapWithMarkers(composerImpl, 733328855, c1.a_2.a_3.f, false, composerImpl, -1323940314);
        e3_2 localDensity = u1_2.e_4;
        o2.c_2 density = (o2.c_2) composerImpl.v(localDensity);
        e3_2 localLayoutDirection = u1_2.k_3;
        o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(localLayoutDirection);
        e3_2 localViewConfiguration = u1_2.p_3;
        s4_2 viewConfiguration = (s4_2) composerImpl.v(localViewConfiguration);
        w1.e_2.w.getClass();
        e_2$a nodeConstructor = w1.e_2.a_2.b_4;
        x0.a_2 boxContent = u1.r_2.b(backgroundModifier);
        q0.d_2 applier = composerImpl.a_5;
        // applier is typed q0.d_2, so this instanceof check fails only when it is null; then o_2.q
        // runs and, if it returns, throw null raises a NullPointerException. The same guard comes
        // before each t()/L block in this file.
        if (!(applier instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composerImpl.t();
        if (composerImpl.L) {
            composerImpl.J(nodeConstructor);
        } else {
            composerImpl.B();
        }
        composerImpl.x = false;
        e_2$a_2$c setMeasurePolicy = w1.e_2.a_2.e_4;
        j1_2.H(composerImpl, boxPolicy, setMeasurePolicy);
        e_2$a_2$a setDensity = w1.e_2.a_2.d_4;
        j1_2.H(composerImpl, density, setDensity);
        e_2$a_2$b setLayoutDirection = w1.e_2.a_2.f;
        j1_2.H(composerImpl, layoutDirection, setLayoutDirection);
        e_2$a_2$e setViewConfiguration = w1.e_2.a_2.g;
        WidgetHelpers.bindAndSelect(0, boxContent, TinkKeyRegistrar.createLayoutNode(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585);
        // Deletes the product and launches the swipe reset.
        final class DeleteClick extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                String productId = product.productId;
                // onClickDelete receives the id before the reset coroutine is created, so the
                // delete callback has already run by the time rt.f_2.b is called.
                onClickDelete.invoke(productId);
                // ResetSwipeOffsetContinuation gets swipeState and a null second argument and is
                // passed to rt.f_2.b with the remembered scope, 0 and 3 rather than being run
                // inline.
                ResetSwipeOffsetContinuation resetSwipe = new ResetSwipeOffsetContinuation(swipeState, null);
                rt.f_2.b(scope, null, 0, resetSwipe, 3);
                return Unit.INSTANCE;
            }

            public DeleteClick() {
                super(0);
            }
        }
        // The click is attached to a column built from width, and the boolean beside it is
        // swipeState.c() != 0: with the anchors in SwipeableProductRow that is true for state 1
        // (open) and false for state 0 (closed).
        c1.f_2 clickableModifier = v.v_2.d(b2_2.g(b2_2.p(modifierCompanion, width)), ((Number) swipeState.c()).intValue() != 0, new DeleteClick(), 6);
        e_2$b columnArrangement = ((z.e_2) null).e;
        c1.b_2.a_2 columnAlignment = c1.a_2.a_3.n;
        composerImpl.e(-483455358);
        u1.c0_2 columnPolicy = ((z.r_2) null).a(columnArrangement, columnAlignment, composerImpl);
        composerImpl.e(-1323940314);
        o2.c_2 columnDensity = (o2.c_2) composerImpl.v(localDensity);
        o2.l_2 columnLayoutDirection = (o2.l_2) composerImpl.v(localLayoutDirection);
        s4_2 columnViewConfiguration = (s4_2) composerImpl.v(localViewConfiguration);
        x0.a_2 columnContent = u1.r_2.b(clickableModifier);
        if (!(applier instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composerImpl.t();
        if (composerImpl.L) {
            composerImpl.J(nodeConstructor);
        } else {
            composerImpl.B();
        }
        composerImpl.x = false;
        WidgetHelpers.bindAndSelect(0, columnContent, ComposeUtils.buildStack(composerImpl, columnPolicy, setMeasurePolicy, composerImpl, columnDensity, setDensity, composerImpl, columnLayoutDirection, setLayoutDirection, composerImpl, columnViewConfiguration, setViewConfiguration, composerImpl), composerImpl,
                2058660585);
        long contentColor;
        // contentColor is assigned inside the argument list, so the icon tint
        // ColorPalette.colorSheet is also the colour of the label text drawn next.
        n1_2.a(z1.d_2.a(2131231056, composerImpl), g0_2.D(com.valbemex.client.R.string.delete_icon_content_descriptor, composerImpl), null,
                contentColor = ColorPalette.colorSheet, composerImpl, 3080, 4);
        c1.f_2 labelPadding = w5_2.B(modifierCompanion, 4);
        // The delete label reuses contentColor with AppTypography.headlineSmall and a padding of 4
        // through w5_2.B.
        r6_2.c(g0_2.D(com.valbemex.client.R.string.delete, composerImpl), labelPadding, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, AppTypography.headlineSmall, composerImpl, 432, 1572864, 65528);
        GroupHelpers.endGroups(composerImpl, false, true, false, false);
        // When restartScope is null no restart lambda is set; otherwise its d field gets a lambda
        // that calls DeleteSwipeAction again with the captured width, product, callback and state.
        q0.b2_2 restartScope = RestartHelpers.endRestartGroups(composerImpl, false, true, false, false);
        if (restartScope != null) {
            final class DeleteSwipeActionRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The restart passes changed with bit 0 set through l_2.I instead of the
                    // incoming changedArg, which is unboxed and ignored.
                    ProductSwipeRowKt.DeleteSwipeAction(width, product, onClickDelete, swipeState, restartComposer, androidx.appcompat.widget.l_2.I(changed | 1));
                    return Unit.INSTANCE;
                }

                public DeleteSwipeActionRestart() {
                    super(2);
                }
            }
            restartScope.d = new DeleteSwipeActionRestart();
        }
    }

    /**
     * Stacks a row holding the price row and a delete icon above the brand and name texts. Unlike
     * DeleteSwipeAction, the icon's click only forwards the product id to onClickDelete; no
     * coroutine is launched.
     */
    public static final void ProductDetails(ProductDetails product, Function1<? super String, Unit> onClickDelete, Locale locale, c1.f_2 modifier, Composer composer, int changed, int defaults) {
        q0.j_2 composerImpl = composer.r(1254775476);
        c1.f_2 modifierCompanion = c1.f_2.a_2.y;
        c1.f_2 resolvedModifier;
        // Bit 8 of defaults swaps the passed modifier for c1.f_2.a_2.y; ProductRowContent calls
        // with defaults 0, so its detailsWidth modifier is kept.
        if ((defaults & 8) != 0) {
            resolvedModifier = modifierCompanion;
        } else {
            resolvedModifier = modifier;
        }
        float edgePadding = 16;
        // edgePadding 16 is passed as both the second and the fifth argument of w5_2.F, with zeros
        // between them and mask 6.
        c1.f_2 paddedModifier = b2_2.j(w5_2.F(resolvedModifier, edgePadding, 0.0F, 0.0F, edgePadding, 6));
        composerImpl.e(-483455358);
        u1.c0_2 columnPolicy = ((z.r_2) null).a(((z.e_2) null).c, c1.a_2.a_3.m, composerImpl);
        composerImpl.e(-1323940314);
        e3_2 localDensity = u1_2.e_4;
        o2.c_2 density = (o2.c_2) composerImpl.v(localDensity);
        e3_2 localLayoutDirection = u1_2.k_3;
        o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(localLayoutDirection);
        e3_2 localViewConfiguration = u1_2.p_3;
        s4_2 viewConfiguration = (s4_2) composerImpl.v(localViewConfiguration);
        w1.e_2.w.getClass();
        e_2$a nodeConstructor = w1.e_2.a_2.b_4;
        x0.a_2 columnContent = u1.r_2.b(paddedModifier);
        q0.d_2 applier = composerImpl.a_5;
        if (!(applier instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composerImpl.t();
        if (composerImpl.L) {
            composerImpl.J(nodeConstructor);
        } else {
            composerImpl.B();
        }
        composerImpl.x = false;
        e_2$a_2$c setMeasurePolicy = w1.e_2.a_2.e_4;
        j1_2.H(composerImpl, columnPolicy, setMeasurePolicy);
        e_2$a_2$a setDensity = w1.e_2.a_2.d_4;
        j1_2.H(composerImpl, density, setDensity);
        e_2$a_2$b setLayoutDirection = w1.e_2.a_2.f;
        j1_2.H(composerImpl, layoutDirection, setLayoutDirection);
        e_2$a_2$e setViewConfiguration = w1.e_2.a_2.g;
        WidgetHelpers.bindAndSelect(0, columnContent, TinkKeyRegistrar.createLayoutNode(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585);
        // The inner row starts from the bare modifier companion, not resolvedModifier, so the
        // caller's modifier reaches only the outer column.
        c1.f_2 rowModifier = b2_2.i(modifierCompanion, 1.0F);
        c1.b_2.b_3 rowAlignment = c1.a_2.a_3.k;
        e_2$f rowArrangement = ((z.e_2) null).f;
        composerImpl.e(693286680);
        u1.c0_2 rowPolicy = ((z.u1_2) null).a(rowArrangement, rowAlignment, composerImpl);
        composerImpl.e(-1323940314);
        o2.c_2 rowDensity = (o2.c_2) composerImpl.v(localDensity);
        o2.l_2 rowLayoutDirection = (o2.l_2) composerImpl.v(localLayoutDirection);
        s4_2 rowViewConfiguration = (s4_2) composerImpl.v(localViewConfiguration);
        x0.a_2 rowContent = u1.r_2.b(rowModifier);
        if (!(applier instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composerImpl.t();
        if (composerImpl.L) {
            composerImpl.J(nodeConstructor);
        } else {
            composerImpl.B();
        }
        composerImpl.x = false;
        WidgetHelpers.bindAndSelect(0, rowContent, ComposeUtils.buildStack(composerImpl, rowPolicy, setMeasurePolicy, composerImpl, rowDensity, setDensity, composerImpl, rowLayoutDirection, setLayoutDirection, composerImpl, rowViewConfiguration, setViewConfiguration, composerImpl), composerImpl,
                2058660585);
        float itemPadding = 4;
        // ProductPriceRow gets the product, the locale and a padding of itemPadding 4; the same 4
        // pads the brand and name texts below.
        ProductDetailsKt.ProductPriceRow(product, locale, w5_2.B(modifierCompanion, itemPadding), composerImpl, 456, 0);
        final class DeleteIconClick extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                String productId = product.productId;
                // Only onClickDelete runs here; unlike DeleteClick no reset is launched.
                onClickDelete.invoke(productId);
                return Unit.INSTANCE;
            }

            public DeleteIconClick() {
                super(0);
            }
        }
        // DeleteIconComposables.deleteIcon is the content of the p1_2 call that receives the click
        // lambda and the start offset of 2.
        p1_2.a(new DeleteIconClick(), w5_2.F(modifierCompanion, 0.0F, 2, 0.0F, 0.0F, 13), false, null, DeleteIconComposables.deleteIcon, composerImpl, 24624, 12);
        GroupHelpers.endGroups(composerImpl, false, true, false, false);
        c1.f_2 brandPadding = w5_2.B(modifierCompanion, itemPadding);
        String brand = product.brand;
        c2.z_2 brandStyle = AppTypography.titleSmall;
        // Brand and name share itemPadding 4 but differ in style and colour: brand uses titleSmall
        // with colorScrim, name titleLarge with colorShadow, and the name call passes 2 and 2
        // where brand passes 0 and 0.
        r6_2.c(brand, brandPadding, ColorPalette.colorScrim, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, brandStyle, composerImpl, 432, 1572864,
                65528);
        c1.f_2 namePadding = w5_2.B(modifierCompanion, itemPadding);
        String name = product.name;
        c2.z_2 nameStyle = AppTypography.titleLarge;
        r6_2.c(name, namePadding, ColorPalette.colorShadow, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 2, null, nameStyle, composerImpl, 432, 1600512,
                40952);
        q0.b2_2 restartScope = RestartHelpers.endRestartGroups(composerImpl, false, true, false, false);
        if (restartScope != null) {
            // The restart captures resolvedModifier but still passes the original defaults, so
            // with bit 8 set the companion is chosen again either way.
            c1.f_2 restartModifier = resolvedModifier;
            final class ProductDetailsRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ProductSwipeRowKt.ProductDetails(product, onClickDelete, locale, restartModifier, restartComposer, androidx.appcompat.widget.l_2.I(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public ProductDetailsRestart() {
                    super(2);
                }
            }
            restartScope.d = new ProductDetailsRestart();
        }
    }

    /**
     * Builds the swipeable row: an integer state remembered with a save/restore pair, anchors
     * mapping pixel offsets to states, a swipe modifier on the outer box, the delete action, and
     * the product content in a box shifted by the state's float offset. The same width both sizes
     * DeleteSwipeAction and, converted by the density's l0, sets the open anchor.
     */
    public static final void SwipeableProductRow(ProductDetails product, Function1<? super String, Unit> onClickDelete, float width, Locale locale, c1.f_2 modifier,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(onClickDelete, "onClickDelete");
        Intrinsics.checkNotNullParameter(locale, "locale");
        q0.j_2 composerImpl = composer.r(-1235601255);
        c1.f_2 modifierCompanion = c1.f_2.a_2.y;
        c1.f_2 resolvedModifier;
        // The modifier is the fifth parameter here, so defaults bit 0x10 selects the companion;
        // the other composables use 8 for their fourth-position modifier.
        if ((defaults & 0x10) != 0) {
            resolvedModifier = modifierCompanion;
        } else {
            resolvedModifier = modifier;
        }
        e3_2 localDensity = u1_2.e_4;
        float widthPx = ((o2.c_2) composerImpl.v(localDensity)).l0(width);
        Integer initialValue = 0;
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        composerImpl.e(-1237755169);
        r0_2 stateSpec = g4_2.a;
        h4 stateCheck = h4.z;
        Object[] inputs = new Object[0];
        n4_2 saveLambda = n4_2.z;
        o4_2 restoreLambda = new o4_2(stateSpec, stateCheck);
        z0.n_2 defaultSaver = z0.m_2.a_5;
        // swipeState starts at initialValue 0 and comes from gi.b_2.r with an empty inputs array,
        // a z0.n_2 made of n4_2 and an o4_2 over the same stateSpec and stateCheck, and an i4_2
        // factory; its e value is read below as the float offset and its c() in DeleteSwipeAction
        // as the state.
        p4_2 swipeState = (p4_2) gi.b_2.r(inputs, new z0.n_2((Function2) saveLambda, (Function1) restoreLambda), new i4_2(initialValue, stateSpec, stateCheck), composerImpl, 4);
        composerImpl.U(false);
        // Closed at offset 0 (state 0), open at minus the action width (state 1).
        Pair[] anchorPairs = new Pair[2];
        Float closedOffset = 0.0F;
        Integer closedState = 0;
        anchorPairs[0] = new Pair<>(closedOffset, closedState);
        // The open anchor is the negated pixel width: with widthPx 240 the map is 0.0 to state 0
        // and -240.0 to state 1.
        Float openOffset = -widthPx;
        Integer openState = 1;
        anchorPairs[1] = new Pair<>(openOffset, openState);
        Map<Float, Integer> anchors = MapsKt.mapOf(anchorPairs);
        c1.f_2 clippedModifier = f.b_2.C(b2_2.j(resolvedModifier), 2);
        // DefaultStateFactory returns a new o1_2 for every pair of states, whichever pair is asked
        // for.
        DefaultStateFactory thresholds = DefaultStateFactory.INSTANCE;
        Set<Float> anchorOffsets = anchors.keySet();
        Intrinsics.checkNotNullParameter(anchorOffsets, "anchors");
        s2_2 resistance;
        // Resistance needs a span between anchors, so with one or no anchor offsets it stays null;
        // the two anchors built above take the else branch.
        if (anchorOffsets.size() <= 1) {
            resistance = null;
        } else {
            Float maxOffset = CollectionsKt.maxOrNull(anchorOffsets);
            Intrinsics.checkNotNull(maxOffset);
            float maxValue = maxOffset;
            Float minOffset = CollectionsKt.minOrNull(anchorOffsets);
            Intrinsics.checkNotNull(minOffset);
            // basis is the largest minus the smallest offset: with anchors 0 and -240 it is 0 -
            // (-240) = 240, and s2_2 gets 240, 10 and 10.
            float basis = maxValue - minOffset;
            resistance = new s2_2(basis, 10.0F, 10.0F);
        }
        float defaultThreshold = g4_2.b;
        Intrinsics.checkNotNullParameter(clippedModifier, "$this$swipeable");
        Intrinsics.checkNotNullParameter(swipeState, "state");
        // l4_2 receives g4_2.b as default threshold, a null second argument, the resistance,
        // swipeState, the anchors, the thresholds function and the flags true and false, and is
        // attached to the clipped modifier through c1.e_2.a with k2_2$a.z.
        c1.f_2 swipeableModifier = c1.e_2.a(clippedModifier, k2_2$a.z, new l4_2(defaultThreshold, null, resistance, swipeState, anchors, thresholds, true, false));
        u1.c0_2 boxPolicy = ConfigEnumHelper.wrapWithMarkers(composerImpl, 733328855, c1.a_2.a_3.c, false, composerImpl, -1323940314);
        o2.c_2 density = (o2.c_2) composerImpl.v(localDensity);
        e3_2 localLayoutDirection = u1_2.k_3;
        o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(localLayoutDirection);
        e3_2 localViewConfiguration = u1_2.p_3;
        s4_2 viewConfiguration = (s4_2) composerImpl.v(localViewConfiguration);
        w1.e_2.w.getClass();
        e_2$a nodeConstructor = w1.e_2.a_2.b_4;
        x0.a_2 boxContent = u1.r_2.b(swipeableModifier);
        q0.d_2 applier = composerImpl.a_5;
        if (!(applier instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composerImpl.t();
        if (composerImpl.L) {
            composerImpl.J(nodeConstructor);
        } else {
            composerImpl.B();
        }
        composerImpl.x = false;
        e_2$a_2$c setMeasurePolicy = w1.e_2.a_2.e_4;
        j1_2.H(composerImpl, boxPolicy, setMeasurePolicy);
        e_2$a_2$a setDensity = w1.e_2.a_2.d_4;
        j1_2.H(composerImpl, density, setDensity);
        e_2$a_2$b setLayoutDirection = w1.e_2.a_2.f;
        j1_2.H(composerImpl, layoutDirection, setLayoutDirection);
        e_2$a_2$e setViewConfiguration = w1.e_2.a_2.g;
        WidgetHelpers.bindAndSelect(0, boxContent, TinkKeyRegistrar.createLayoutNode(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585);
        // changed is remapped to DeleteSwipeAction's parameter order: changed >> 6 & 0xe moves
        // bits 7 to 9 (width, third parameter here) to bits 1 to 3 (width, first there), changed
        // << 3 & 0x380 moves bits 4 to 6 (onClickDelete) to bits 7 to 9, and 0x40 sets a fixed bit
        // in product's slot. For changed 0x90 the result is 0x2 | 0x40 | 0x80 = 0xC2.
        DeleteSwipeAction(width, product, onClickDelete, swipeState, composerImpl, changed >> 6 & 0xe | 0x40 | changed << 3 & 0x380);
        composerImpl.e(1157296644);
        // The offset lambda is rebuilt and stored only when stateChanged is true or nothing is
        // held yet; otherwise the held lambda is reused.
        boolean stateChanged = composerImpl.I(swipeState);
        Object offsetLambda = composerImpl.e0();
        if (stateChanged || offsetLambda == Composer.a_2.a) {
            // Moves the row horizontally by the current swipe offset.
            final class SwipeOffset extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object densityArg) {
                    Intrinsics.checkNotNullParameter((o2.c_2) densityArg, "$this$offset");
                    // The float offset is rounded to the nearest int for x with 0 for y, e.g.
                    // -119.6 becomes -120 and 59.5 becomes 60.
                    long offset = f.b_2.d(MathKt.roundToInt(((Number) swipeState.e.getValue()).floatValue()), 0);
                    return new o2.h_2(offset);
                }

                public SwipeOffset() {
                    super(1);
                }
            }
            offsetLambda = new SwipeOffset();
            composerImpl.J0(offsetLambda);
        }
        composerImpl.U(false);
        // Only this inner box carries the offset, so DeleteSwipeAction in the same parent is not
        // shifted while the product content moves with the swipe.
        c1.f_2 offsetModifier = b2_2.j(r2_2.t(modifierCompanion, (Function1) offsetLambda));
        composerImpl.e(733328855);
        u1.c0_2 innerBoxPolicy = ((z.j_2) null).c(c1.a_2.a_3.a, false, composerImpl);
        composerImpl.e(-1323940314);
        o2.c_2 innerDensity = (o2.c_2) composerImpl.v(localDensity);
        o2.l_2 innerLayoutDirection = (o2.l_2) composerImpl.v(localLayoutDirection);
        s4_2 innerViewConfiguration = (s4_2) composerImpl.v(localViewConfiguration);
        x0.a_2 innerBoxContent = u1.r_2.b(offsetModifier);
        if (!(applier instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composerImpl.t();
        if (composerImpl.L) {
            composerImpl.J(nodeConstructor);
        } else {
            composerImpl.B();
        }
        composerImpl.x = false;
        WidgetHelpers.bindAndSelect(0, innerBoxContent, ComposeUtils.buildStack(composerImpl, innerBoxPolicy, setMeasurePolicy, composerImpl, innerDensity, setDensity, composerImpl, innerLayoutDirection, setLayoutDirection, composerImpl, innerViewConfiguration, setViewConfiguration, composerImpl), composerImpl,
                2058660585);
        // changed & 0x70 keeps onClickDelete's bits, which sit at the same second position in both
        // signatures, 0x208 adds fixed bits, and the null modifier with defaults 8 makes
        // ProductRowContent use the companion instead.
        ProductRowContent(product, onClickDelete, locale, null, composerImpl, changed & 0x70 | 0x208, 8);
        GroupHelpers.endGroups(composerImpl, false, true, false, false);
        q0.b2_2 restartScope = RestartHelpers.endRestartGroups(composerImpl, false, true, false, false);
        if (restartScope != null) {
            c1.f_2 restartModifier = resolvedModifier;
            final class SwipeableProductRowRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ProductSwipeRowKt.SwipeableProductRow(product, onClickDelete, width, locale, restartModifier, restartComposer, androidx.appcompat.widget.l_2.I(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public SwipeableProductRowRestart() {
                    super(2);
                }
            }
            restartScope.d = new SwipeableProductRowRestart();
        }
    }

    /**
     * Draws the product card: a top-start box holding a row with the logo at a 0.3F fraction and
     * ProductDetails with a 1.0F fraction, followed in that box, for sale items only, by a sale
     * tag box padded by 8.
     */
    public static final void ProductRowContent(ProductDetails product, Function1<? super String, Unit> onClickDelete, Locale locale, c1.f_2 modifier, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(onClickDelete, "onClickDelete");
        Intrinsics.checkNotNullParameter(locale, "locale");
        q0.j_2 composerImpl = composer.r(-1339461945);
        c1.f_2 modifierCompanion = c1.f_2.a_2.y;
        c1.f_2 resolvedModifier;
        // Bit 8 of defaults picks the companion; SwipeableProductRow passes null together with 8,
        // so that caller never leaves resolvedModifier null.
        if ((defaults & 8) != 0) {
            resolvedModifier = modifierCompanion;
        } else {
            resolvedModifier = modifier;
        }
        composerImpl.e(733328855);
        c1.b_2 topStart = c1.a_2.a_3.a;
        u1.c0_2 boxPolicy = ((z.j_2) null).c(topStart, false, composerImpl);
        composerImpl.e(-1323940314);
        e3_2 localDensity = u1_2.e_4;
        o2.c_2 density = (o2.c_2) composerImpl.v(localDensity);
        e3_2 localLayoutDirection = u1_2.k_3;
        o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(localLayoutDirection);
        e3_2 localViewConfiguration = u1_2.p_3;
        s4_2 viewConfiguration = (s4_2) composerImpl.v(localViewConfiguration);
        w1.e_2.w.getClass();
        e_2$a nodeConstructor = w1.e_2.a_2.b_4;
        // The outer box uses the bare companion and resolvedModifier goes into the card row
        // instead, so the caller's modifier shapes the card and not the sale-tag box.
        x0.a_2 boxContent = u1.r_2.b(modifierCompanion);
        q0.d_2 applier = composerImpl.a_5;
        if (!(applier instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composerImpl.t();
        if (composerImpl.L) {
            composerImpl.J(nodeConstructor);
        } else {
            composerImpl.B();
        }
        composerImpl.x = false;
        e_2$a_2$c setMeasurePolicy = w1.e_2.a_2.e_4;
        j1_2.H(composerImpl, boxPolicy, setMeasurePolicy);
        e_2$a_2$a setDensity = w1.e_2.a_2.d_4;
        j1_2.H(composerImpl, density, setDensity);
        e_2$a_2$b setLayoutDirection = w1.e_2.a_2.f;
        j1_2.H(composerImpl, layoutDirection, setLayoutDirection);
        e_2$a_2$e setViewConfiguration = w1.e_2.a_2.g;
        WidgetHelpers.bindAndSelect(0, boxContent, TinkKeyRegistrar.createLayoutNode(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585);
        float spacing = 8;
        // The card chains resolvedModifier with g0_2.k and g0.i_2.b(8), a border built from width
        // 1 and colorPrimary with 0.16F, the same g0.i_2.b(8), then colorBackground, all wrapped
        // by b2_2.j.
        c1.f_2 cardModifier = b2_2.j(androidx.appcompat.widget.l_2.h(v.r_2.a(g0_2.k(resolvedModifier, g0.i_2.b(spacing)),
                lk.a_2.e(1, h1.b0_2.b(ColorPalette.colorPrimary, 0.16F)), g0.i_2.b(spacing)), ColorPalette.colorBackground));
        c1.b_2.b_3 rowAlignment = c1.a_2.a_3.k;
        composerImpl.e(693286680);
        u1.c0_2 rowPolicy = ((z.u1_2) null).a(((z.e_2) null).a, rowAlignment, composerImpl);
        composerImpl.e(-1323940314);
        o2.c_2 rowDensity = (o2.c_2) composerImpl.v(localDensity);
        o2.l_2 rowLayoutDirection = (o2.l_2) composerImpl.v(localLayoutDirection);
        s4_2 rowViewConfiguration = (s4_2) composerImpl.v(localViewConfiguration);
        x0.a_2 rowContent = u1.r_2.b(cardModifier);
        if (!(applier instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composerImpl.t();
        if (composerImpl.L) {
            composerImpl.J(nodeConstructor);
        } else {
            composerImpl.B();
        }
        composerImpl.x = false;
        WidgetHelpers.bindAndSelect(0, rowContent, ComposeUtils.buildStack(composerImpl, rowPolicy, setMeasurePolicy, composerImpl, rowDensity, setDensity, composerImpl, rowLayoutDirection, setLayoutDirection, composerImpl, rowViewConfiguration, setViewConfiguration, composerImpl), composerImpl,
                2058660585);
        c1.f_2 logoWidth = b2_2.i(modifierCompanion, 0.3F);
        Intrinsics.checkNotNullParameter(logoWidth, "<this>");
        // The logo modifier is the 0.3F fraction joined through D0 with an h2_2 built from
        // rowAlignment, the same alignment the row policy uses.
        ProductImagesKt.ProductLogo(product, logoWidth.D0(new h2_2(rowAlignment)), composerImpl, 8, 0);
        c1.f_2 detailsWidth = b2_2.i(modifierCompanion, 1.0F);
        c1.f_2 restartModifier = resolvedModifier;
        // changed & 0x70 again carries onClickDelete's bits unchanged, since it is second in both
        // signatures; 0xe08 adds fixed bits and defaults 0 keeps detailsWidth.
        ProductDetails(product, onClickDelete, locale, detailsWidth, composerImpl, changed & 0x70 | 0xe08, 0);
        GroupHelpers.endGroups(composerImpl, false, true, false, false);
        composerImpl.e(-1461578309);
        // The tag box is built only when product.isOnSale is true; otherwise only the surrounding
        // e and endGroups calls run and salePercentage is not read.
        if (product.isOnSale) {
            c1.f_2 tagPadding = w5_2.B(modifierCompanion, spacing);
            u1.c0_2 tagPolicy = ConfigEnumHelper.wrapWithMarkers(composerImpl, 733328855, topStart, false, composerImpl, -1323940314);
            o2.c_2 tagDensity = (o2.c_2) composerImpl.v(localDensity);
            o2.l_2 tagLayoutDirection = (o2.l_2) composerImpl.v(localLayoutDirection);
            s4_2 tagViewConfiguration = (s4_2) composerImpl.v(localViewConfiguration);
            x0.a_2 tagContent = u1.r_2.b(tagPadding);
            if (!(applier instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composerImpl.t();
            if (composerImpl.L) {
                composerImpl.J(nodeConstructor);
            } else {
                composerImpl.B();
            }
            composerImpl.x = false;
            WidgetHelpers.bindAndSelect(0, tagContent, ComposeUtils.buildStack(composerImpl, tagPolicy, setMeasurePolicy, composerImpl, tagDensity, setDensity, composerImpl, tagLayoutDirection, setLayoutDirection, composerImpl, tagViewConfiguration, setViewConfiguration, composerImpl), composerImpl,
                    2058660585);
            // SalesTag gets 4, a null second argument and the product's salePercentage.
            SalesTagKt.SalesTag(4, null, product.salePercentage, composerImpl, 6, 2);
            GroupHelpers.endGroups(composerImpl, false, true, false, false);
        }
        GroupHelpers.endGroups(composerImpl, false, false, true, false);
        composerImpl.U(false);
        // Unlike the other three composables, this one ends with U(false) and takes the restart
        // scope straight from composerImpl.X().
        q0.b2_2 restartScope = composerImpl.X();
        if (restartScope != null) {
            final class ProductRowContentRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The restart reuses resolvedModifier with the original defaults, so a null
                    // modifier first passed with bit 8 is already the companion here.
                    ProductSwipeRowKt.ProductRowContent(product, onClickDelete, locale, restartModifier, restartComposer, androidx.appcompat.widget.l_2.I(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public ProductRowContentRestart() {
                    super(2);
                }
            }
            restartScope.d = new ProductRowContentRestart();
        }
    }
}
