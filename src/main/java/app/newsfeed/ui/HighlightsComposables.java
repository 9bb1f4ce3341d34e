/*
 * Draws the profile highlights header row and the highlights card with Compose. highlightsSection
 * lays out a full-width row with the localized title. When the data sums to three or more events,
 * the row also holds a see-all link whose click posts SeeAllHighlightsList to the view model's
 * fontFlow. highlightsEventsCard wraps HighlightsContent in a themed rounded surface. Each
 * function opens a restart group under its own key. Before returning, each stores a lambda that
 * calls the same function again with the same arguments, so the runtime can recompose that
 * function alone.
 */
package app.newsfeed.ui;

import androidx.compose.material3.w5_2;
import androidx.compose.ui.platform.s4_2;
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel;
import com.valbemex.client.osiris.profile.dto.HighlightsEventsData;
import kotlin.Unit;
import foundation.ClickableComposables;
import foundation.IconComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geometry.Density;
import geometry.LayoutDirection;
import highlights.HighlightEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lambdas.ComposableFunction;
import lambdas.ComposableLambdas;
import layout.Arrangement;
import layout.RowLayouts;
import layout.SizeModifiers;
import material.SurfaceComposables;
import material.TextComposables;
import measure.Materializers;
import measure.MeasurePolicy;
import nodes.ComposeUiNode;
import painter.PainterResources;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ScopeUpdateScope;
import shapes.RoundedCornerShape;
import shapes.RoundedCornerShapes;
import textstyle.TextStyle;
import app.ui.theme.AppTypography;
import app.ui.theme.ColorPalette;
import app.ui.theme.ThemedSurface;
import ui.Alignment;
import ui.BiasAlignment;
import ui.Modifier;

public final class HighlightsComposables {
    /**
     * Takes the data, the view model, the active composer and the caller's changed flags. Unlike
     * seeAllLink, this function never tests the flags for skipping, so every call re-emits the
     * whole row.
     */
    public static final void highlightsSection(final HighlightsEventsData highlightListData, final OsirisContainerViewModel osirisContainerViewModel, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(highlightListData, "highlightsEventList");
        Intrinsics.checkNotNullParameter(osirisContainerViewModel, "osirisContainerViewModel");
        ComposerImpl startRestartGroup = composer.startRestartGroup(-1254182931);
        Arrangement.Horizontal horizontal = Arrangement.startAligned;
        Modifier.Companion companion = Modifier.Companion.INSTANCE;
        Modifier fillMaxWidthModifier = SizeModifiers.fillMaxWidth(companion, 1.0f);
        Modifier paddingModifier = w5_2.F(fillMaxWidthModifier, 0.0f, 0.0f, 0.0f, 8, 7);
        BiasAlignment.Vertical centerVertically = Alignment.Companion.centerVertically;
        startRestartGroup.startReplaceableGroup(693286680);
        // The row policy places children from the start and centres them vertically. It is handed
        // to the layout node created below.
        MeasurePolicy measurePolicyRowMeasurePolicy = RowLayouts.rowMeasurePolicy(horizontal, centerVertically, startRestartGroup);
        startRestartGroup.startReplaceableGroup(-1323940314);
        // Density, layout direction and the hosting view are read from the composition, so the row
        // follows the surrounding configuration.
        Density density = (Density) startRestartGroup.consume(androidx.compose.ui.platform.u1_2.e_4);
        LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(androidx.compose.ui.platform.u1_2.k_3);
        s4_2 androidComposeView = (s4_2) startRestartGroup.consume(androidx.compose.ui.platform.u1_2.p_3);
        ComposeUiNode.Companion.getClass();
        androidx.compose.ui.node.e_2$a factory = ComposeUiNode.Constructors.Factory;
        ComposableFunction modifierLayout = Materializers.materialize(paddingModifier);
        if (!(startRestartGroup.applier instanceof Applier)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        startRestartGroup.validateNodeExpected();
        // On first composition the layout node is created from the factory. On later passes the
        // existing node is reused in place, so the properties set below update it rather than a
        // fresh node.
        if (startRestartGroup.inserting) {
            startRestartGroup.createNode(factory);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.skipping = false;
        com.google.crypto.tink.shaded.protobuf.j1_2.H(startRestartGroup, measurePolicyRowMeasurePolicy, ComposeUiNode.Constructors.SetMeasurePolicy);
        com.google.crypto.tink.shaded.protobuf.j1_2.H(startRestartGroup, density, ComposeUiNode.Constructors.SetDensity);
        com.google.crypto.tink.shaded.protobuf.j1_2.H(startRestartGroup, layoutDirection, ComposeUiNode.Constructors.SetLayoutDirection);
        LayoutContent.bindAndSelect(0, modifierLayout, TinkKeyRegistrar.createLayoutNode(startRestartGroup, androidComposeView, ComposeUiNode.Constructors.ViewFactory, startRestartGroup), startRestartGroup, 2058660585);
        // The title comes from a string resource, so it follows the device locale. It is drawn in
        // displayLarge with colorPrimary.
        String strStringResource = androidx.activity.g0_2.D(com.valbemex.client.R.string.profile_highlights_title, startRestartGroup);
        TextStyle titleStyle = AppTypography.displayLarge;
        TextComposables.text(strStringResource, null, ColorPalette.colorPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, startRestartGroup, 384, 1572864, 65530);
        // The conditional link gets its own replaceable group. This lets the runtime insert or
        // remove it when sumEvents() crosses three without disturbing the slots that follow.
        startRestartGroup.startReplaceableGroup(276683283);
        // The see-all link is only offered once there are at least three events.
        if (highlightListData.sumEvents() >= 3) {
            // Captures the data from this composition. A click emits SeeAllHighlightsList with it on
            // fontFlow.
            final class SeeAllClick extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    OsirisContainerViewModel model = osirisContainerViewModel;
                    model.getClass();
                    HighlightsEventsData data = highlightListData;
                    Intrinsics.checkNotNullParameter(data, "highlightsEventsData");
                    HighlightEvent.SeeAllHighlightsList showAllHighlights = new HighlightEvent.SeeAllHighlightsList(data);
                    model.fontFlow.setValue(showAllHighlights);
                    return Unit.INSTANCE;
                }

                public SeeAllClick() {
                    super(0);
                }
            }
            // A new SeeAllClick is built on every pass, and a fresh lambda instance never equals
            // the previous one. Flags of 0 make seeAllLink run its own changed check on the
            // handler, so the link is re-emitted whenever this section recomposes.
            seeAllLink(new SeeAllClick(), startRestartGroup, 0);
        }
        GroupEnds.applyFourFlags(startRestartGroup, false, false, true, false);
        startRestartGroup.end(false);
        z.j_2.a(SizeModifiers.size(companion, 8), startRestartGroup, 6);
        // endRestartGroup returns null when the runtime has no need to rerun this group. A restart
        // lambda is stored only when it returns a scope.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class SectionRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The rerun passes the caller's original flags with bit 1 set, run through
                    // l_2.I; for example, i = 0 becomes l_2.I(1). The data and view model are the
                    // ones captured on the first call.
                    int updatedFlags = androidx.appcompat.widget.l_2.I(i | 1);
                    HighlightsComposables.highlightsSection(highlightListData, osirisContainerViewModel, composer2, updatedFlags);
                    return Unit.INSTANCE;
                }

