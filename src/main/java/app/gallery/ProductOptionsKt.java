/*
 * Builds the product option controls as Compose layouts: a color dropdown, a size dropdown and a
 * quantity stepper with minus and plus buttons. VariantSelector scans a list of ProductOption
 * entries for the first color option and the first size option by their isColorOption flag. It
 * passes each option's values, the current selection and the matching callback to ColorSelector or
 * SizeSelector. Each dropdown keeps its own open flag in a state object that its opening click,
 * its dismiss action and its item actions share. QuantitySection draws a title and delegates to
 * the stepper, whose count starts at 1 and is passed to onClick after each step. Every function
 * ends by storing a callback on the returned scope that calls the same function again with the
 * same arguments.
 */
package app.gallery;

import androidx.activity.g0_2;
import androidx.compose.material3.w5_2;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;

import app.analytics4.Ampli;
import app.analytics4.Analytics;
import app.analytics4.QuantityInputSelectedEvent;
import app.di2.MainApplication;
import app.shop.model.ProductOption;
import app.osiris.OsirisUiUtils;
import app.ui.theme.AppTypography;
import app.ui.theme.ColorPalette;

import c2.z_2;

import com.google.crypto.tink.shaded.protobuf.j1_2;

import j0.p1_2;
import j0.q1_2;
import j0.r6_2;

import java.util.Iterator;
import java.util.List;

import q0.e3_2;
import q0.i_2$a_2$a;
import q0.m1_2;

import u1.c0_2;

import v.v_2;

import w1.e_2$a_2$a;
import w1.e_2$a_2$b;
import w1.e_2$a_2$c;
import w1.e_2$a_2$e;

import z.b2_2;
import z.e_2$f;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds only static functions and no fields, so all state lives in the state objects each function
 * creates through the composer.
 */
