/*
 * Builds the product action sheet and its pieces. ProductActionSheet hosts a sheet whose content
 * is a remembered DeleteBottomSheetContent block. ProductActionSheetContent and
 * RemoveProductSection each lay out a row by hand: open two replaceable groups, read density,
 * layout direction and view configuration, create or reuse a UI node, set its measure policy and
 * those values, then emit buttons or text. Every click action is an object given the coroutine
 * scope and sheet state along with the callbacks. Each function ends its restart group and, when a
 * scope comes back, stores an update block holding the same arguments.
 */
package app.shop2;

import androidx.compose.material3.f2_2;
import androidx.compose.material3.f4_2;
import androidx.compose.material3.w5_2;
import androidx.compose.ui.platform.s4_2;

import com.valbemex.client.R;

import layout.RowLayouts;

import androidx.compose.material3.y6_2;

import runtime.RecomposeScope;
import kotlin.jvm.internal.Intrinsics;

public final class ProductActionSheetKt {
    /**
     * Rejects a null sheetState, scope or any of the three callbacks before touching the composer.
     * The changed value is reshaped into flags for f2_2.a and also passed unchanged to the content
     * block and the update block.
     */
    public static final void ProductActionSheet(int changed, f4_2 sheetState, runtime.Composer composer,
            kotlin.jvm.functions.Function0 onGoToProductDetail, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function0 onDismiss,
            kotlinx.coroutines.CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(sheetState, "sheetState");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(onGoToProductDetail, "onGoToProductDetail");
        Intrinsics.checkNotNullParameter(onDelete, "onDelete");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        // Restart group key 1158168152 is matched by the endRestartGroup call after f2_2.a
        // returns.
        runtime.ComposerImpl restartComposer = composer.startRestartGroup(1158168152);
        // onDismiss goes first and sheetState third, and the content block is remembered under key
        // 1484438085. The flags move bits 1 to 3 of changed to bits 7 to 9 and bits 13 to 15 to
        // bits 1 to 3, then OR in 0x30006000. For example, changed 0 gives 0x30006000 and changed
        // 0x4000 gives 0x30006004.
        f2_2.a(onDismiss, null, sheetState, null, app.ui.theme.ColorPalette.colorBackground, 0L, 0.0F, 0L, null,
                lambdas.ComposableBlocks.rememberBlock(restartComposer, 1484438085,
                        new DeleteBottomSheetContent(changed, sheetState, onDismiss, onGoToProductDetail, onDelete,
                                scope)),
                restartComposer, changed >> 12 & 0xe | 0x30006000 | changed << 6 & 0x380, 490);
        RecomposeScope restartScope = restartComposer.endRestartGroup();
        // endRestartGroup may return null, and then no update block is stored. Otherwise
        // ProductTopBarLambda captures all six arguments in this method's parameter order, leaving
        // out the composer.
        if (restartScope != null) {
            restartScope.updateBlock = new ProductTopBarLambda(changed, sheetState, onGoToProductDetail, onDelete,
                    onDismiss, scope);
        }
    }

