/*
 * Builds a marketplace page header with Compose. Toolbar emits a column whose first child is a
 * padded full-width row and whose second child is a divider; the row holds BackButton (only when
 * showBackButton is true), Title and CloseButton, in that order. Each composable packs a three-bit
 * state slot per compared parameter into an int, tests those slots to decide whether it may skip,
 * and re-maps them when it calls the next composable. Clicks reach the caller through remembered
 * forwarders, and the title passes on its SecondaryScreenData only when that data is non-null.
 * After each call a restart block is stored so that Compose can re-run that function alone with
 * the same arguments.
 */
package app.marketplace.shopsheet;

import androidx.appcompat.widget.RecomposeScopeImplKt;
import material.DividerKt;
import material.IconKt;
import androidx.compose.material3.PaddingKt;
import material.TextKt;
import compose.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.lifecycle.ComposablesKt;

import com.google.crypto.tink.shaded.protobuf.Updater;

import foundation.ClickableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.ColorKt;
import internal.ComposableLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import layout.LayoutKt;
import layout.MeasurePolicy;
import foundationlayout.Arrangement;
import foundationlayout.ColumnKt;
import foundationlayout.RowKt;
import foundationlayout.SizeKt;
import node.ComposeUiNode;
import unnamed.ContentOutline;
import res.ColorResources_androidKt;
import res.PainterResources_androidKt;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocal;
import runtime.RecomposeScopeImpl;
import app.shop.SecondaryScreenData;
import textstyle.TextStyle;
import app.osiris.OsirisUiUtils;
import app.ui.theme.AppTypography;
import ui.Alignment;
import ui.BiasAlignment;
import ui.Modifier;
import unit.Density;
import unit.LayoutDirection;
import unnamed.BoxOutline;
import unnamed.EndGroupsOutline;
import unnamed.MaterializeOutline;
import unnamed.NodeUpdateOutline;
import unnamed.ViewConfigurationOutline;

/**
 * Page toolbar: a row with an optional back button, a clickable title and a close button,
 * followed by a divider.
 */
public final class PageToolbarKt {

