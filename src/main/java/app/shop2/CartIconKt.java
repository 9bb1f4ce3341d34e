/*
 * Composable that draws a clickable shopping-cart icon inside a Box and, when the count is
 * positive, places a badge showing that count over it. It first folds per-parameter change checks
 * into a dirty mask and skips the whole body when every argument is unchanged. Otherwise it emits
 * the Box node and remembers a click wrapper for the callback. It then gives IconButton a lazily
 * built cart vector and adds the Badge, whose text carries its own content description. Finally it
 * registers a restart block so recomposition re-runs the function with the same arguments.
 */
package app.shop2;

import material3.BadgeKt;
import material3.IconKt;
import compose.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import filled.ShoppingCartKt;
import foundation.OffsetShift;
import foundation.RowScope;
import foundation.SizeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import graphics.Color;
import graphics.SolidColor;
import helpers.BoxGroupHelper;
import helpers.GroupEndHelper;
import helpers.NodeSetupHelper;
import internal.ComposableLambda;
import internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import layout.LayoutKt;
import layout.MeasurePolicy;
import material.IconButtonKt;
import material.TextKt;
import modifiers.SemanticsModifiers;
import node.ComposeUiNode;
import outline.BoxContentHelper;
import res.ColorResources_androidKt;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScopeImpl;
import ui.Alignment;
import ui.BiasAlignment;
import ui.Modifier;
import unit.Density;
import unit.LayoutDirection;
import vector.ImageVector;
import vector.PathBuilder;
import vector.PathNode;
import vector.VectorKt;

public final class CartIconKt {
    /**
     * Each parameter owns a three-bit slot in changed and dirty, starting at bit 1 in declaration
     * order: 0xe for modifier, 0x70 for badgeCount, and so on up to 0x70000 for the callback.
     */
    public static final void ShoppingCartBadge(Modifier modifier, int badgeCount, String badgeContentDescription,
            String iconContentDescription, long badgeBackgroundColor, Function0<Unit> onShoppingCartClicked,
            Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(badgeContentDescription, "badgeContentDescription");
        Intrinsics.checkNotNullParameter(iconContentDescription, "iconContentDescription");
        Intrinsics.checkNotNullParameter(onShoppingCartClicked, "onShoppingCartClicked");
        ComposerImpl composerImpl = composer.startRestartGroup(-81929085);
        // A zero slot means the caller did not say whether modifier changed, so the composer is
        // asked; 4 marks it changed and 2 unchanged, e.g. changed 0 with an unchanged modifier
        // gives dirty 2.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(badgeCount) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(badgeContentDescription) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(iconContentDescription) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.changed(badgeBackgroundColor) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            // The callback is compared by instance identity rather than by equality.
            dirty |= composerImpl.changedInstance(onShoppingCartClicked) ? 131072 : 65536;
        }
        // 74898 is 0x12492, the pattern where every slot holds 2, so the body is skipped only when
        // all six arguments were reported unchanged and the composer permits skipping.
        if ((0x5b6db & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            BiasAlignment contentAlignment = Alignment.Companion.c;
            // The Box is built from a fresh Modifier, not the caller's modifier, which reaches
            // only the badge further down.
            Modifier boxModifier = SizeKt.s(Modifier.Companion.$$INSTANCE, null, 3);
            MeasurePolicy measurePolicy = BoxGroupHelper.startBoxGroup(composerImpl, 733328855, contentAlignment, false,
                    composerImpl, -1323940314);
            // Density, layout direction and view configuration are read from composition locals so
            // the new layout node gets the values in scope here.
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocalsKt.LocalLayoutDirection);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(CompositionLocalsKt.LocalViewConfiguration);
            ComposeUiNode.Companion.getClass();
            androidx.compose.ui.node.e_2$a factory = ComposeUiNode.Companion.Constructor;
            ComposableLambda materialized = LayoutKt.materializerOf(boxModifier);
            // The node can only be emitted through an Applier; otherwise this branch ends by
            // throwing.
            if (!(composerImpl.applier instanceof Applier)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a node is created from the ComposeUiNode constructor; on later
            // passes the node already at this position is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.reusing = false;
            // Measure policy, density and layout direction are written onto the node before its
            // content is composed.
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, density, ComposeUiNode.Companion.SetDensity);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, layoutDirection, ComposeUiNode.Companion.SetLayoutDirection);
            BoxContentHelper.startBoxContent(0, materialized,
                    NodeSetupHelper.applyViewConfiguration(composerImpl, viewConfiguration,
                            ComposeUiNode.Companion.SetViewConfiguration, composerImpl),
                    composerImpl, 2058660585, 1157296644);
            // The click wrapper lives in a slot and is rebuilt only when onShoppingCartClicked
            // changes or the slot is still empty, so IconButton receives the same instance across
            // recompositions with an unchanged callback.
            boolean clickChanged = composerImpl.changed(onShoppingCartClicked);
            Object onClick = composerImpl.nextSlot();
            if (clickChanged || onClick == Composer.Companion.Empty) {
                final class ClickHandler extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        onShoppingCartClicked.invoke();
                        return Unit.INSTANCE;
                    }