public final class ProductOptionsKt {
    /**
     * Draws a titled field showing the selected color, or a placeholder, plus an arrow icon;
     * clicking the field opens a menu with one item per entry of colors. The field and the menu
     * sit in a box inside a column. The open flag is created here and shared by the open action,
     * the dismiss action and every item action. The function only reads str and never writes it,
     * so the shown text changes only when the caller passes a new str.
     */
    public static final void ColorSelector(List<String> colors, String str, xq.l_2<? super String, kotlin.Unit> onColorSelected, q0.i_2 composer, int i2) {
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(onColorSelected, "onColorSelected");
        // All later calls in this function go through the composerImpl returned here, not through
        // the composer parameter.
        q0.j_2 composerImpl = composer.r(-932724731);
        composerImpl.e(-483455358);
        c1.f_2.a_2 companion = c1.f_2.a_2.y;
        c0_2 columnPolicy = z.r_2.a(z.e_2.c, c1.a_2.a_3.m, composerImpl);
        composerImpl.e(-1323940314);
        // Density, layout direction and view configuration are read with these three keys and
        // pushed into the column node, then read again with the same keys for the box and for the
        // row.
        e3_2 localDensity = u1_2.e_4;
        o2.c_2 density = (o2.c_2) composerImpl.v(localDensity);
        e3_2 localLayoutDirection = u1_2.k_3;
        o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(localLayoutDirection);
        e3_2 localViewConfiguration = u1_2.p_3;
        s4_2 viewConfiguration = (s4_2) composerImpl.v(localViewConfiguration);
        w1.e_2.w.getClass();
        androidx.compose.ui.node.e_2$a constructor = w1.e_2.a_2.b_4;
        x0.a_2 materializer = u1.r_2.b(companion);
        // The applier is captured once and checked again before the box and the row; the same
        // q0.d_2 reference is tested each time.
        q0.d_2 applier = composerImpl.a_5;
        // Because a_5 is declared as q0.d_2, this instanceof test fails only when it is null; then
        // o_2.q() runs, and if that returns, throw null raises a NullPointerException.
        if (!(applier instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composerImpl.t();
        // When L is true the node is created from constructor; otherwise B runs instead. The same
        // branch appears before every layout node in this file.
        if (composerImpl.L) {
            composerImpl.J(constructor);
        } else {
            composerImpl.B();
        }
        composerImpl.x = false;
        e_2$a_2$c setMeasurePolicy = w1.e_2.a_2.e_4;
        // Each j1_2.H call pairs a value with its setter from w1.e_2.a_2. The view configuration
        // setter is applied inside ViewConfigurationUpdater.update, whose result feeds
        // NodeMaterializer.materialize along with the column's materializer.
        j1_2.H(composerImpl, columnPolicy, setMeasurePolicy);
        e_2$a_2$a setDensity = w1.e_2.a_2.d_4;
        j1_2.H(composerImpl, density, setDensity);
        e_2$a_2$b setLayoutDirection = w1.e_2.a_2.f;
        j1_2.H(composerImpl, layoutDirection, setLayoutDirection);
        e_2$a_2$e setViewConfiguration = w1.e_2.a_2.g;
        unnamed.NodeMaterializer.materialize(0, materializer, unnamed.ViewConfigurationUpdater.update(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585);
        String title = g0_2.D(com.valbemex.client.R.string.product_detail_color, composerImpl);
        z_2 titleStyle = AppTypography.headlineMedium;
        // The value 8 serves both as the fourth padding argument under the title and as the
        // argument to g0.i_2.b in the field modifier.
        float spacing = 8;
        r6_2.c(title, w5_2.F(companion, 0.0F, 0.0F, 0.0F, spacing, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, titleStyle, composerImpl, 48, 1572864, 65532);
        composerImpl.e(-492369756);
        Object remembered = composerImpl.e0();
        i_2$a_2$a empty = q0.i_2.a_2.a;
        // A new flag starting at FALSE is built only when the value read back is the shared
        // sentinel object. Otherwise the existing object is cast and used, so the open state is
        // not reset on each pass.
        if (remembered == empty) {
            remembered = androidx.lifecycle.o_2.v(Boolean.FALSE);
            composerImpl.J0(remembered);
        }
        composerImpl.U(false);
        m1_2 mutableState = (m1_2) remembered;
        composerImpl.e(733328855);
        // The box holds the field row and the menu together, so the menu is placed relative to the
        // field.
        c0_2 boxPolicy = z.j_2.c(c1.a_2.a_3.a, false, composerImpl);
        composerImpl.e(-1323940314);
        o2.c_2 boxDensity = (o2.c_2) composerImpl.v(localDensity);
        o2.l_2 boxLayoutDirection = (o2.l_2) composerImpl.v(localLayoutDirection);
        s4_2 boxViewConfiguration = (s4_2) composerImpl.v(localViewConfiguration);
        x0.a_2 boxMaterializer = u1.r_2.b(companion);
        if (!(applier instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composerImpl.t();
        if (composerImpl.L) {
            composerImpl.J(constructor);
        } else {
            composerImpl.B();
        }
        composerImpl.x = false;
        m1_2 expanded = mutableState;
        unnamed.NodeMaterializer.materialize(0, boxMaterializer, unnamed.NodeUpdater.updateAll(composerImpl, boxPolicy, setMeasurePolicy, composerImpl, boxDensity, setDensity, composerImpl, boxLayoutDirection, setLayoutDirection, composerImpl, boxViewConfiguration, setViewConfiguration, composerImpl), composerImpl,
                2058660585);
        // The field chain combines the 1.0 fraction, a size of 48, colorBackground, a width of 1
        // in colorDivider and g0.i_2.b(8). SizeSelector and the quantity stepper build the same
        // chain, so all three fields match; a change here must be copied to both.
        c1.f_2 fieldSize = b2_2.k(b2_2.i(companion, 1.0F), 48);
        long background = ColorPalette.colorBackground;
        c1.f_2 fieldModifier = v.r_2.a(androidx.appcompat.widget.l_2.h(fieldSize, background), lk.a_2.e(1, ColorPalette.colorDivider), g0.i_2.b(spacing));
        composerImpl.e(1157296644);
        // A fresh OpenColorMenu is stored only when I(expanded) reports a change or the slot still
        // holds the sentinel; otherwise the stored action is reused.
        boolean openChanged = composerImpl.I(expanded);
        Object openAction = composerImpl.e0();
        if (openChanged || openAction == empty) {
            final class OpenColorMenu extends Lambda implements xq.a_2 {
                @Override
                public final Object D() {
                    Boolean value = Boolean.TRUE;
                    // The action only writes TRUE. Closing is left to the dismiss action and to
                    // the item actions, which receive the same flag.
                    expanded.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }

                public OpenColorMenu() {
                    super(0);
                }
            }
            openAction = new OpenColorMenu();
            composerImpl.J0(openAction);
        }
        composerImpl.U(false);
        // openAction is attached to the field modifier through v_2.d, and the row built from the
        // result carries it. That makes the row, not the icon alone, the open target.
        c1.f_2 clickableModifier = w5_2.D(v_2.d(fieldModifier, false, (xq.a_2) openAction, 7), 16, 0.0F, 2);
        e_2$f horizontalArrangement = z.e_2.f;
        c1.b_2.b_3 verticalAlignment = c1.a_2.a_3.k;
        composerImpl.e(693286680);
        // The row lays out the selected text and the arrow icon using arrangement e_2.f and
        // alignment a_3.k.
        c0_2 rowPolicy = z.u1_2.a(horizontalArrangement, verticalAlignment, composerImpl);
        composerImpl.e(-1323940314);
        o2.c_2 rowDensity = (o2.c_2) composerImpl.v(localDensity);
        o2.l_2 rowLayoutDirection = (o2.l_2) composerImpl.v(localLayoutDirection);
        s4_2 rowViewConfiguration = (s4_2) composerImpl.v(localViewConfiguration);
        x0.a_2 rowMaterializer = u1.r_2.b(clickableModifier);
        if (!(applier instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composerImpl.t();
        if (composerImpl.L) {
            composerImpl.J(constructor);
        } else {
            composerImpl.B();
        }
        composerImpl.x = false;
        outline.RowMaterializer.materialize(0, rowMaterializer, unnamed.NodeUpdater.updateAll(composerImpl, rowPolicy, setMeasurePolicy, composerImpl, rowDensity, setDensity, composerImpl, rowLayoutDirection, setLayoutDirection, composerImpl, rowViewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585,
                -217523381);
        // The placeholder is shown only for null. An empty str is shown as empty text, not as the
        // placeholder.
        String str2 = str == null ? g0_2.D(com.valbemex.client.R.string.spinner_placeholder, composerImpl) : str;
        composerImpl.U(false);
        r6_2.c(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.headlineSmall, composerImpl, 0, 1572864,
                65534);
        // The icon switches between k0.e_2.a() while the flag is TRUE and k0.d_2.a() while it is
        // FALSE. Its content description comes from the dropdown_arrow string.
        q1_2.b(((Boolean) expanded.getValue()).booleanValue() ? k0.e_2.a() : k0.d_2.a(),
                g0_2.D(com.valbemex.client.R.string.dropdown_arrow, composerImpl), null, 0L, composerImpl, 0, 12);
        unnamed.GroupEnder.endGroups(composerImpl, false, true, false, false);
        // The flag is read once here, after the row is closed, and that value decides whether
        // b_2.a shows the menu on this pass.
        boolean booleanValue = (Boolean) expanded.getValue();
        composerImpl.e(1157296644);
        // Mirrors the open action but only ever writes FALSE; it is passed to b_2.a as the dismiss
        // callback.
        boolean closeChanged = composerImpl.I(expanded);
        Object dismissAction = composerImpl.e0();
        if (closeChanged || dismissAction == empty) {
            final class CloseColorMenu extends Lambda implements xq.a_2 {
                @Override
                public final Object D() {
                    Boolean value = Boolean.FALSE;
                    expanded.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }

                public CloseColorMenu() {
                    super(0);
                }
            }
            dismissAction = new CloseColorMenu();
            composerImpl.J0(dismissAction);
        }
        composerImpl.U(false);
        // Builds one menu item per color, in list order. An empty colors list gives an open menu
        // with no items. Duplicate strings give duplicate items that pass the same value to
        // onColorSelected.
        final class ColorMenuItems extends Lambda implements xq.q {
            @Override
            public final Object N(Object menuScope, Object composerArg, Object changedArg) {
                z.t_2 columnScope = (z.t_2) menuScope;
                q0.i_2 itemComposer = (q0.i_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                // The item loop is skipped only when the bits under 0x51 equal exactly 16 and u()
                // is true. For example, 16 runs only y(), while 17 or 0 builds the items.
                if ((intValue & 0x51) == 16 && itemComposer.u()) {
                    itemComposer.y();
                } else {
                    for (String color : colors) {
                        itemComposer.e(1618982084);
                        xq.l_2<? super String, kotlin.Unit> onSelected = onColorSelected;
                        boolean itemChanged = itemComposer.I(onSelected) | itemComposer.I(color);
                        m1_2<Boolean> menuState = expanded;
                        boolean anyChanged = itemChanged | itemComposer.I(menuState);
                        Object selectAction = itemComposer.f();
                        if (anyChanged || selectAction == q0.i_2.a_2.a) {
                            selectAction = new DropdownDismissAction((kotlin.jvm.functions.Function1) onSelected, color, menuState);
                            itemComposer.C(selectAction);
                        }
                        itemComposer.G();
                        // The stored action is wrapped with xq.a_2.of before it is handed to
                        // j0.a_2.b. The item label is a DropdownItemLabel holding the same color
                        // string.
                        j0.a_2.b(xq.a_2.of((kotlin.jvm.functions.Function0) selectAction), null, false, null, null, x0.b_2.b(itemComposer, -1119973850, new DropdownItemLabel(color)), itemComposer,
                                196608, 30);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }

            /**
             * The changed argument is accepted but not stored; the item lambda reads colors,
             * onColorSelected and expanded from the enclosing method.
             */
            public ColorMenuItems(int changed) {
                super(3);
            }
        }
        // The menu receives the flag read above, the close action, a full-width modifier with
        // colorBackground and the item lambda. Its width and background follow the field above it.
        androidx.compose.material3.b_2.a(booleanValue, (xq.a_2) dismissAction,
                androidx.appcompat.widget.l_2.h(b2_2.i(companion, 1.0F), background), 0L, null, x0.b_2.b(composerImpl, 1191608179, new ColorMenuItems(i2)),
                composerImpl, 196608, 24);
        unnamed.GroupEnder.endGroups(composerImpl, false, true, false, false);
        // finishFlags closes the remaining groups and returns the scope or null. The restart
        // callback is attached only when a scope comes back.
        q0.b2_2 scope = unnamed.MiscHelpers.finishFlags(composerImpl, false, true, false, false);
        if (scope != null) {
            final class RestartColorSelector extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    q0.i_2 restartComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The callback rebuilds the flags from i2 with bit 0 set before passing them
                    // through l_2.I; for i2 = 0 the value given to l_2.I is 1. The changed
                    // argument of r0 is read but ignored.
                    int flags = androidx.appcompat.widget.l_2.I(i2 | 1);
                    String selected = str;
                    xq.l_2<? super String, kotlin.Unit> onSelected = onColorSelected;
                    ProductOptionsKt.ColorSelector(colors, selected, onSelected, restartComposer, flags);
                    return kotlin.Unit.INSTANCE;
                }

                public RestartColorSelector() {
                    super(2);
                }
            }
            scope.d = new RestartColorSelector();
        }
    }

    /**
     * Draws a column padded by 16 with a quantity title and the stepper. It passes onClick through
     * unchanged, so the caller receives each new count.
     */
    public static final void QuantitySection(xq.l_2<? super Integer, kotlin.Unit> onClick, q0.i_2 composer, int i2) {
        int changed = i2;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        q0.j_2 composerImpl = composer.r(-2133637405);
        // The flags are only extended when the bits under 0xe are zero. In that case 4 is or'ed in
        // if l(onClick) is true, and 2 otherwise; for i2 = 0 this gives 4 or 2.
        if ((i2 & 0xe) == 0) {
            changed = (composerImpl.l(onClick) ? 4 : 2) | i2;
        }
        // With changed = 2, 2 & 0xb is 2, so the body is skipped when u() is true. With changed =
        // 4 the test gives 0 and the column is built.
        if ((changed & 0xb) == 2 && composerImpl.u()) {
            composerImpl.y();
        } else {
            c1.f_2.a_2 companion = c1.f_2.a_2.y;
            c1.f_2 padded = w5_2.B(companion, 16);
            composerImpl.e(-483455358);
            c0_2 columnPolicy = z.r_2.a(z.e_2.c, c1.a_2.a_3.m, composerImpl);
            composerImpl.e(-1323940314);
            o2.c_2 density = (o2.c_2) composerImpl.v(u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) composerImpl.v(u1_2.p_3);
            w1.e_2.w.getClass();
            androidx.compose.ui.node.e_2$a constructor = w1.e_2.a_2.b_4;
            x0.a_2 materializer = u1.r_2.b(padded);
            if (!(composerImpl.a_5 instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composerImpl.t();
            if (composerImpl.L) {
                composerImpl.J(constructor);
            } else {
                composerImpl.B();
            }
            composerImpl.x = false;
            j1_2.H(composerImpl, columnPolicy, w1.e_2.a_2.e_4);
            j1_2.H(composerImpl, density, w1.e_2.a_2.d_4);
            j1_2.H(composerImpl, layoutDirection, w1.e_2.a_2.f);
            unnamed.NodeMaterializer.materialize(0, materializer, unnamed.ViewConfigurationUpdater.update(composerImpl, viewConfiguration, w1.e_2.a_2.g, composerImpl), composerImpl, 2058660585);
            // The title is read through MainApplication.instance instead of the composer, so
            // MainApplication.instance must be set before this runs. The null check below throws
            // before the text is drawn if getString returns null.
            String string = MainApplication.instance.getString(com.valbemex.client.R.string.product_detail_quantity);
            z_2 titleStyle = AppTypography.headlineMedium;
            c1.f_2 titleModifier = w5_2.F(companion, 0.0F, 0.0F, 0.0F, 8, 7);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.product_detail_quantity)");
            r6_2.c(string, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 1572864,
                    65532);
            // Only the bits under 0xe are forwarded. For changed = 6 the stepper receives 6, and
            // for changed = 0x16 it receives 6 as well.
            quantitySection$QuantityStepper(onClick, composerImpl, changed & 0xe);
            composerImpl.U(false);
            composerImpl.U(true);
            composerImpl.U(false);
            composerImpl.U(false);
        }
        // The scope is fetched whether or not the body was skipped, so the restart callback is
        // attached on both paths.
        q0.b2_2 scope = composerImpl.X();
        if (scope != null) {
            final class RestartQuantitySection extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    q0.i_2 restartComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    int flags = androidx.appcompat.widget.l_2.I(i2 | 1);
                    ProductOptionsKt.QuantitySection(onClick, restartComposer, flags);
                    return kotlin.Unit.INSTANCE;
                }

                public RestartQuantitySection() {
                    super(2);
                }
            }
            scope.d = new RestartQuantitySection();
        }
    }

    /**
     * Picks color and size options out of list and draws up to two selectors separated by a
     * spacer. A null list, a missing option or a null values list leaves out that selector. The
     * selected color and size, str and str2, pass straight through to the selectors.
     */
    public static final void VariantSelector(List<ProductOption> list, xq.l_2<? super String, kotlin.Unit> onColorSelected, xq.l_2<? super String, kotlin.Unit> onSizeSelected,
            String str, String str2, q0.i_2 composer, int i2) {
        Intrinsics.checkNotNullParameter(onColorSelected, "onColorSelected");
        Intrinsics.checkNotNullParameter(onSizeSelected, "onSizeSelected");
        q0.j_2 composerImpl = composer.r(1104110258);
        c1.f_2.a_2 companion = c1.f_2.a_2.y;
        // The same 16 is used for the column padding and for the spacer height between the two
        // selectors.
        float spacing = 16;
        c1.f_2 padded = w5_2.B(companion, spacing);
        composerImpl.e(-483455358);
        c0_2 columnPolicy = z.r_2.a(z.e_2.c, c1.a_2.a_3.m, composerImpl);
        composerImpl.e(-1323940314);
        o2.c_2 density = (o2.c_2) composerImpl.v(u1_2.e_4);
        o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(u1_2.k_3);
        s4_2 viewConfiguration = (s4_2) composerImpl.v(u1_2.p_3);
        w1.e_2.w.getClass();
        androidx.compose.ui.node.e_2$a constructor = w1.e_2.a_2.b_4;
        x0.a_2 materializer = u1.r_2.b(padded);
        boolean validApplier = composerImpl.a_5 instanceof q0.d_2;
        // Both variables start as null. If list is null, the size search never runs and the size
        // branch sees null.
        ProductOption sizeOption = null;
        Object found = null;
        if (!validApplier) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composerImpl.t();
        if (composerImpl.L) {
            composerImpl.J(constructor);
        } else {
            composerImpl.B();
        }
        composerImpl.x = false;
        j1_2.H(composerImpl, columnPolicy, w1.e_2.a_2.e_4);
        j1_2.H(composerImpl, density, w1.e_2.a_2.d_4);
        j1_2.H(composerImpl, layoutDirection, w1.e_2.a_2.f);
        unnamed.NodeMaterializer.materialize(0, materializer, unnamed.ViewConfigurationUpdater.update(composerImpl, viewConfiguration, w1.e_2.a_2.g, composerImpl), composerImpl, 2058660585);
        // The colour option is the first one flagged true, the size option the first one flagged false.
        ProductOption colorOption;
        if (list != null) {
            Iterator<ProductOption> iterator = list.iterator();
            while (true) {
                Object candidate;
                // An option whose isColorOption is null matches neither TRUE nor FALSE, so neither
                // search picks it. Reaching the end of the list leaves the color option as null.
                if (iterator.hasNext()) {
                    candidate = iterator.next();
                    if (!Intrinsics.areEqual(((ProductOption) candidate).isColorOption, Boolean.TRUE)) {
                        continue;
                    }
                } else {
                    candidate = null;
                }
                colorOption = (ProductOption) candidate;
                break;
            }
        } else {
            colorOption = null;
        }
        composerImpl.e(1941849043);
        if (colorOption != null) {
            List<String> colors = colorOption.values;
            // A color option without values is skipped silently; the spacer below is still drawn.
            if (colors != null) {
                // The flags for ColorSelector are built from bits of i2 shifted right by 6 and
                // left by 3, with bit 8 always set.
                ColorSelector(colors, str, onColorSelected, composerImpl, i2 >> 6 & 0x70 | 8 | i2 << 3 & 0x380);
            }
        }
        composerImpl.U(false);
        // The spacer is drawn even when neither selector appears, so the column keeps at least the
        // padding and this 16 gap.
        androidx.compose.foundation.layout.SpacerKt.Spacer(b2_2.k(companion, spacing), composerImpl, 6);
        if (list != null) {
            Iterator<ProductOption> iterator = list.iterator();
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                if (Intrinsics.areEqual(((ProductOption) candidate).isColorOption, Boolean.FALSE)) {
                    found = candidate;
                    break;
                }
            }
            // found and sizeOption end up holding the same object, so the null test on found below
            // also guards the read of sizeOption.values.
            sizeOption = (ProductOption) found;
            found = sizeOption;
        }
        composerImpl.e(-1865923922);
        if (found != null) {
            List<String> sizes = sizeOption.values;
            if (sizes != null) {
                // The flags for SizeSelector take bits of i2 shifted right by 9 and the unshifted
                // bits under 0x380, with bit 8 set.
                SizeSelector(sizes, str2, onSizeSelected, composerImpl, i2 >> 9 & 0x70 | 8 | i2 & 0x380);
            }
        }
        // The four booleans passed to endGroups differ from those used in the selectors, which
        // close their groups with false, true, false, false.
        unnamed.GroupEnder.endGroups(composerImpl, false, false, true, false);
        composerImpl.U(false);
        q0.b2_2 scope = composerImpl.X();
        if (scope != null) {
            final class RestartVariantSelector extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    q0.i_2 restartComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    ProductOptionsKt.VariantSelector(list, onColorSelected, onSizeSelected, str, str2, restartComposer, androidx.appcompat.widget.l_2.I(i2 | 1));
                    return kotlin.Unit.INSTANCE;
                }

                public RestartVariantSelector() {
                    super(2);
                }
            }
            scope.d = new RestartVariantSelector();
        }
    }

    /**
     * Draws a row with a minus button, the current count and a plus button. The count lives in a
     * state object created here with 1, so it starts at 1 and keeps its value across passes. Each
     * button changes the count by one and then passes the new value to onClick.
     */
    public static final void quantitySection$QuantityStepper(xq.l_2<? super Integer, kotlin.Unit> onClick, q0.i_2 composer, int i2) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        q0.j_2 composerImpl = composer.r(552860433);
        // Inlines the same flag test as QuantitySection. The body is skipped only when the derived
        // bits under 0xb equal 2 and u() is true.
        if ((((i2 & 0xe) == 0 ? (composerImpl.l(onClick) ? 4 : 2) | i2 : i2) & 0xb) == 2 && composerImpl.u()) {
            composerImpl.y();
        } else {
            composerImpl.e(-492369756);
            Object remembered = composerImpl.e0();
            i_2$a_2$a empty = q0.i_2.a_2.a;
            if (remembered == empty) {
                // The count is created only once, with value 1. A caller cannot set a starting
                // value, because onClick is the only input.
                remembered = androidx.lifecycle.o_2.v(1);
                composerImpl.J0(remembered);
            }
            composerImpl.U(false);
            m1_2 quantity = (m1_2) remembered;
            // The row modifier uses the same background, divider width of 1 and g0.i_2.b(8) chain
            // as the dropdown fields, at full width and a size of 48.
            c1.f_2 stepperModifier = v.r_2.a(androidx.appcompat.widget.l_2.h(b2_2.k(b2_2.i(c1.f_2.a_2.y, 1.0F), 48), ColorPalette.colorBackground),
                    lk.a_2.e(1, ColorPalette.colorDivider), g0.i_2.b(8));
            e_2$f horizontalArrangement = z.e_2.f;
            c1.b_2.b_3 verticalAlignment = c1.a_2.a_3.k;
            composerImpl.e(693286680);
            c0_2 rowPolicy = z.u1_2.a(horizontalArrangement, verticalAlignment, composerImpl);
            composerImpl.e(-1323940314);
            o2.c_2 density = (o2.c_2) composerImpl.v(u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) composerImpl.v(u1_2.p_3);
            w1.e_2.w.getClass();
            androidx.compose.ui.node.e_2$a constructor = w1.e_2.a_2.b_4;
            x0.a_2 materializer = u1.r_2.b(stepperModifier);
            if (!(composerImpl.a_5 instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composerImpl.t();
            if (composerImpl.L) {
                composerImpl.J(constructor);
            } else {
                composerImpl.B();
            }
            composerImpl.x = false;
            j1_2.H(composerImpl, rowPolicy, w1.e_2.a_2.e_4);
            j1_2.H(composerImpl, density, w1.e_2.a_2.d_4);
            j1_2.H(composerImpl, layoutDirection, w1.e_2.a_2.f);
            outline.RowMaterializer.materialize(0, materializer, unnamed.ViewConfigurationUpdater.update(composerImpl, viewConfiguration, w1.e_2.a_2.g, composerImpl), composerImpl, 2058660585, 511388516);
            // The minus action is rebuilt when onClick or the count object changes, so it never
            // calls a stale callback.
            boolean decrementChanged = composerImpl.I(onClick) | composerImpl.I(quantity);
            Object decrementAction = composerImpl.e0();
            if (decrementChanged || decrementAction == empty) {
                final class DecrementQuantity extends Lambda implements xq.a_2 {
                    @Override
                    public final Object D() {
                        m1_2<Integer> state = quantity;
                        // The count is written first and read back for the callback. From 3, the
                        // state becomes 2 and onClick receives 2.
                        state.setValue(ProductOptionsKt.quantitySection$QuantityStepper$lambda$11(state) - 1);
                        Integer value = ProductOptionsKt.quantitySection$QuantityStepper$lambda$11(state);
                        onClick.O(value);
                        return kotlin.Unit.INSTANCE;
                    }

                    public DecrementQuantity() {
                        super(0);
                    }
                }
                decrementAction = new DecrementQuantity();
                composerImpl.J0(decrementAction);
            }
            composerImpl.U(false);
            // The third argument is true only while the count exceeds 1. At 1 it is false, and at
            // 2 it becomes true again.
            p1_2.a((xq.a_2) decrementAction, null, quantitySection$QuantityStepper$lambda$11(quantity) > 1, null, ComposeSingletons.decrementIcon, composerImpl, 24576, 10);
            // The number is shown with String.valueOf of the current count in displayMedium style.
            r6_2.c(String.valueOf(quantitySection$QuantityStepper$lambda$11(quantity)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTypography.displayMedium, composerImpl, 0, 1572864, 65534);
            composerImpl.e(511388516);
            boolean clickChanged = composerImpl.I(onClick);
            m1_2 incrementState = quantity;
            boolean incrementChanged = clickChanged | composerImpl.I(incrementState);
            Object incrementAction = composerImpl.e0();
            if (incrementChanged || incrementAction == empty) {
                final class IncrementQuantity extends Lambda implements xq.a_2 {
                    @Override
                    public final Object D() {
                        // An analytics event is sent on every plus click, before the count
                        // changes. The source text depends on OsirisUiUtils.isNewAppBarEnabled(),
                        // and the second event argument is null.
                        Ampli ampli = Analytics.ampli;
                        String source = OsirisUiUtils.isNewAppBarEnabled() ? "PARTNER (Android)" : "PFA (Android)";
                        ampli.getClass();
                        Ampli.track(ampli, new QuantityInputSelectedEvent(source, null));
                        m1_2<Integer> state = incrementState;
                        // From 1 the count becomes 2 and onClick receives 2. No upper limit is
                        // applied here, and Java int arithmetic wraps Integer.MAX_VALUE plus 1 to
                        // Integer.MIN_VALUE.
                        state.setValue(ProductOptionsKt.quantitySection$QuantityStepper$lambda$11(state) + 1);
                        Integer value = ProductOptionsKt.quantitySection$QuantityStepper$lambda$11(state);
                        onClick.O(value);
                        return kotlin.Unit.INSTANCE;
                    }

                    public IncrementQuantity() {
                        super(0);
                    }
                }
                incrementAction = new IncrementQuantity();
                composerImpl.J0(incrementAction);
            }
            composerImpl.U(false);
            // The plus button passes false and a mask of 14, where the minus button passes its
            // computed flag and 10.
            p1_2.a((xq.a_2) incrementAction, null, false, null, ComposeSingletons.incrementIcon, composerImpl, 24576, 14);
            unnamed.GroupEnder.endGroups(composerImpl, false, true, false, false);
        }
        // As in the other functions, the restart callback re-invokes the stepper with onClick and
        // i2 with bit 0 set.
        q0.b2_2 scope = composerImpl.X();
        if (scope != null) {
            final class RestartQuantityStepper extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    q0.i_2 restartComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    int flags = androidx.appcompat.widget.l_2.I(i2 | 1);
                    ProductOptionsKt.quantitySection$QuantityStepper(onClick, restartComposer, flags);
                    return kotlin.Unit.INSTANCE;
                }

                public RestartQuantityStepper() {
                    super(2);
                }
            }
            scope.d = new RestartQuantityStepper();
        }
    }

    /**
     * Follows the same steps as ColorSelector with the size strings. It uses the
     * product_detail_size title, DropdownSelectAction for items and DropdownItemText for labels.
     * It keeps its own open flag, so the color menu and the size menu open and close
     * independently.
     */
    public static final void SizeSelector(List<String> sizes, String str, xq.l_2<? super String, kotlin.Unit> onSizeSelected, q0.i_2 composer, int i2) {
        Intrinsics.checkNotNullParameter(sizes, "sizes");
        Intrinsics.checkNotNullParameter(onSizeSelected, "onSizeSelected");
        q0.j_2 composerImpl = composer.r(770166335);
        composerImpl.e(-483455358);
        c1.f_2.a_2 companion = c1.f_2.a_2.y;
        c0_2 columnPolicy = z.r_2.a(z.e_2.c, c1.a_2.a_3.m, composerImpl);
        composerImpl.e(-1323940314);
        e3_2 localDensity = u1_2.e_4;
        o2.c_2 density = (o2.c_2) composerImpl.v(localDensity);
        e3_2 localLayoutDirection = u1_2.k_3;
        o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(localLayoutDirection);
        e3_2 localViewConfiguration = u1_2.p_3;
        s4_2 viewConfiguration = (s4_2) composerImpl.v(localViewConfiguration);
        w1.e_2.w.getClass();
        androidx.compose.ui.node.e_2$a constructor = w1.e_2.a_2.b_4;
        x0.a_2 materializer = u1.r_2.b(companion);
        q0.d_2 applier = composerImpl.a_5;
        if (!(applier instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composerImpl.t();
        if (composerImpl.L) {
            composerImpl.J(constructor);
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
        unnamed.NodeMaterializer.materialize(0, materializer, unnamed.ViewConfigurationUpdater.update(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585);
        String title = g0_2.D(com.valbemex.client.R.string.product_detail_size, composerImpl);
        z_2 titleStyle = AppTypography.headlineMedium;
        float spacing = 8;
        r6_2.c(title, w5_2.F(companion, 0.0F, 0.0F, 0.0F, spacing, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, titleStyle, composerImpl, 48, 1572864, 65532);
        composerImpl.e(-492369756);
        Object remembered = composerImpl.e0();
        i_2$a_2$a empty = q0.i_2.a_2.a;
        // This flag is separate from the color selector's. Opening one menu leaves the other's
        // flag unchanged.
        if (remembered == empty) {
            remembered = androidx.lifecycle.o_2.v(Boolean.FALSE);
            composerImpl.J0(remembered);
        }
        composerImpl.U(false);
        m1_2 mutableState = (m1_2) remembered;
        composerImpl.e(733328855);
        c0_2 boxPolicy = z.j_2.c(c1.a_2.a_3.a, false, composerImpl);
        composerImpl.e(-1323940314);
        o2.c_2 boxDensity = (o2.c_2) composerImpl.v(localDensity);
        o2.l_2 boxLayoutDirection = (o2.l_2) composerImpl.v(localLayoutDirection);
        s4_2 boxViewConfiguration = (s4_2) composerImpl.v(localViewConfiguration);
        x0.a_2 boxMaterializer = u1.r_2.b(companion);
        if (!(applier instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composerImpl.t();
        if (composerImpl.L) {
            composerImpl.J(constructor);
        } else {
            composerImpl.B();
        }
        composerImpl.x = false;
        m1_2 expanded = mutableState;
        unnamed.NodeMaterializer.materialize(0, boxMaterializer, unnamed.NodeUpdater.updateAll(composerImpl, boxPolicy, setMeasurePolicy, composerImpl, boxDensity, setDensity, composerImpl, boxLayoutDirection, setLayoutDirection, composerImpl, boxViewConfiguration, setViewConfiguration, composerImpl), composerImpl,
                2058660585);
        c1.f_2 fieldSize = b2_2.k(b2_2.i(companion, 1.0F), 48);
        long background = ColorPalette.colorBackground;
        // Uses the same field chain as the color field; the 8 here is also the fourth padding
        // argument under the title.
        c1.f_2 fieldModifier = v.r_2.a(androidx.appcompat.widget.l_2.h(fieldSize, background), lk.a_2.e(1, ColorPalette.colorDivider), g0.i_2.b(spacing));
        composerImpl.e(1157296644);
        boolean openChanged = composerImpl.I(expanded);
        Object openAction = composerImpl.e0();
        if (openChanged || openAction == empty) {
            final class OpenSizeMenu extends Lambda implements xq.a_2 {
                @Override
                public final Object D() {
                    Boolean value = Boolean.TRUE;
                    expanded.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }

                public OpenSizeMenu() {
                    super(0);
                }
            }
            openAction = new OpenSizeMenu();
            composerImpl.J0(openAction);
        }
        composerImpl.U(false);
        // The open action is attached through v_2.d before w5_2.D adds 16, matching the color
        // field.
        c1.f_2 clickableModifier = w5_2.D(v_2.d(fieldModifier, false, (xq.a_2) openAction, 7), 16, 0.0F, 2);
        e_2$f horizontalArrangement = z.e_2.f;
        c1.b_2.b_3 verticalAlignment = c1.a_2.a_3.k;
        composerImpl.e(693286680);
        c0_2 rowPolicy = z.u1_2.a(horizontalArrangement, verticalAlignment, composerImpl);
        composerImpl.e(-1323940314);
        o2.c_2 rowDensity = (o2.c_2) composerImpl.v(localDensity);
        o2.l_2 rowLayoutDirection = (o2.l_2) composerImpl.v(localLayoutDirection);
        s4_2 rowViewConfiguration = (s4_2) composerImpl.v(localViewConfiguration);
        x0.a_2 rowMaterializer = u1.r_2.b(clickableModifier);
        if (!(applier instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composerImpl.t();
        if (composerImpl.L) {
            composerImpl.J(constructor);
        } else {
            composerImpl.B();
        }
        composerImpl.x = false;
        outline.RowMaterializer.materialize(0, rowMaterializer, unnamed.NodeUpdater.updateAll(composerImpl, rowPolicy, setMeasurePolicy, composerImpl, rowDensity, setDensity, composerImpl, rowLayoutDirection, setLayoutDirection, composerImpl, rowViewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585,
                739056108);
        // A null str shows the spinner_placeholder text; any other value, including an empty
        // string, is shown as given.
        String str2 = str == null ? g0_2.D(com.valbemex.client.R.string.spinner_placeholder, composerImpl) : str;
        composerImpl.U(false);
        r6_2.c(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.headlineSmall, composerImpl, 0, 1572864,
                65534);
        q1_2.b(((Boolean) expanded.getValue()).booleanValue() ? k0.e_2.a() : k0.d_2.a(),
                g0_2.D(com.valbemex.client.R.string.dropdown_arrow, composerImpl), null, 0L, composerImpl, 0, 12);
        unnamed.GroupEnder.endGroups(composerImpl, false, true, false, false);
        boolean booleanValue = (Boolean) expanded.getValue();
        composerImpl.e(1157296644);
        boolean closeChanged = composerImpl.I(expanded);
        Object dismissAction = composerImpl.e0();
        // The close action is cached on the same conditions as the open action and only writes
        // FALSE.
        if (closeChanged || dismissAction == empty) {
            final class CloseSizeMenu extends Lambda implements xq.a_2 {
                @Override
                public final Object D() {
                    Boolean value = Boolean.FALSE;
                    expanded.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }

                public CloseSizeMenu() {
                    super(0);
                }
            }
            dismissAction = new CloseSizeMenu();
            composerImpl.J0(dismissAction);
        }
        composerImpl.U(false);
        final class SizeMenuItems extends Lambda implements xq.q {
            @Override
            public final Object N(Object menuScope, Object composerArg, Object changedArg) {
                z.t_2 columnScope = (z.t_2) menuScope;
                q0.i_2 itemComposer = (q0.i_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                if ((intValue & 0x51) == 16 && itemComposer.u()) {
                    itemComposer.y();
                } else {
                    // Items follow the order of sizes. An empty list gives an empty menu, and
                    // duplicates give duplicate items that pass the same size to onSizeSelected.
                    for (String size : sizes) {
                        itemComposer.e(1618982084);
                        xq.l_2<? super String, kotlin.Unit> onSelected = onSizeSelected;
                        boolean itemChanged = itemComposer.I(onSelected) | itemComposer.I(size);
                        m1_2<Boolean> menuState = expanded;
                        boolean anyChanged = itemChanged | itemComposer.I(menuState);
                        Object selectAction = itemComposer.f();
                        if (anyChanged || selectAction == q0.i_2.a_2.a) {
                            // Each item action captures the callback, the size and the open flag.
                            // A change in any of the three, checked through I, replaces the stored
                            // action.
                            selectAction = new DropdownSelectAction((kotlin.jvm.functions.Function1) onSelected, size, menuState);
                            itemComposer.C(selectAction);
                        }
                        itemComposer.G();
                        j0.a_2.b(xq.a_2.of((kotlin.jvm.functions.Function0) selectAction), null, false, null, null, x0.b_2.b(itemComposer, 2011052030, new DropdownItemText(size)), itemComposer,
                                196608, 30);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }

            public SizeMenuItems(int changed) {
                super(3);
            }
        }
        androidx.compose.material3.b_2.a(booleanValue, (xq.a_2) dismissAction,
                androidx.appcompat.widget.l_2.h(b2_2.i(companion, 1.0F), background), 0L, null, x0.b_2.b(composerImpl, -1378064111, new SizeMenuItems(i2)),
                composerImpl, 196608, 24);
        unnamed.GroupEnder.endGroups(composerImpl, false, true, false, false);
        // The scope from finishFlags may be null; no restart callback is set in that case.
        q0.b2_2 scope = unnamed.MiscHelpers.finishFlags(composerImpl, false, true, false, false);
        if (scope != null) {
            final class RestartSizeSelector extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    q0.i_2 restartComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    int flags = androidx.appcompat.widget.l_2.I(i2 | 1);
                    String selected = str;
                    xq.l_2<? super String, kotlin.Unit> onSelected = onSizeSelected;
                    ProductOptionsKt.SizeSelector(sizes, selected, onSelected, restartComposer, flags);
                    return kotlin.Unit.INSTANCE;
                }

                public RestartSizeSelector() {
                    super(2);
                }
            }
            scope.d = new RestartSizeSelector();
        }
    }

    /**
     * Unboxes the count through Number.intValue. The display, the minus enable check and both step
     * actions read the count through this helper.
     */
    public static final int quantitySection$QuantityStepper$lambda$11(m1_2<Integer> mutableState) {
        return ((Number) mutableState.getValue()).intValue();
    }
}