    /**
     * Unlike ProductActionSheet, this method does not null-check its arguments. It emits two
     * buttons in one row, the detail button first and the delete button second.
     */
    public static final void ProductActionSheetContent(int changed, f4_2 sheetState, runtime.Composer composer,
            kotlin.jvm.functions.Function0 onGoToProductDetail, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function0 onDismiss,
            kotlinx.coroutines.CoroutineScope scope) {
        runtime.ComposerImpl restartComposer = composer.startRestartGroup(-1409753460);
        ui.ModifierChain.Root modifierRoot = ui.ModifierChain.Root.INSTANCE;
        // The row modifier is built by nesting: full width at fraction 1.0, then l_2.h with
        // colorSurface, then w5_2.B with 16. Each call wraps the chain built so far, so reordering
        // them changes the result.
        ui.ModifierChain rowModifier = w5_2.B(androidx.appcompat.widget.l_2.h(
                layout.SizeModifiers.fillWidth(modifierRoot, 1.0F), app.ui.theme.ColorPalette.colorSurface), 16);
        layout.Arrangements.Horizontal arrangement = layout.Arrangements.buttonRowArrangement;
        ui.Alignment.Vertical verticalAlignment = ui.Alignment.Companion.centerVertically;
        // Groups 693286680 and then -1323940314 are started in that order and stay open while the
        // node and both buttons are emitted.
        restartComposer.startReplaceableGroup(693286680);
        measure.MeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(arrangement, verticalAlignment,
                restartComposer);
        restartComposer.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration are consumed before the node is created
        // or reused, so they are ready for the setter calls that follow.
        unit.Density density = (unit.Density) restartComposer
                .consume(androidx.compose.ui.platform.u1_2.e_4);
        unit.LayoutDirection layoutDirection = (unit.LayoutDirection) restartComposer
                .consume(androidx.compose.ui.platform.u1_2.k_3);
        s4_2 viewConfiguration = (s4_2) restartComposer.consume(androidx.compose.ui.platform.u1_2.p_3);
        node.UiNode.COMPANION.getClass();
        androidx.compose.ui.node.e_2$a nodeFactory = node.UiNode.Companion.constructor;
        x0.a_2 materializeModifier = measure.Materializers.materialize(rowModifier);
        // If the applier is not a runtime.Applier, o_2.q() is called and then throw null, so node
        // creation is never reached.
        if (!(restartComposer.applier instanceof runtime.Applier)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        restartComposer.startReusableNode();
        // A node is created only while the composer is inserting; otherwise useNode takes the
        // existing one, and reusing is cleared afterwards either way.
        if (restartComposer.inserting) {
            restartComposer.createNode(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        restartComposer.reusing = false;
        // Each j1_2.H call pairs a value with its UiNode setter: measure policy, then density,
        // then layout direction.
        com.google.crypto.tink.shaded.protobuf.j1_2.H(restartComposer, measurePolicy,
                node.UiNode.Companion.setMeasurePolicy);
        com.google.crypto.tink.shaded.protobuf.j1_2.H(restartComposer, density, node.UiNode.Companion.setDensity);
        com.google.crypto.tink.shaded.protobuf.j1_2.H(restartComposer, layoutDirection,
                node.UiNode.Companion.setLayoutDirection);
        // The view configuration goes through LayoutUpdater with its setter, and ContentInvoker
        // then receives the materialized row modifier and key 2058660585.
        unnamed.ContentInvoker.invoke(0, materializeModifier,
                unnamed.LayoutUpdater.updateViewConfiguration(restartComposer, viewConfiguration,
                        node.UiNode.Companion.setViewConfiguration, restartComposer),
                restartComposer, 2058660585);
        // The detail button uses w5_2.F with 8 as its third value and 11 as its last argument. It
        // gets colorBackground button colours and a one-unit border in colorPrimary at alpha 0.16.
        ui.ModifierChain buttonModifier = w5_2.F(modifierRoot, 0.0F, 0.0F, 8, 0.0F, 11);
        z.o1_2 contentPadding = androidx.compose.material3.r_2.a;
        androidx.compose.material3.q buttonColors = androidx.compose.material3.r_2.a(
                app.ui.theme.ColorPalette.colorBackground, 0L, 0L, restartComposer, 14);
        foundation.StrokeBorder border = foundation.StrokeBorder.of(1,
                graphics.ColorMath.withAlpha(app.ui.theme.ColorPalette.colorPrimary, 0.16F));
        // ScopedLaunchAction receives the scope, the sheet state, onGoToProductDetail and
        // onDismiss, so the click handler holds the sheet and both callbacks. The button content
        // is addToCartButtonContent.
        androidx.compose.material3.w_2.c(new ScopedLaunchAction(scope, sheetState, onGoToProductDetail, onDismiss),
                buttonModifier, false, null, buttonColors, null, border, null, null,
                SheetComposableSingletons.addToCartButtonContent, restartComposer, 806879280, 428);
        // The delete button passes onDelete and onDismiss through xq.a_2.of and takes its colours
        // from the app bar colour resource. It has no modifier and no border.
        androidx.compose.material3.w_2.c(new LaunchTaskAction(scope, sheetState, xq.a_2.of(onDelete), xq.a_2.of(onDismiss)), null, false,
                null,
                androidx.compose.material3.r_2.a(
                        resources.SelectedUser.colorFromResource(app.osiris.OsirisUiUtils.getAppBarColor()), 0L, 0L,
                        restartComposer, 14),
                null, null, null, null, SheetComposableSingletons.deleteButtonContent, restartComposer, 805306368,
                494);
        // When the returned scope is non-null, ComposableInvoker keeps the same arguments, with
        // the three callbacks again passed through xq.a_2.of.
        RecomposeScope restartScope = unnamed.GroupHelpers.endRowGroups(restartComposer, false, true, false, false);
        if (restartScope != null) {
            restartScope.updateBlock = new ComposableInvoker(changed, sheetState, xq.a_2.of(onGoToProductDetail), xq.a_2.of(onDelete),
                    xq.a_2.of(onDismiss), scope);
        }
    }

    /**
     * The parameter order differs from the other two functions: scope and sheetState come first,
     * composer and changed last. It lays out a full-width row holding the remove-product text and
     * an icon button.
     */
    public static final void RemoveProductSection(kotlinx.coroutines.CoroutineScope scope, f4_2 sheetState,
            kotlin.jvm.functions.Function0 onIconClick, runtime.Composer composer, int changed) {
        runtime.ComposerImpl restartComposer = composer.startRestartGroup(925075069);
        ui.ModifierChain.Root modifierRoot = ui.ModifierChain.Root.INSTANCE;
        ui.ModifierChain fullWidth = layout.SizeModifiers.fillWidth(modifierRoot, 1.0F);
        float spacing = 16;
        // spacing 16 is used twice: as the second value to w5_2.D on the row and as the first
        // value to w5_2.F on the text, so changing it moves both.
        ui.ModifierChain rowModifier = w5_2.D(fullWidth, 0.0F, spacing, 1);
        layout.Arrangements.HorizontalOrVertical arrangement = layout.Arrangements.sectionRowArrangement;
        ui.Alignment.Vertical verticalAlignment = ui.Alignment.Companion.centerVertically;
        restartComposer.startReplaceableGroup(693286680);
        measure.MeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(arrangement, verticalAlignment,
                restartComposer);
        restartComposer.startReplaceableGroup(-1323940314);
        unit.Density density = (unit.Density) restartComposer
                .consume(androidx.compose.ui.platform.u1_2.e_4);
        unit.LayoutDirection layoutDirection = (unit.LayoutDirection) restartComposer
                .consume(androidx.compose.ui.platform.u1_2.k_3);
        s4_2 viewConfiguration = (s4_2) restartComposer.consume(androidx.compose.ui.platform.u1_2.p_3);
        node.UiNode.COMPANION.getClass();
        androidx.compose.ui.node.e_2$a nodeFactory = node.UiNode.Companion.constructor;
        x0.a_2 materializeModifier = measure.Materializers.materialize(rowModifier);
        // This is the same applier check and create-or-reuse step as in ProductActionSheetContent;
        // the node must exist before the setters run.
        if (!(restartComposer.applier instanceof runtime.Applier)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        restartComposer.startReusableNode();
        if (restartComposer.inserting) {
            restartComposer.createNode(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        restartComposer.reusing = false;
        com.google.crypto.tink.shaded.protobuf.j1_2.H(restartComposer, measurePolicy,
                node.UiNode.Companion.setMeasurePolicy);
        com.google.crypto.tink.shaded.protobuf.j1_2.H(restartComposer, density, node.UiNode.Companion.setDensity);
        com.google.crypto.tink.shaded.protobuf.j1_2.H(restartComposer, layoutDirection,
                node.UiNode.Companion.setLayoutDirection);
        unnamed.ContentInvoker.invoke(0, materializeModifier,
                unnamed.LayoutUpdater.updateViewConfiguration(restartComposer, viewConfiguration,
                        node.UiNode.Companion.setViewConfiguration, restartComposer),
                restartComposer, 2058660585);
        ui.ModifierChain textModifier = w5_2.F(modifierRoot, spacing, 0.0F, 0.0F, 0.0F, 14);
        c2.TextStyle textStyle = app.ui.theme.AppTypography.displayLarge;
        // The text is the remove_product_button string in colorPrimary, styled with
        // AppTypography.displayLarge.
        y6_2.b(androidx.activity.g0_2.D(R.string.remove_product_button, restartComposer),
                textModifier, app.ui.theme.ColorPalette.colorPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, textStyle, restartComposer, 432, 1572864, 65528);
        // The icon button's click object captures the sheet state, the wrapped onIconClick and the
        // scope, and its content is SheetComposableSingletons.closeIconContent.
        androidx.compose.material3.m1_2.a(new LaunchTaskWithCallback(sheetState, xq.a_2.of(onIconClick), scope), null, false,
                null, null, SheetComposableSingletons.closeIconContent, restartComposer, 196608, 30);
        RecomposeScope restartScope = unnamed.GroupHelpers.endRowGroups(restartComposer, false, true, false, false);
        // ComposableDelegate stores scope, sheetState, the wrapped onIconClick and changed, in
        // this method's parameter order without the composer.
        if (restartScope != null) {
            restartScope.updateBlock = new ComposableDelegate(scope, sheetState, xq.a_2.of(onIconClick), changed);
        }
    }
}