                    public ClickHandler() {
                        super(0);
                    }
                }
                onClick = new ClickHandler();
                composerImpl.updateValue(onClick);
            }
            composerImpl.end(false);
            // Copy of dirty captured by the icon lambda so it can forward the description's change
            // state.
            int dirtyFlags = dirty;
            final class CartIconContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer contentComposer = (Composer) p1;
                    // Under mask 0xb the value 2 means the lambda's inputs are unchanged and
                    // nothing is forced, so the icon is skipped when the composer allows.
                    if ((((Number) p2).intValue() & 0xb) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        // Builds the filled shopping cart icon once and caches it.
                        ImageVector cartIcon = ShoppingCartKt._shoppingCart;
                        // ShoppingCartKt._shoppingCart acts as a static cache: the first
                        // composition builds and stores the vector, and later ones reuse it.
                        if (cartIcon == null) {
                            // Default size and viewport are both 24 by 24, so the path coordinates
                            // below map one to one onto the icon's size.
                            ImageVector.Builder builder = new ImageVector.Builder("Filled.ShoppingCart", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, false, 224);
                            int fillType = VectorKt.DefaultFillType;
                            SolidColor fill = new SolidColor(Color.Black);
                            PathBuilder path = new PathBuilder();
                            // First subpath is a circle of radius 2 around (7, 20): the curve goes
                            // from (7, 18) to (5.01, 20), and the reflective curves continue to
                            // (7, 22), (9, 20) and back to (7, 18).
                            path.moveTo(7.0F, 18.0F);
                            path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                            path.addNode(new PathNode.ReflectiveCurveTo(5.9F, 22.0F, 7.0F, 22.0F));
                            path.addNode(new PathNode.RelativeReflectiveCurveTo(2.0F, -0.9F, 2.0F, -2.0F));
                            path.addNode(new PathNode.RelativeReflectiveCurveTo(-0.9F, -2.0F, -2.0F, -2.0F));
                            path.close();
                            // Second subpath is the cart outline, starting at (1, 2) and closed
                            // back to that point.
                            path.moveTo(1.0F, 2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.lineToRelative(3.6F, 7.59F);
                            path.lineToRelative(-1.35F, 2.45F);
                            path.curveToRelative(-0.16F, 0.28F, -0.25F, 0.61F, -0.25F, 0.96F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(12.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.lineTo(7.42F, 15.0F);
                            path.curveToRelative(-0.14F, 0.0F, -0.25F, -0.11F, -0.25F, -0.25F);
                            path.lineToRelative(0.03F, -0.12F);
                            path.lineToRelative(0.9F, -1.63F);
                            path.horizontalLineToRelative(7.45F);
                            path.curveToRelative(0.75F, 0.0F, 1.41F, -0.41F, 1.75F, -1.03F);
                            path.lineToRelative(3.58F, -6.49F);
                            path.curveToRelative(0.08F, -0.14F, 0.12F, -0.31F, 0.12F, -0.48F);
                            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.lineTo(5.21F, 4.0F);
                            path.lineToRelative(-0.94F, -2.0F);
                            path.lineTo(1.0F, 2.0F);
                            path.close();
                            // Third subpath repeats the circle shape around (17, 20).
                            path.moveTo(17.0F, 18.0F);
                            path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                            path.addNode(new PathNode.RelativeReflectiveCurveTo(0.89F, 2.0F, 1.99F, 2.0F));
                            path.addNode(new PathNode.RelativeReflectiveCurveTo(2.0F, -0.9F, 2.0F, -2.0F));
                            path.addNode(new PathNode.RelativeReflectiveCurveTo(-0.9F, -2.0F, -2.0F, -2.0F));
                            path.close();
                            // All three subpaths go into one path filled with solid black.
                            ImageVector.Builder.c(builder, path._nodes, fill);
                            cartIcon = builder.build();
                            ShoppingCartKt._shoppingCart = cartIcon;
                        }
                        String description = iconContentDescription;
                        Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
                        float iconSize = 18;
                        // The icon is 18 by 18 and tinted with the odstColorComposeBasePrimary
                        // colour resource; dirtyFlags >> 6 moves the iconContentDescription slot
                        // from bits 10 to 12 into bits 4 to 6, the slot of the description
                        // argument in this call.
                        IconKt.b(cartIcon, description, SizeKt.n(companion, iconSize, iconSize),
                                ColorResources_androidKt.colorResource(com.valbemex.client.R.color.odstColorComposeBasePrimary,
                                        contentComposer),
                                contentComposer, dirtyFlags >> 6 & 0x70 | 0x180, 0);
                    }
                    return Unit.INSTANCE;
                }

                public CartIconContent() {
                    super(2);
                }
            }
            // IconButton gets the remembered click wrapper and the icon content wrapped as a keyed
            // composable lambda.
            IconButtonKt.IconButton((Function0) onClick, null, false, null,
                    ComposableLambdaKt.b(composerImpl, -811953375, new CartIconContent()), composerImpl, 24576, 14);
            // A replaceable group around the optional badge keeps its appearing or disappearing
            // from shifting the slots of what follows.
            composerImpl.startReplaceableGroup(-822849533);
            // The count badge is only shown while the cart holds items.
            if (badgeCount > 0) {
                // The caller's modifier is used only for the badge: it passes through SizeKt.m
                // with 16 and is later followed by OffsetShift(-4, 2).
                Modifier badgeModifier = SizeKt.m(modifier, 16);
                Intrinsics.checkNotNullParameter(badgeModifier, "$this$offset");
                final class BadgeContent extends Lambda implements Function3 {
                    @Override
                    public final Object invoke(Object p1, Object p2, Object p3) {
                        RowScope rowScope = (RowScope) p1;
                        Composer badgeComposer = (Composer) p2;
                        int badgeChanged = ((Number) p3).intValue();
                        Intrinsics.checkNotNullParameter(rowScope, "$this$Badge");
                        // Under mask 0x51 the value 16 means nothing changed, so the badge text is
                        // skipped when the composer allows.
                        if ((badgeChanged & 0x51) == 16 && badgeComposer.getSkipping()) {
                            badgeComposer.skipToGroupEnd();
                        } else {
                            // The count is shown as a plain decimal with no cap, e.g. 3 gives "3"
                            // and 120 gives "120".
                            String countText = String.valueOf(badgeCount);
                            long textColor = Color.White;
                            long fontSize = com.google.crypto.tink.shaded.protobuf.j1_2.B(8.0F, 4294967296L);
                            Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
                            badgeComposer.startReplaceableGroup(1157296644);
                            String description = badgeContentDescription;
                            // The semantics block is remembered and keyed on the description: a
                            // new BadgeSemanticsLambda is made only on first composition or when
                            // the description changes.
                            boolean descriptionChanged = badgeComposer.changed(description);
                            Object semanticsBlock = badgeComposer.rememberedValue();
                            if (descriptionChanged || semanticsBlock == Composer.Companion.Empty) {
                                semanticsBlock = new BadgeSemanticsLambda(description);
                                badgeComposer.updateRememberedValue(semanticsBlock);
                            }
                            badgeComposer.endReplaceableGroup();
                            // The count text is white and carries the description as its content
                            // description through the semantics modifier.
                            TextKt.c(countText, SemanticsModifiers.semantics(companion, false, (Function1) semanticsBlock),
                                    textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    badgeComposer, 384, 0, 131056);
                        }
                        return Unit.INSTANCE;
                    }

                    public BadgeContent() {
                        super(3);
                    }
                }
                // dirty >> 9 & 0x70 moves the badgeBackgroundColor slot from bits 13 to 15 into
                // bits 4 to 6, the slot of the colour argument in BadgeKt.a.
                BadgeKt.a(badgeModifier.then(new OffsetShift(-4, 2)), badgeBackgroundColor, 0L,
                        ComposableLambdaKt.b(composerImpl, 1938425077, new BadgeContent()), composerImpl,
                        dirty >> 9 & 0x70 | 0xc00, 4);
            }
            // Closes the groups and the node opened around the Box before the restart group ends.
            GroupEndHelper.endBoxGroups(composerImpl, false, false, true, false);
            composerImpl.end(false);
        }
        // A non-null scope means this call can be recomposed on its own; its block re-runs
        // ShoppingCartBadge with the same arguments.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class RecomposeBlock extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer recomposeComposer = (Composer) p1;
                    ((Number) p2).intValue();
                    CartIconKt.ShoppingCartBadge(modifier, badgeCount, badgeContentDescription, iconContentDescription,
                            badgeBackgroundColor, onShoppingCartClicked, recomposeComposer,
                            androidx.appcompat.widget.l_2.I(changed | 1));
                    return Unit.INSTANCE;
                }

                public RecomposeBlock() {
                    super(2);
                }
            }
            scope.block = new RecomposeBlock();
        }
    }
}
