/*
 * Builds the product detail card. ProductDetailContent resolves default text size, weight and
 * shape, then draws a full-width card. Inside it places one DescriptionBlock for the description
 * and, unless the product type is "SWAG", a divider and a second DescriptionBlock for the notes.
 * Each DescriptionBlock keeps its own stored Boolean state, seeded with false, which its title row
 * and its icon both flip. That state rotates the icon to 180 degrees and shows the body text only
 * when true, and both composables register restart lambdas that re-call them.
 */
package app.gallery;

import androidx.compose.material3.w5_2;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;

import app.di2.MainApplication;
import app.shop.model.ProductDetails;

import com.valbemex.client.R;
import com.google.crypto.tink.shaded.protobuf.j1_2;

import h1.b0_2;
import androidx.compose.ui.graphics.Shape;

import h2.z_2;

import j0.j0_2;
import j0.p1_2;
import j0.r6_2;

import q0.d3;
import q0.e3_2;
import q0.i_2$a_2$a;
import q0.m1_2;

import u.y_2;

import u1.c0_2;

import v.v_2;

import w1.e_2$a_2$a;
import w1.e_2$a_2$b;
import w1.e_2$a_2$c;
import w1.e_2$a_2$e;

import z.b2_2;
import z.x1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductDescriptionSection {
    /**
     * Bits of defaults select fallbacks: 2 replaces fontSize with j1_2.w(16), 4 replaces
     * fontWeight with z_2.F, and 8 replaces shape with g0.i_2.b(8). For example, defaults = 14
     * uses all three fallbacks and defaults = 0 uses the arguments as passed.
     */
    public static final void ProductDetailContent(ProductDetails productDetails, long fontSize, z_2 fontWeight, Shape shape, q0.i_2 composer, int changed, int defaults) {
        q0.j_2 restartComposer = composer.r(-99730203);
        long resolvedFontSize = (defaults & 2) != 0 ? j1_2.w(16) : fontSize;
        z_2 resolvedFontWeight = (defaults & 4) != 0 ? z_2.F : fontWeight;
        int dirty;
        Shape resolvedShape;
        if ((defaults & 8) != 0) {
            resolvedShape = g0.i_2.b(8);
            // With a defaulted shape, the fourth parameter's changed bits (0x1c00) are cleared, so
            // the card call below reads no flags for a shape the caller never supplied.
            dirty = changed & ~0x1c00;
        } else {
            resolvedShape = shape;
            dirty = changed;
        }
        long textSize = resolvedFontSize;
        z_2 textWeight = resolvedFontWeight;
        int contentDirty = dirty;
        // Card body: description section, then a divider and the product notes unless the product is "SWAG"
        final class DetailCardContent extends Lambda implements xq.p_2 {
            @Override
            public final Object r0(Object p1, Object p2) {
                q0.i_2 cardComposer = (q0.i_2) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && cardComposer.u()) {
                    cardComposer.y();
                } else {
                    c1.f_2.a_2 modifierCompanion = c1.f_2.a_2.y;
                    c1.f_2 columnModifier = b2_2.i(modifierCompanion, 1.0F);
                    long sectionFontSize = textSize;
                    z_2 sectionFontWeight = textWeight;
                    cardComposer.e(-483455358);
                    c0_2 columnPolicy = ((z.r_2) null).a(((z.e_2) null).c, c1.a_2.a_3.m, cardComposer);
                    cardComposer.e(-1323940314);
                    o2.c_2 density = (o2.c_2) cardComposer.v(u1_2.e_4);
                    o2.l_2 layoutDirection = (o2.l_2) cardComposer.v(u1_2.k_3);
                    s4_2 viewConfiguration = (s4_2) cardComposer.v(u1_2.p_3);
                    w1.e_2.w.getClass();
                    androidx.compose.ui.node.e_2$a nodeFactory = w1.e_2.a_2.b_4;
                    x0.a_2 columnContent = u1.r_2.b(columnModifier);
                    // If the applier is not a q0.d_2, o_2.q() runs and throw null raises
                    // NullPointerException should it return, so the column is never built under
                    // another applier type.
                    if (!(cardComposer.x() instanceof q0.d_2)) {
                        androidx.lifecycle.o_2.q();
                        throw null;
                    }
                    cardComposer.t();
                    // cardComposer.m() chooses between J with the node factory and B; the node
                    // setup that follows runs in both cases.
                    if (cardComposer.m()) {
                        cardComposer.J(nodeFactory);
                    } else {
                        cardComposer.B();
                    }
                    cardComposer.w();
                    // The measure policy, density and layout direction read above through v(...)
                    // are pushed into the column node by j1_2.H, each paired with its w1.e_2.a_2
                    // member.
                    j1_2.H(cardComposer, columnPolicy, w1.e_2.a_2.e_4);
                    j1_2.H(cardComposer, density, w1.e_2.a_2.d_4);
                    j1_2.H(cardComposer, layoutDirection, w1.e_2.a_2.f);
                    j0.c_2.d(0, columnContent, unnamed.d_2.i(cardComposer, viewConfiguration, w1.e_2.a_2.g, cardComposer), cardComposer, 2058660585);
                    // Titles come from the application context, not from the composer, and are
                    // fetched on every pass of this lambda.
                    String descriptionsTitle = MainApplication.appContext.getString(R.string.product_detail_descriptions);
                    Intrinsics.checkNotNullExpressionValue(descriptionsTitle, "getAppContext().getStrin\u2026duct_detail_descriptions)");
                    ProductDetails details = productDetails;
                    // A null details or null description becomes empty text before flag 63 is
                    // applied.
                    String description = p3.b_2.a(String.valueOf(details != null && details.description != null ? details.description : ""), 63).toString();
                    int flags = contentDirty;
                    // Keeps only the fontSize (0x70) and fontWeight (0x380) bits, which occupy the
                    // same slots in DescriptionBlock's parameters. Title and body bits stay zero,
                    // so DescriptionBlock checks those values itself; for example, flags 0x1c92
                    // give 0x10 | 0x80 = 0x90.
                    int sectionChanged = flags & 0x70 | flags & 0x380;
                    ProductDescriptionSection.DescriptionBlock(descriptionsTitle, sectionFontSize, sectionFontWeight, description, cardComposer, sectionChanged);
                    cardComposer.e(1855508998);
                    // Intrinsics.areEqual is null-safe: a null details yields a null type, so the
                    // divider and an empty notes block still appear. Only an exact "SWAG" match
                    // hides them.
                    if (!Intrinsics.areEqual(details != null ? details.productType : null, "SWAG")) {
                        long dividerColor = z1.b_2.a(R.color.odstColorSemanticDivider, cardComposer);
                        // The divider uses the same divider color resource as the card border
                        // drawn below.
                        j0_2.a(b2_2.k(b2_2.i(modifierCompanion, 1.0F), 1), dividerColor, 0.0F, 0.0F, cardComposer, 6, 12);
                        String notesTitle = MainApplication.appContext.getString(R.string.product_detail_product_notes);
                        Intrinsics.checkNotNullExpressionValue(notesTitle, "getAppContext().getStrin\u2026uct_detail_product_notes)");
                        // Both blocks get identical size, weight and flag arguments, so they
                        // differ only in title and body.
                        ProductDescriptionSection.DescriptionBlock(notesTitle, sectionFontSize, sectionFontWeight, p3.b_2.a(String.valueOf(details != null && details.notes != null ? details.notes : ""), 63).toString(), cardComposer,
                                sectionChanged);
                    }
                    cardComposer.G();
                    cardComposer.G();
                    cardComposer.H();
                    cardComposer.G();
                    cardComposer.G();
                }
                return kotlin.Unit.INSTANCE;
            }

            public DetailCardContent() {
                super(2);
            }
        }
        // Draws the card with the resolved shape, a border built from 1 and the divider color, and
        // DetailCardContent as content. The flags move the shape bits from the fourth slot 0x1c00
        // to the second slot 0x70 (dirty >> 6), e.g. 0x800 becomes 0x20, and add 0x180000.
        j0.n_2.a(ae.s_2.j(w5_2.B(b2_2.i(c1.f_2.a_2.y, 1.0F), 16), u.k_2.e(200, 0, y_2.b, 2), 2), resolvedShape,
                lk.a_2.e(1, z1.b_2.a(R.color.odstColorSemanticDivider, restartComposer)), 0.0F,
                x0.b_2.b(restartComposer, -489711480, new DetailCardContent()), restartComposer, dirty >> 6 & 0x70 | 0x180000, 44);
        // When X() yields a scope, its d field gets DetailContentBody. That lambda reruns
        // ProductDetailContent with the already resolved size, weight and shape but the original
        // defaults, so each defaulted value is replaced by its fallback again.
        q0.b2_2 scope = restartComposer.X();
        if (scope != null) {
            Shape restartShape = resolvedShape;
            final class DetailContentBody extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object p1, Object p2) {
                    q0.i_2 innerComposer = (q0.i_2) p1;
                    ((Number) p2).intValue();
                    ProductDescriptionSection.ProductDetailContent(productDetails, textSize, textWeight, restartShape, innerComposer, androidx.appcompat.widget.l_2.I(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }

                public DetailContentBody() {
                    super(2);
                }
            }
            scope.d = new DetailContentBody();
        }
    }

    public static final void DescriptionBlock(String title, long fontSize, z_2 fontWeight, String body, q0.i_2 composer, int changed) {
        q0.j_2 restartComposer = composer.r(997876854);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.I(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.j(fontSize) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restartComposer.I(fontWeight) ? 256 : 128;
        }
        int dirtyAll = (changed & 0x1c00) == 0 ? dirty | (restartComposer.I(body) ? 2048 : 1024) : dirty;
        // With changed = 0 and every check false, dirtyAll = 2 | 16 | 128 | 1024 = 1170, which
        // passes the 0x16db mask test, so y() is called when u() also holds. Any true check sets a
        // higher bit and sends control to the drawing branch.
        if ((dirtyAll & 0x16db) == 1170 && restartComposer.u()) {
            restartComposer.y();
        } else {
            restartComposer.e(-492369756);
            // The expanded state sits in the composer's slot. While the slot still holds the empty
            // marker, a state made from Boolean.FALSE is created and stored with J0; otherwise the
            // stored object is reused as is.
            Object expandedSlot = restartComposer.e0();
            i_2$a_2$a emptySlot = q0.i_2.a_2.a;
            if (expandedSlot == emptySlot) {
                expandedSlot = androidx.lifecycle.o_2.v(Boolean.FALSE);
                restartComposer.J0(expandedSlot);
            }
            restartComposer.U(false);
            m1_2 expandedState = (m1_2) expandedSlot;
            // Arrow rotation follows the expanded state
            d3<Float> rotation = u.e_2.c(isExpanded(expandedState) ? 180.0F : 0.0F, null, 0.0F, "", null, restartComposer, 3072, 22);
            c1.f_2.a_2 modifierCompanion = c1.f_2.a_2.y;
            c1.f_2 columnModifier = b2_2.i(modifierCompanion, 1.0F);
            restartComposer.e(-483455358);
            c0_2 columnPolicy = z.r_2.a(z.e_2.c, c1.a_2.a_3.m, restartComposer);
            restartComposer.e(-1323940314);
            e3_2 localDensity = u1_2.e_4;
            o2.c_2 density = (o2.c_2) restartComposer.v(localDensity);
            e3_2 localLayoutDirection = u1_2.k_3;
            o2.l_2 layoutDirection = (o2.l_2) restartComposer.v(localLayoutDirection);
            e3_2 localViewConfiguration = u1_2.p_3;
            s4_2 viewConfiguration = (s4_2) restartComposer.v(localViewConfiguration);
            w1.e_2.w.getClass();
            androidx.compose.ui.node.e_2$a nodeFactory = w1.e_2.a_2.b_4;
            x0.a_2 columnContent = u1.r_2.b(columnModifier);
            q0.d_2 applier = restartComposer.a_5;
            // The applier is read once and tested here and again before the row, with the same
            // o_2.q() and throw null outcome on a mismatch.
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
            j1_2.H(restartComposer, columnPolicy, setMeasurePolicy);
            e_2$a_2$a setDensity = w1.e_2.a_2.d_4;
            j1_2.H(restartComposer, density, setDensity);
            e_2$a_2$b setLayoutDirection = w1.e_2.a_2.f;
            j1_2.H(restartComposer, layoutDirection, setLayoutDirection);
            e_2$a_2$e setViewConfiguration = w1.e_2.a_2.g;
            f.a_2.e(0, columnContent, unnamed.d_2.i(restartComposer, viewConfiguration, setViewConfiguration, restartComposer), restartComposer, 2058660585, 1157296644);
            boolean expandedChanged = restartComposer.I(expandedState);
            Object rowToggleSlot = restartComposer.e0();
            if (expandedChanged || rowToggleSlot == emptySlot) {
                rowToggleSlot = new ToggleExpandedAction(expandedState);
                restartComposer.J0(rowToggleSlot);
            }
            restartComposer.U(false);
            c1.f_2 rowModifier = v_2.d(modifierCompanion, false, (xq.a_2) rowToggleSlot, 7);
            c1.b_2.b_3 rowAlignment = c1.a_2.a_3.k;
            restartComposer.e(693286680);
            c0_2 rowPolicy = z.u1_2.a(z.e_2.a, rowAlignment, restartComposer);
            restartComposer.e(-1323940314);
            o2.c_2 rowDensity = (o2.c_2) restartComposer.v(localDensity);
            o2.l_2 rowLayoutDirection = (o2.l_2) restartComposer.v(localLayoutDirection);
            s4_2 rowViewConfiguration = (s4_2) restartComposer.v(localViewConfiguration);
            x0.a_2 rowContent = u1.r_2.b(rowModifier);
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
            unnamed.f_2.c(0, rowContent, unnamed.c_2.b(restartComposer, rowPolicy, setMeasurePolicy, restartComposer, rowDensity, setDensity, restartComposer, rowLayoutDirection, setLayoutDirection, restartComposer, rowViewConfiguration, setViewConfiguration, restartComposer), restartComposer,
                    2058660585);
            x1_2 rowScope = x1_2.a;
            c1.f_2 titleModifier = rowScope.a(modifierCompanion, 6.0F, true);
            float textPadding = 12;
            float zeroPadding = 0;
            // Flags remap the block's slots to the text call's: title 0xe stays, fontSize 0x70 <<
            // 6 lands in 0x1c00, and fontWeight 0x380 << 9 lands in 0x70000. For example, dirtyAll
            // 0x92 gives 0x2 | 0x400 | 0x10000 = 0x10402.
            r6_2.c(title, w5_2.E(titleModifier, textPadding, zeroPadding, textPadding, zeroPadding), 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    null, restartComposer, dirtyAll & 0xe | dirtyAll << 6 & 0x1c00 | dirtyAll << 9 & 0x70000, 3120, 120788);
            // The icon's rotation reads rotation.getValue() at this point, the 0 or 180 value
            // derived above from the expanded state.
            c1.f_2 iconModifier = c1.f_2.of(androidx.compose.ui.draw.RotateKt.rotate(j1_2.i(rowScope.a(modifierCompanion, 1.0F, true), bj.a_2.r(restartComposer, 0)), ((Number) rotation.getValue()).floatValue()));
            restartComposer.e(1157296644);
            boolean iconChanged = restartComposer.I(expandedState);
            Object iconToggleSlot = restartComposer.e0();
            if (iconChanged || iconToggleSlot == emptySlot) {
                // ToggleNotesAction flips the same expandedState as the row's action, so the row
                // action and the icon action share one state.
                iconToggleSlot = new ToggleNotesAction(expandedState);
                restartComposer.J0(iconToggleSlot);
            }
            restartComposer.U(false);
            // The icon content is TextLabelContent, given the body text and dirtyAll, from which
            // it shifts out the body's bits.
            p1_2.a((xq.a_2) iconToggleSlot, iconModifier, false, null, x0.b_2.b(restartComposer, -1748304448, new TextLabelContent(body, dirtyAll)), restartComposer, 24576, 12);
            unnamed.g_2.d(restartComposer, false, true, false, false);
            restartComposer.e(1273344693);
            // The body text is composed only while the state is true; when false it is left out of
            // the composition entirely.
            if (isExpanded(expandedState)) {
                long bodyColor = z1.b_2.a(R.color.odstColorMisc2, restartComposer);
                z_2 bodyWeight = z_2.C;
                long letterSpacing = j1_2.v(0.75);
                long lineHeight = j1_2.B((float) 1.5, 8589934592L);
                restartComposer.e(1014736827);
                long background = b0_2.h;
                h2.r_2 fontFamily = app.ui.theme.LatoFontFamily.latoFamily;
                long bodyFontSize = j1_2.w(16);
                c2.z_2 bodyStyle = new c2.z_2(bodyColor, bodyFontSize, bodyWeight, null, fontFamily, letterSpacing, background, null, new n2.h_2(5), lineHeight, 4106072);
                restartComposer.U(false);
                long textFontSize = j1_2.w(16);
                c1.f_2 sizeModifier = b2_2.e(60, 0.0F, 2);
                float bodyPadding = 16;
                c1.f_2 bodyModifier = w5_2.E(sizeModifier, bodyPadding, zeroPadding, bodyPadding, textPadding);
                // dirtyAll >> 9 & 0xe moves the body bits from 0x1c00 into the first slot, where
                // body is passed; e.g. 0x800 becomes 0x4.
                r6_2.c(body, bodyModifier, 0L, textFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, restartComposer,
                        dirtyAll >> 9 & 0xe | 0xc30, 0, 65524);
            }
            unnamed.g_2.d(restartComposer, false, false, true, false);
            restartComposer.U(false);
        }
        q0.b2_2 scope = restartComposer.X();
        if (scope != null) {
            // The restart keeps the caller's changed, so slots that were zero are checked again on
            // the rerun.
            scope.d = new DescriptionBlockContent(title, fontSize, fontWeight, body, changed);
        }
    }

    /**
     * Unboxes the state's Boolean; a null value from getValue() would throw NullPointerException
     * at booleanValue().
     */
    public static final boolean isExpanded(m1_2<Boolean> expandedState) {
        return expandedState.getValue().booleanValue();
    }
}