                public SectionRestart() {
                    super(2);
                }
            }
            // Stored on the scope, so an invalidation reruns only highlightsSection and not its
            // caller.
            scopeUpdateScopeEndRestartGroup.block = new SectionRestart();
        }
    }

    /**
     * Themed card holding a full-width surface with rounded corners and elevation 4. The inner
     * content comes from HighlightsContent.
     */
    public static final void highlightsEventsCard(final HighlightsEventsData highlightEventUIData, final OsirisContainerViewModel osirisContainerViewModel, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(highlightEventUIData, "highlightsEventUIData");
        Intrinsics.checkNotNullParameter(osirisContainerViewModel, "osirisContainerViewModel");
        ComposerImpl startRestartGroup = composer.startRestartGroup(-2128810209);
        final class CardContent extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                Composer composer2 = (Composer) obj;
                // The flag bits masked by 11 equal 2 when nothing changed and no forced rerun was
                // asked for. With a skipping composer, the card body is then left exactly as it
                // was.
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    float elevation = 4;
                    // One value sets both the corner radius and the w5_2.B argument, so changing
                    // it changes both at once.
                    float padding = 8;
                    RoundedCornerShape roundedCornerShapeRounded = RoundedCornerShapes.rounded(padding);
                    Modifier cardModifier = w5_2.B(SizeModifiers.fillMaxWidth(Modifier.Companion.INSTANCE, 1.0f), padding);
                    HighlightsEventsData highlightsEventsData = highlightEventUIData;
                    OsirisContainerViewModel osirisContainerViewModel2 = osirisContainerViewModel;
                    // The inner lambda captures the model and the data from this composition.
                    // HighlightsContent receives the model first and then the data.
                    SurfaceComposables.surface(cardModifier, roundedCornerShapeRounded, null, elevation, ComposableLambdas.composableLambda(composer2, 761979686, new HighlightsContent(osirisContainerViewModel2, highlightsEventsData)), composer2, 1769478, 28);
                }
                return Unit.INSTANCE;
            }

            public CardContent() {
                super(2);
            }
        }
        // The card is composed inside ThemedContainer. CardContent is registered under a fixed key
        // so the runtime can match it across recompositions.
        ThemedSurface.ThemedContainer(ComposableLambdas.composableLambda(startRestartGroup, 953290563, new CardContent()), startRestartGroup, 6);
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class CardRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    int updatedFlags = androidx.appcompat.widget.l_2.I(i | 1);
                    HighlightsComposables.highlightsEventsCard(highlightEventUIData, osirisContainerViewModel, composer2, updatedFlags);
                    return Unit.INSTANCE;
                }

                public CardRestart() {
                    super(2);
                }
            }
            // Lets the runtime recompose the card on its own, with the same data and model and the
            // adjusted flags.
            scopeUpdateScopeEndRestartGroup.block = new CardRestart();
        }
    }

    /**
     * Draws a centred clickable row holding the see-all text and an arrow icon, and runs
     * onClickLink on tap. Pass flags of 0 to let this function compare the handler itself.
     */
    public static final void seeAllLink(final Function0<Unit> onClickLink, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(onClickLink, "onClickLink");
        ComposerImpl startRestartGroup = composer.startRestartGroup(1596473629);
        // If the caller gave no information about onClickLink, the handler is compared with the
        // one from the last composition: 4 marks it different, 2 marks it the same. For example, i
        // = 0 with an equal handler gives i2 = 2, and 2 & 11 = 2 allows a skip. A changed handler
        // gives i2 = 4, and 4 & 11 = 0 forces a redraw.
        if ((i & 14) == 0) {
            i2 = (startRestartGroup.changed(onClickLink) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Skip when the click handler is unchanged and the composer allows skipping.
        if ((i2 & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            BiasAlignment.Vertical centerVertically = Alignment.Companion.centerVertically;
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            // The clickable modifier is applied to the row node itself, so the whole row is the
            // tap target, not just the text or the icon.
            Modifier clickableModifier = ClickableComposables.clickable(companion, false, onClickLink, 7);
            startRestartGroup.startReplaceableGroup(693286680);
            // Arrangement.center keeps the text and icon grouped in the middle of the row.
            // centerVertically lines them up across their different heights.
            MeasurePolicy measurePolicyRowMeasurePolicy = RowLayouts.rowMeasurePolicy(Arrangement.center, centerVertically, startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = (Density) startRestartGroup.consume(androidx.compose.ui.platform.u1_2.e_4);
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(androidx.compose.ui.platform.u1_2.k_3);
            s4_2 androidComposeView = (s4_2) startRestartGroup.consume(androidx.compose.ui.platform.u1_2.p_3);
            ComposeUiNode.Companion.getClass();
            androidx.compose.ui.node.e_2$a factory = ComposeUiNode.Constructors.Factory;
            ComposableFunction modifierLayout = Materializers.materialize(clickableModifier);
            if (!(startRestartGroup.applier instanceof Applier)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            startRestartGroup.validateNodeExpected();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.skipping = false;
            com.google.crypto.tink.shaded.protobuf.j1_2.H(startRestartGroup, measurePolicyRowMeasurePolicy, ComposeUiNode.Constructors.SetMeasurePolicy);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(startRestartGroup, density, ComposeUiNode.Constructors.SetDensity);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(startRestartGroup, layoutDirection, ComposeUiNode.Constructors.SetLayoutDirection);
            LayoutContent.bindAndSelect(0, modifierLayout, TinkKeyRegistrar.createLayoutNode(startRestartGroup, androidComposeView, ComposeUiNode.Constructors.ViewFactory, startRestartGroup), startRestartGroup, 2058660585);
            TextStyle linkStyle = AppTypography.headlineMedium;
            long linkColor = ColorPalette.colorError;
            // The link text comes from a string resource and is drawn in colorError with
            // headlineMedium.
            TextComposables.text(androidx.activity.g0_2.D(com.valbemex.client.R.string.profile_highlights_see_all, startRestartGroup), w5_2.F(companion, 0.0f, 0.0f, 0.0f, 2, 7), linkColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, startRestartGroup, 432, 1572864, 65528);
            Modifier modifierEndEdge = w5_2.F(companion, 8, 0.0f, 0.0f, 0.0f, 14);
            float f = 18;
            // The arrow is drawn from ic_nav_arrow_right at size 18. It has its own content
            // description from a string resource, separate from the link text.
            IconComposables.Icon(PainterResources.painterResource(com.valbemex.client.R.drawable.ic_nav_arrow_right, startRestartGroup), androidx.activity.g0_2.D(com.valbemex.client.R.string.profile_highlights_see_all_arrow_content_descriptor, startRestartGroup), SizeModifiers.size(modifierEndEdge, f), null, null, 0.0f, null, startRestartGroup, 392, 120);
            GroupEnds.applyFourFlags(startRestartGroup, false, true, false, false);
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class LinkRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    int updatedFlags = androidx.appcompat.widget.l_2.I(i | 1);
                    HighlightsComposables.seeAllLink(onClickLink, composer2, updatedFlags);
                    return Unit.INSTANCE;
                }

                public LinkRestart() {
                    super(2);
                }
            }
            // Reruns seeAllLink with the same handler and the adjusted flags when only this group
            // is invalidated.
            scopeUpdateScopeEndRestartGroup.block = new LinkRestart();
        }
    }
}
