/*
 * Shows a product's brand and name stacked in a top-aligned, start-aligned column, separated by a
 * spacer. ItemDetails emits the column node, then one text element for the brand and another for
 * the name, which first passes through NewsfeedEventComposablesKt.parseBoldText. A null
 * productDetails still composes, with both texts set to the empty string.
 */
package app.gallery;

import foundationlayout.Arrangement;
import foundationlayout.ColumnKt;
import foundation.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import internal.ComposableLambdaImpl;
import ui.Alignment;
import androidx.compose.ui.Modifier;
import layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import node.ComposeUiNode;
import compose.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import c2.TextStyle;
import androidx.compose.ui.unit.Density;
import unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.newsfeed.ui.NewsfeedEventComposablesKt;

import unnamed.EndRestartOutline;

import app.shop.model.ProductDetails;

import app.ui.theme.AppTypography;
import app.ui.theme.ColorPalette;

public final class ItemDetailsScreen {
    /**
     * modifier must be non-null, while productDetails may be null. Unlike the gallery composables,
     * there is no skip check, so every invocation recomposes the full contents.
     */
    public static final void ItemDetails(ProductDetails productDetails, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        ComposerImpl restartComposer = composer.startRestartGroup(1664769163);
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, restartComposer);
        restartComposer.startReplaceableGroup(-1323940314);
        Density density = (Density) restartComposer.consume(CompositionLocalsKt.LocalDensity);
        LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(CompositionLocalsKt.LocalLayoutDirection);
        ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume(CompositionLocalsKt.LocalViewConfiguration);
        Function0 constructor = ComposeUiNode.Companion.Constructor;
        ComposableLambdaImpl columnContent = LayoutKt.materializerOf(modifier);
        // As in the gallery column, this always equals 6: the slot moved to 0x70 and shifted left
        // by 9 lands in bits 13–15, which `& 0x1c00` clears. The content call therefore receives
        // 0.
        int columnFlags = ((changed >> 3 & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
        boolean validApplier = restartComposer.applier instanceof Applier;
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        restartComposer.startReusableNode();
        // First composition builds the column node. Later passes reuse it and only run the
        // setters.
        if (restartComposer.inserting) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        restartComposer.reusing = false;
        com.google.crypto.tink.shaded.protobuf.j1_2.H(restartComposer, columnMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
        com.google.crypto.tink.shaded.protobuf.j1_2.H(restartComposer, density, ComposeUiNode.Companion.SetDensity);
        com.google.crypto.tink.shaded.protobuf.j1_2.H(restartComposer, layoutDirection, ComposeUiNode.Companion.SetLayoutDirection);
        j0.c_2.d(columnFlags >> 3 & 0x70, columnContent, unnamed.d_2.i(
                restartComposer, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration, restartComposer),
                restartComposer, 2058660585);
        // Without productDetails the brand is the empty string. Otherwise the brand field is
        // converted with String.valueOf and passed with colorPrimary and the displayMedium style.
        String brand = productDetails != null ? String.valueOf(productDetails.brand) : "";
        TextStyle brandStyle = AppTypography.displayMedium;
        long textColor = ColorPalette.colorPrimary;
        androidx.compose.material3.y6_2.b(brand, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, brandStyle,
                restartComposer, 384, 1572864, 65530);
        // The spacer separates the brand from the name.
        SpacerKt.Spacer(SizeKt.k(Modifier.Companion, 8), restartComposer, 6);
        // A null productDetails or a null name both give the empty string. The name is parsed
        // together with the labelMedium style, and the result is passed with colorPrimary and the
        // headlineSmall style.
        j0.r6_2.d(NewsfeedEventComposablesKt.parseBoldText(productDetails != null && productDetails.name != null ? String.valueOf(productDetails.name) : "",
                AppTypography.labelMedium), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, AppTypography.headlineSmall, restartComposer, 384, 12582912, 131066);
        // Closes the column's groups and node, then the restart group, returning a scope only when
        // this composition can be restarted.
        RecomposeScopeImpl scope = EndRestartOutline.endGroupsAndRestart(restartComposer, false, true, false, false);
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartArg = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Bit 1 forces recomposition when the restart scope is invalidated. The same
                    // productDetails and modifier are reused.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ItemDetailsScreen.ItemDetails(productDetails, modifier, restartArg, flags);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.block = new Restart();
        }
    }
}