    /**
     * $default has one bit per parameter in declaration order: 1 modifier, 2 title, 4
     * showBackButton, 8 onCloseClicked, 16 onBackButtonClicked, 32 onTitleClicked, 64
     * secondaryScreenData. Only modifier, showBackButton, onTitleClicked and secondaryScreenData
     * receive replacement values, and only when the body runs.
     */
    public static final void Toolbar(
        Modifier modifier,
        String title,
        boolean showBackButton,
        Function0<Unit> onCloseClicked,
        Function0<Unit> onBackButtonClicked,
        Function1<? super SecondaryScreenData, Unit> onTitleClicked,
        SecondaryScreenData secondaryScreenData,
        Composer composer,
        int $changed,
        int $default
    ) {
        // $dirty starts as the caller's flags and gains one slot per parameter. Slot n occupies
        // bits 3n-2 to 3n, and bit 0 is the bit the restart blocks set.
        int $dirty = $changed;
        // A null title or a null callback is rejected here, before the restart group is opened.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onCloseClicked, "onCloseClicked");
        Intrinsics.checkNotNullParameter(onBackButtonClicked, "onBackButtonClicked");
        // Opens the restartable group under a fixed key. Both the skip path and the body path must
        // reach endRestartGroup so that the groups stay balanced.
        ComposerImpl _restart = composer.startRestartGroup(2105693973);
        int modifierDefault = $default & 1;
        Modifier modifier2;
        // Slot 1 (mask 14) holds the modifier. A defaulted parameter is marked 6. A caller value
        // is compared only when the caller left the slot at 0, giving 4 if it changed and 2 if it
        // is equal. A slot the caller already filled is kept as is.
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 14) == 0) {
            modifier2 = modifier;
            $dirty = (_restart.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        // Same pattern shifted three bits per parameter. The title uses mask 112 with 16, 32 or
        // 48, and showBackButton uses mask 896 with 128, 256 or 384.
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= _restart.changed(title) ? 32 : 16;
        }
        int showBackButtonDefault = $default & 4;
        if (showBackButtonDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= _restart.changed(showBackButton) ? 256 : 128;
        }
        // Callbacks are compared with changedInstance, by identity. onCloseClicked sits in slot 4,
        // whose mask is 7168 = 7<<10, and 1024, 2048 and 3072 are 2, 4 and 6 shifted left by 9.
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= _restart.changedInstance(onCloseClicked) ? 2048 : 1024;
        }
        // onBackButtonClicked sits in slot 5, bits 13 to 15, with mask 57344 = 7<<13.
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            $dirty |= _restart.changedInstance(onBackButtonClicked) ? 16384 : 8192;
        }
        // onTitleClicked sits in slot 6 with mask 458752 = 7<<16. Its default is recorded here but
        // replaced only if the body runs.
        int onTitleClickedDefault = $default & 32;
        Function1 onTitleClicked2;
        if (onTitleClickedDefault != 0) {
            $dirty |= 196608;
            onTitleClicked2 = onTitleClicked;
        } else if (($changed & 458752) == 0) {
            onTitleClicked2 = onTitleClicked;
            $dirty |= _restart.changedInstance(onTitleClicked) ? 131072 : 65536;
        } else {
            onTitleClicked2 = onTitleClicked;
        }
        // The screen data sits in slot 7 with mask 3670016 = 7<<19. It is compared with changed
        // rather than changedInstance.
        int secondaryScreenDataDefault = $default & 64;
        SecondaryScreenData secondaryScreenData2;
        if (secondaryScreenDataDefault != 0) {
            $dirty |= 1572864;
            secondaryScreenData2 = secondaryScreenData;
        } else if (($changed & 3670016) == 0) {
            secondaryScreenData2 = secondaryScreenData;
            $dirty |= _restart.changed(secondaryScreenData) ? 1048576 : 524288;
        } else {
            secondaryScreenData2 = secondaryScreenData;
        }
        // 2995931 keeps bit 0 plus the low and high bit of all seven slots, and 599186 is just the
        // low bit of each slot. So the call skips only when bit 0 is clear, every slot reads 2 or
        // 6, and the composer allows skipping. A new title puts 4 in slot 2, so the masked value
        // differs and the body runs.
        if (($dirty & 2995931) == 599186 && _restart.getSkipping()) {
            _restart.skipToGroupEnd();
        } else {
            // Defaults are filled in only on this path. A skipped call keeps the passed values,
            // and the restart block captures those.
            Modifier emptyModifier = Modifier.Companion.$$INSTANCE;
            if (modifierDefault != 0) {
                modifier2 = emptyModifier;
            }
            // The back button is hidden by default.
            if (showBackButtonDefault != 0) {
                showBackButton = false;
            }
            if (onTitleClickedDefault != 0) {
                onTitleClicked2 = NoOpOneArgFirst.INSTANCE;
            }
            // With null data the title click does nothing.
            if (secondaryScreenDataDefault != 0) {
                secondaryScreenData2 = null;
            }
            // Column holding the toolbar row and the divider below it.
            _restart.startReplaceableGroup(-483455358);
            // Top arrangement and Start alignment stack the row and the divider from the top at
            // the start edge.
            MeasurePolicy mColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, _restart);
            _restart.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from the composition and
            // pushed onto the layout node created below.
            CompositionLocal localDensity = CompositionLocalsKt.LocalDensity;
            Density density = (Density) _restart.consume(localDensity);
            CompositionLocal localLayoutDirection = CompositionLocalsKt.LocalLayoutDirection;
            LayoutDirection layoutDirection = (LayoutDirection) _restart.consume(localLayoutDirection);
            CompositionLocal localViewConfiguration = CompositionLocalsKt.LocalViewConfiguration;
            ViewConfiguration viewConfiguration = (ViewConfiguration) _restart.consume(localViewConfiguration);
            Function0 nodeConstructor = ComposeUiNode.Companion.Constructor;
            // The column is materialized with the empty modifier. The caller's modifier is handed
            // instead to each button and to the title.
            ComposableLambda columnMaterializer = LayoutKt.materializerOf(emptyModifier);
            Applier applier = _restart.applier;
            // invalidApplier reports an unexpected applier and the throw stops execution there.
            // The same guard precedes every node creation in this file.
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            _restart.startReusableNode();
            // On first composition the composer is inserting and builds a fresh node from the
            // constructor. On recomposition it reuses the node already in the slot table.
            if (_restart.inserting) {
                _restart.createNode(nodeConstructor);
            } else {
                _restart.useNode();
            }
            _restart.reusing = false;
            Function2 setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            Updater.set(_restart, mColumnMeasurePolicy, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.SetDensity;
            Updater.set(_restart, density, setDensity);
            Function2 setLayoutDirection = ComposeUiNode.Companion.SetLayoutDirection;
            Updater.set(_restart, layoutDirection, setLayoutDirection);
            Function2 setViewConfiguration = ComposeUiNode.Companion.SetViewConfiguration;
            MaterializeOutline.materialize(0, columnMaterializer, ViewConfigurationOutline.setViewConfiguration(_restart, viewConfiguration, setViewConfiguration, _restart), _restart, 2058660585);
            // The row fills the width and is 65 tall. Padding of 8 is then applied horizontally
            // and vertically inside that height, leaving 49 for the children.
            Modifier rowModifier = SizeKt.height(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 65);
            float rowPadding = 8;
            Modifier mPadding = PaddingKt.padding(rowModifier, rowPadding, rowPadding);
            // SpaceEvenly splits the free width equally before, between and after the two or three
            // children. CenterVertically centres each child in the row's height.
            Arrangement.Horizontal rowArrangement = Arrangement.SpaceEvenly;
            BiasAlignment.Vertical centerVertically = Alignment.Companion.CenterVertically;
            _restart.startReplaceableGroup(693286680);
            MeasurePolicy mRowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, _restart);
            _restart.startReplaceableGroup(-1323940314);
            Density rowDensity = (Density) _restart.consume(localDensity);
            LayoutDirection rowLayoutDirection = (LayoutDirection) _restart.consume(localLayoutDirection);
            ViewConfiguration rowViewConfiguration = (ViewConfiguration) _restart.consume(localViewConfiguration);
            ComposableLambda rowMaterializer = LayoutKt.materializerOf(mPadding);
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            _restart.startReusableNode();
            if (_restart.inserting) {
                _restart.createNode(nodeConstructor);
            } else {
                _restart.useNode();
            }
            _restart.reusing = false;
            // Same node setup as the column, now for the padded row. NodeUpdateOutline receives
            // the row's measure policy and ambient values together with their setters.
            ContentOutline.materializeContent(0, rowMaterializer, NodeUpdateOutline.updateNode(_restart, mRowMeasurePolicy, setMeasurePolicy, _restart, rowDensity, setDensity, _restart, rowLayoutDirection, setLayoutDirection, _restart, rowViewConfiguration, setViewConfiguration, _restart), _restart, 2058660585,
                    1762504639);
            // BackButton keeps the modifier in slot 1. onBackButtonClicked moves from slot 5 (bits
            // 13 to 15) to slot 2 through a right shift of 9 masked with 112.
            if (showBackButton) {
                BackButton($dirty & 14 | $dirty >> 9 & 112, _restart, modifier2, onBackButtonClicked);
            }
            // Every end call here and below must pair with a start made above, including those
            // inside the helper calls, or the slot table becomes inconsistent.
            _restart.end(false);
            // Title's flags re-map four slots: the title from slot 2 (>>3 into 14), the modifier
            // from slot 1 (<<3 into 112), and onTitleClicked and the data from slots 6 and 7 (>>9
            // into 896 and 7168). Passing $default 0 makes Title use the values already resolved
            // here.
            int i$32 = $dirty >> 9;
            Title(title, modifier2, onTitleClicked2, secondaryScreenData2, _restart, $dirty >> 3 & 14 | $dirty << 3 & 112 | i$32 & 896 | i$32 & 7168, 0);
            // The close button is always composed. onCloseClicked moves from slot 4 (bits 10 to
            // 12) into slot 2 through a right shift of 6.
            CloseButton($dirty & 14 | $dirty >> 6 & 112, _restart, modifier2, onCloseClicked);
            // These four ends close the row's content group, its node (end(true)) and the two
            // groups opened before it, so the divider that follows becomes the column's next
            // child.
            _restart.end(false);
            _restart.end(true);
            _restart.end(false);
            _restart.end(false);
            // Full-width divider drawn in the same colour resource as the title text.
            DividerKt.HorizontalDivider(1, 48, 1, ColorResources_androidKt.colorResource(com.valbemex.client.R.color.odstColorComposeBasePrimary, _restart), _restart, null);
            // Closes the column in the same order: content group, node, then its two outer groups.
            EndGroupsOutline.endGroups(_restart, false, true, false, false);
        }
        // endRestartGroup returns a scope only when Compose may need to re-run this call on its
        // own.
        RecomposeScopeImpl scope = _restart.endRestartGroup();
        if (scope != null) {
            // The block captures the resolved modifier, flag and title callback together with the
            // original $changed and $default, so a restart applies the same defaults again.
            Modifier restartModifier = modifier2;
            boolean showBackButton2 = showBackButton;
            Function1 restartOnTitleClicked = onTitleClicked2;
            SecondaryScreenData restartScreenData = secondaryScreenData2;
            final class ToolbarRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer $composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    PageToolbarKt.Toolbar(
                        restartModifier,
                        title,
                        showBackButton2,
                        onCloseClicked,
                        onBackButtonClicked,
                        restartOnTitleClicked,
                        restartScreenData,
                        $composer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                        $default
                    );
                    return Unit.INSTANCE;
                }

                public ToolbarRestart() {
                    super(2);
                }
            }
            // Installing the block lets a later invalidation re-run Toolbar with the captured
            // arguments and composer.
            scope.block = new ToolbarRestart();
        }
    }

    /**
     * Draws a clickable square box centred on a 16 by 16 back icon. $changed uses slot 1 (mask 14)
     * for the modifier and slot 2 (mask 112) for the callback, which is why Toolbar re-maps its
     * flags before the call.
     */
    public static final void BackButton(
        int $changed,
        Composer composer,
        Modifier modifier,
        Function0 onBackButtonClicked
    ) {
        ComposerImpl _restart = composer.startRestartGroup(740217766);
        int $dirty2;
        // Only a modifier slot the caller left at 0 is compared. A caller-supplied 2, 4 or 6 is
        // kept unchanged.
        if (($changed & 14) == 0) {
            $dirty2 = (_restart.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty2 = $changed;
        }
        // The callback's slot is computed inline. With mask 91 and target 18, the body skips only
        // when bit 0 is clear, both slots read 2 or 6, and the composer allows skipping.
        if (((($changed & 112) == 0 ? $dirty2 | (_restart.changedInstance(onBackButtonClicked) ? 32 : 16) : $dirty2) & 91) == 18 && _restart.getSkipping()) {
            _restart.skipToGroupEnd();
        } else {
            // fillMaxHeight, then 8 of horizontal padding and no vertical padding, then a fixed
            // height and width of 48 form the touch area around the icon.
            Modifier modifier3 = PaddingKt.padding(SizeKt.fillMaxHeight(modifier, 1.0F), 8, 0);
            float buttonSize = 48;
            Modifier sizedModifier = SizeKt.width(SizeKt.height(modifier3, buttonSize), buttonSize);
            // Remembers the click forwarder until the callback changes.
            _restart.startReplaceableGroup(1157296644);
            boolean invalid = _restart.changed(onBackButtonClicked);
            Object clickCallback = _restart.rememberedValue();
            // Empty means nothing is stored yet, which is the first composition. Otherwise the
            // stored forwarder is reused, so clickable keeps the same instance until the callback
            // changes.
            if (invalid || clickCallback == Composer.Companion.Empty) {
                clickCallback = new BackClickForwarder(onBackButtonClicked);
                _restart.updateRememberedValue(clickCallback);
            }
            _restart.end(false);
            // The whole sized box, not just the icon, responds to clicks.
            Modifier clickableModifier = ClickableKt.clickable(sizedModifier, false, (Function0) clickCallback, 7);
            // Center alignment places the icon in the middle of the box.
            MeasurePolicy boxMeasurePolicy = BoxOutline.boxMeasurePolicy(_restart, 733328855, Alignment.Companion.Center, false, _restart, -1323940314);
            Density density = (Density) _restart.consume(CompositionLocalsKt.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) _restart.consume(CompositionLocalsKt.LocalLayoutDirection);
            ViewConfiguration viewConfiguration = (ViewConfiguration) _restart.consume(CompositionLocalsKt.LocalViewConfiguration);
            Function0 nodeConstructor = ComposeUiNode.Companion.Constructor;
            ComposableLambda materializer = LayoutKt.materializerOf(clickableModifier);
            // Same applier check and create-or-reuse node step as in Toolbar, here for the box.
            if (!(_restart.applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            _restart.startReusableNode();
            if (_restart.inserting) {
                _restart.createNode(nodeConstructor);
            } else {
                _restart.useNode();
            }
            _restart.reusing = false;
            Updater.set(_restart, boxMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            Updater.set(_restart, density, ComposeUiNode.Companion.SetDensity);
            Updater.set(_restart, layoutDirection, ComposeUiNode.Companion.SetLayoutDirection);
            MaterializeOutline.materialize(0, materializer, ViewConfigurationOutline.setViewConfiguration(_restart, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration, _restart), _restart, 2058660585);
            float iconSize = 16;
            // The icon size starts from the caller's modifier rather than the padded one, so the
            // caller's modifier applies to both the box and the icon.
            Modifier iconModifier = SizeKt.width(SizeKt.height(modifier, iconSize), iconSize);
            // The icon is tinted with the colour from OsirisUiUtils.getAppBarColor, converted
            // through ColorKt.Color, and carries "back" as its content description.
            IconKt.Icon(PainterResources_androidKt.painterResource(com.valbemex.client.R.drawable.ic_marketplace_back, _restart), "back", iconModifier, ColorKt.Color(OsirisUiUtils.getAppBarColor()),
                    _restart, 56, 0);
            // Closes the box's content group, its node and its two outer groups, matching the
            // starts above.
            EndGroupsOutline.endGroups(_restart, false, true, false, false);
        }
        // The restart block receives the original $changed, not the flags computed here.
        RecomposeScopeImpl scope = _restart.endRestartGroup();
        if (scope != null) {
            scope.block = new BackButtonComposable($changed, modifier, onBackButtonClicked);
        }
    }

    /**
     * Mirrors BackButton with the close icon and the close callback, using the same slot layout:
     * modifier in slot 1 and callback in slot 2.
     */
    public static final void CloseButton(
        int $changed,
        Composer composer,
        Modifier modifier,
        Function0 onCloseButtonClicked
    ) {
        // Unlike BackButton, CloseButton rejects a null modifier or callback before opening its
        // group.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onCloseButtonClicked, "onCloseButtonClicked");
        ComposerImpl _restart = composer.startRestartGroup(995961913);
        int $dirty2;
        if (($changed & 14) == 0) {
            $dirty2 = (_restart.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty2 = $changed;
        }
        // Skips only when bit 0 is clear, the modifier and callback slots each read 2 or 6, and
        // the composer allows skipping (mask 91, target 18).
        if (((($changed & 112) == 0 ? $dirty2 | (_restart.changedInstance(onCloseButtonClicked) ? 32 : 16) : $dirty2) & 91) == 18 && _restart.getSkipping()) {
            _restart.skipToGroupEnd();
        } else {
            // Builds the same touch area as the back button: full height, 8 of horizontal padding,
            // then 48 by 48.
            Modifier modifier4 = PaddingKt.padding(SizeKt.fillMaxHeight(modifier, 1.0F), 8, 0);
            float buttonSize = 48;
            Modifier sizedModifier = SizeKt.width(SizeKt.height(modifier4, buttonSize), buttonSize);
            // Remembers the click forwarder until the callback changes.
            _restart.startReplaceableGroup(1157296644);
            boolean invalid = _restart.changed(onCloseButtonClicked);
            Object clickCallback = _restart.rememberedValue();
            // A new forwarder is stored on first composition or when the close callback's identity
            // changes. Otherwise the remembered one is reused.
            if (invalid || clickCallback == Composer.Companion.Empty) {
                clickCallback = new CloseClickForwarder(onCloseButtonClicked);
                _restart.updateRememberedValue(clickCallback);
            }
            _restart.end(false);
            // Clicks anywhere in the 48 by 48 box run the remembered forwarder.
            Modifier clickableModifier = ClickableKt.clickable(sizedModifier, false, (Function0) clickCallback, 7);
            MeasurePolicy boxMeasurePolicy = BoxOutline.boxMeasurePolicy(_restart, 733328855, Alignment.Companion.Center, false, _restart, -1323940314);
            Density density = (Density) _restart.consume(CompositionLocalsKt.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) _restart.consume(CompositionLocalsKt.LocalLayoutDirection);
            ViewConfiguration viewConfiguration = (ViewConfiguration) _restart.consume(CompositionLocalsKt.LocalViewConfiguration);
            Function0 nodeConstructor = ComposeUiNode.Companion.Constructor;
            ComposableLambda materializer = LayoutKt.materializerOf(clickableModifier);
            if (!(_restart.applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            _restart.startReusableNode();
            if (_restart.inserting) {
                _restart.createNode(nodeConstructor);
            } else {
                _restart.useNode();
            }
            _restart.reusing = false;
            Updater.set(_restart, boxMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            Updater.set(_restart, density, ComposeUiNode.Companion.SetDensity);
            Updater.set(_restart, layoutDirection, ComposeUiNode.Companion.SetLayoutDirection);
            MaterializeOutline.materialize(0, materializer, ViewConfigurationOutline.setViewConfiguration(_restart, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration, _restart), _restart, 2058660585);
            float iconSize = 16;
            // The 16 by 16 icon size is again built from the caller's modifier.
            Modifier iconModifier = SizeKt.width(SizeKt.height(modifier, iconSize), iconSize);
            // Tinted with the app bar colour and described as "close" for accessibility.
            IconKt.Icon(PainterResources_androidKt.painterResource(com.valbemex.client.R.drawable.ic_market_place_close, _restart), "close", iconModifier,
                    ColorKt.Color(OsirisUiUtils.getAppBarColor()), _restart, 56, 0);
            EndGroupsOutline.endGroups(_restart, false, true, false, false);
        }
        // The restart block re-runs CloseButton with the original flags, modifier and callback.
        RecomposeScopeImpl scope = _restart.endRestartGroup();
        if (scope != null) {
            scope.block = new CloseButtonComposable($changed, modifier, onCloseButtonClicked);
        }
    }

    /**
     * Draws the title text as one clickable element. $default bits are 1 title, 2 modifier, 4
     * onTitleClicked and 8 secondaryScreenData, and only the last two get replacement values.
     */
    public static final void Title(
        String title,
        Modifier modifier,
        Function1<? super SecondaryScreenData, Unit> onTitleClicked,
        SecondaryScreenData secondaryScreenData,
        Composer composer,
        int $changed,
        int $default
    ) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        ComposerImpl _restart = composer.startRestartGroup(-1503326879);
        // Title slot 1 (mask 14): 6 when defaulted, otherwise 4 or 2 after comparison when the
        // caller left it at 0.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = (_restart.changed(title) ? 4 : 2) | $changed;
        }
        // Callback slot 3 (mask 896), compared by identity. A defaulted callback is marked 384.
        int onTitleClickedDefault = $default & 4;
        Function1 onTitleClicked2;
        if (onTitleClickedDefault != 0) {
            $dirty |= 384;
            onTitleClicked2 = onTitleClicked;
        } else if (($changed & 896) == 0) {
            onTitleClicked2 = onTitleClicked;
            $dirty |= _restart.changedInstance(onTitleClicked) ? 256 : 128;
        } else {
            onTitleClicked2 = onTitleClicked;
        }
        // Data slot 4 (mask 7168), compared with changed. A defaulted value is marked 3072.
        int secondaryScreenDataDefault = $default & 8;
        SecondaryScreenData secondaryScreenData2;
        if (secondaryScreenDataDefault != 0) {
            $dirty |= 3072;
            secondaryScreenData2 = secondaryScreenData;
        } else if (($changed & 7168) == 0) {
            secondaryScreenData2 = secondaryScreenData;
            $dirty |= _restart.changed(secondaryScreenData) ? 2048 : 1024;
        } else {
            secondaryScreenData2 = secondaryScreenData;
        }
        // 5771 keeps bit 0 and the low and high bits of slots 1, 3 and 4, and 1154 sets the low
        // bit of those three. Slot 2 is not part of this test.
        if (($dirty & 5771) == 1154 && _restart.getSkipping()) {
            _restart.skipToGroupEnd();
        } else {
            // Defaults resolve only when the body runs: the shared no-op callback and null data.
            if (onTitleClickedDefault != 0) {
                onTitleClicked2 = NoOpOneArgSecond.INSTANCE;
            }
            if (secondaryScreenDataDefault != 0) {
                secondaryScreenData2 = null;
            }
            Modifier.Companion emptyModifier = Modifier.Companion.$$INSTANCE;
            _restart.startReplaceableGroup(511388516);
            // The single | makes both changed calls run on every pass, so each composition uses
            // the same two comparison slots. The handler is rebuilt when either the data or the
            // callback differs.
            boolean invalid$iv$iv = _restart.changed(secondaryScreenData2) | _restart.changed(onTitleClicked2);
            Object it = _restart.rememberedValue();
            if (invalid$iv$iv || it == Composer.Companion.Empty) {
                // The handler keeps the data and callback current at build time. Newer values
                // reach it only after a rebuild here.
                SecondaryScreenData clickedData = secondaryScreenData2;
                Function1 clickCallback = onTitleClicked2;
                // Forwards a title click only when there is screen data to pass on.
                final class TitleClickHandler extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        SecondaryScreenData data = clickedData;
                        if (data != null) {
                            clickCallback.invoke(data);
                        }
                        return Unit.INSTANCE;
                    }

                    public TitleClickHandler() {
                        super(0);
                    }
                }
                it = new TitleClickHandler();
                _restart.updateRememberedValue(it);
            }
            _restart.end(false);
            // Clicks on the text run the remembered handler. With null data that handler does
            // nothing.
            Modifier clickableModifier = ClickableKt.clickable(emptyModifier, false, (Function0) it, 7);
            // The title text uses AppTypography.displayLarge.
            TextStyle appBarTitle = AppTypography.displayLarge;
            // The text colour comes from the same colour resource as the toolbar divider. $dirty &
            // 14 passes on the title's slot.
            TextKt.Text(title, clickableModifier, ColorResources_androidKt.colorResource(com.valbemex.client.R.color.odstColorComposeBasePrimary, _restart), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, appBarTitle, _restart, $dirty & 14, 1572864, 65528);
        }
        // A scope is returned only when Title may need to re-run on its own.
        RecomposeScopeImpl scope = _restart.endRestartGroup();
        if (scope != null) {
            // The block captures the resolved callback and data plus the original title, modifier,
            // $changed and $default, so a restart resolves defaults the same way.
            Function1 restartOnTitleClicked = onTitleClicked2;
            SecondaryScreenData restartScreenData = secondaryScreenData2;
            final class TitleRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer $composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    PageToolbarKt.Title(
                        title,
                        modifier,
                        restartOnTitleClicked,
                        restartScreenData,
                        $composer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                        $default
                    );
                    return Unit.INSTANCE;
                }

                public TitleRestart() {
                    super(2);
                }
            }
            scope.block = new TitleRestart();
        }
    }
}
