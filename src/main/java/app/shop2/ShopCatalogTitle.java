/*
 * Composes a one-row title showing the shop_catalog string, building the row layout node by hand.
 * It opens two replaceable groups and reads density, layout direction and view configuration from
 * the composer. It then creates or reuses the node, applies the measure policy and those values,
 * emits the text, and finishes with androidx.activity.b_2.g(composer). ShopComposableSingletons
 * wraps its INSTANCE as shopCatalogTitle.
 */
package app.shop2;

import androidx.compose.material3.y6_2;
import androidx.compose.ui.platform.s4_2;

import layout.RowLayouts;
import kotlin.jvm.internal.Intrinsics;

public final class ShopCatalogTitle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ShopCatalogTitle INSTANCE = new ShopCatalogTitle();

    public ShopCatalogTitle() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        runtime.Composer composer = (runtime.Composer) composerArg;
        // The whole row is skipped when changed & 11 equals 2 and the composer reports skipping.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ui.Alignment.Vertical verticalAlignment = ui.Alignment.Companion.centerVertically;
            // Group 693286680 and then -1323940314 are the same pair ProductActionSheetKt opens
            // around its rows, and the node and text are emitted inside them.
            composer.startReplaceableGroup(693286680);
            ui.ModifierChain.Root modifierRoot = ui.ModifierChain.Root.INSTANCE;
            measure.MeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(layout.Arrangements.titleRowArrangement,
                    verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            unit.Density density = (unit.Density) composer
                    .consume(androidx.compose.ui.platform.u1_2.e_4);
            unit.LayoutDirection layoutDirection = (unit.LayoutDirection) composer
                    .consume(androidx.compose.ui.platform.u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) composer.consume(androidx.compose.ui.platform.u1_2.p_3);
            node.UiNode.COMPANION.getClass();
            androidx.compose.ui.node.e_2$a nodeFactory = node.UiNode.Companion.constructor;
            // The row's modifier is the bare Root, unlike the full-width rows in
            // ProductActionSheetKt.
            x0.a_2 materializeModifier = measure.Materializers.materialize(modifierRoot);
            // If the applier is not an androidx.compose.runtime.Applier, o_2.q() is called and
            // then throw null, so node creation is never reached.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composer.startReusableNode();
            // A node is created only while the composer is inserting; otherwise useNode takes the
            // existing one, and disableReusing runs in both cases.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, measurePolicy,
                    node.UiNode.Companion.setMeasurePolicy);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, density, node.UiNode.Companion.setDensity);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, layoutDirection,
                    node.UiNode.Companion.setLayoutDirection);
            unnamed.ContentInvoker.invoke(0, materializeModifier,
                    unnamed.d_2.i(composer, viewConfiguration, node.UiNode.Companion.setViewConfiguration,
                            composer),
                    composer, 2058660585);
            // The title comes from the application context rather than from the composer, and is
            // null-checked before it reaches y6_2.b, whose other value arguments are all null or
            // zero.
            String string = app.di2.MainApplication.appContext.getString(com.valbemex.client.R.string.shop_catalog);
            Intrinsics.checkNotNullExpressionValue(string, "getAppContext().getString(R.string.shop_catalog)");
            y6_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                    0, 131070);
            androidx.activity.b_2.g(composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
