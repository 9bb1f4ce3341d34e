/*
 * Composable functions that lay out one newsfeed event card. EventCard stacks the recognizer row,
 * the event info block, a footer and an actions row in a column, and hands its clickable callback
 * to the last two. Recognizers picks SingleRecognizer for exactly one participant and
 * MultipleRecognizers for any other count; both draw ParticipantAvatars, and RecognizedByText when
 * there is at least one participant. ParticipantAvatars draws up to three avatars plus an
 * ExtraCountBadge, and each tap writes a BoostSource into MyTeamViewModel's myTeamMetricsState.
 * Every function follows the Compose runtime protocol: open a restart group, emit layout nodes,
 * close the groups in order, and register a restart block for recomposition.
 */
package app.newsfeed.ui;

import androidx.activity.g0_2;
import androidx.appcompat.widget.l_2;
import foundationlayout.Arrangement;
import foundationlayout.ColumnKt;
import foundationlayout.RowKt;
import androidx.compose.material3.w5_2;
import androidx.compose.runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ProvidableCompositionLocal;
import runtime.RecomposeScopeImpl;
import internal.ComposableLambdaImpl;
import ui.Alignment;
import androidx.compose.ui.Modifier;
import layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import node.ComposeUiNode;
import compose.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import textstyle.AnnotatedString;
import textstyle.SpanStyle;
import textstyle.TextStyle;
import n2.TextAlign;
import androidx.compose.ui.unit.Density;
import unit.LayoutDirection;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.o_2;
import compose.LocalViewModelStoreOwner;
import compose.ViewModelKt;

import app.ui.theme.AppTypography;
import app.ui.theme.ColorPalette;

import app.newsfeed.action.BoostSource;

import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel;
import com.google.crypto.tink.shaded.protobuf.j1_2;

import newsfeed.reactions.ReactionsEvent;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import myteam.model.EventUser;
import myteam.model.SingleEvent;

import unnamed.MaterializeGroupOutline;

import unnamed.EndGroupsOutline;
import unnamed.EndRestartOutline;
import unnamed.LayoutNodeOutline;
import unnamed.MaterializeOutline;
import unnamed.ViewConfigurationOutline;

public final class EventCardsKt {
    /**
     * Draws the event image, title, message and header in a column. Bit 2 of flags replaces
     * modifier with Modifier.Companion. The resolved modifier2 is what the restart block passes
     * back in, together with the original flags.
     */
    public static final void EventInfo(SingleEvent event, Modifier modifier, Composer composer, int changed, int flags) {
        // Opens this call's restart group. Every group and node started below must be ended before
        // the scope is read at the bottom, or the composer's group structure no longer matches the
        // calls.
        ComposerImpl startRestartGroup = composer.startRestartGroup(-2124008090);
        Modifier companion = Modifier.Companion;
        Modifier modifier2 = (flags & 2) != 0 ? companion : modifier;
        // Built from Modifier.Companion rather than modifier2. The 8 here therefore applies only
        // to the two text lines and the header call, while modifier2 goes to the column node
        // itself.
        Modifier padding = w5_2.B(companion, 8);
        startRestartGroup.startReplaceableGroup(-483455358);
        // Column policy that stacks children from the top and aligns them to the start edge.
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, startRestartGroup);
        startRestartGroup.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration are read from composition locals at
        // this point, so the new layout node receives the values in effect here in the tree.
        Density density = (Density) startRestartGroup.consume(CompositionLocalsKt.LocalDensity);
        LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(CompositionLocalsKt.LocalLayoutDirection);
        ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(CompositionLocalsKt.LocalViewConfiguration);
        ComposeUiNode.Companion.getClass();
        Function0 constructor = ComposeUiNode.Companion.Constructor;
        // Wraps modifier2 so it is materialized against this composer when the column content
        // runs.
        ComposableLambdaImpl materializerOf = LayoutKt.materializerOf(modifier2);
        // changed flags of the modifier, moved to the position used by the content lambda
        int i2 = ((changed >> 3 & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
        // Guard on the composer's applier. When it is not an Applier, o_2.q() is called and the
        // Java statement throw null raises a NullPointerException, so no node is emitted.
        if (!(startRestartGroup.applier instanceof Applier)) {
            o_2.q();
            throw null;
        }
        startRestartGroup.startReusableNode();
        // On first composition a fresh node is created with the ComposeUiNode constructor. On
        // recomposition the node already at this position is reused, so its identity and state
        // carry over.
        if (startRestartGroup.inserting) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.reusing = false;
        // The measure policy, density, layout direction and then view configuration are written to
        // the node in this fixed order, before its content is materialized.
        j1_2.H(startRestartGroup, columnMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
        j1_2.H(startRestartGroup, density, ComposeUiNode.Companion.SetDensity);
        j1_2.H(startRestartGroup, layoutDirection, ComposeUiNode.Companion.SetLayoutDirection);
        MaterializeOutline.materialize(i2 >> 3 & 0x70, materializerOf, ViewConfigurationOutline.set(startRestartGroup, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration, startRestartGroup), startRestartGroup, 2058660585);
        // The event image comes first. Flags 2 lets it choose its own default for the second
        // parameter, which is passed as null.
        ProductImagesKt.EventImage(event, null, startRestartGroup, 8, 2);
        String str = event.title;
        TextStyle textStyle = AppTypography.bodySmall;
        // The title is drawn in colorHint with bodySmall, using the shared padded modifier.
        j0.r6_2.c(str, padding, ColorPalette.colorHint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, startRestartGroup, 432, 1572864, 65528);
        String str2 = event.message;
        TextStyle copy = TextStyle.a(AppTypography.code, 0L, j1_2.w(12), null, null, 0L, null, 0L, null, 4194301);
        // The message is drawn in colorPrimary, using the style built on the previous line from
        // AppTypography.code and 12.
        j0.r6_2.c(str2, padding, ColorPalette.colorPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, copy, startRestartGroup, 432, 0, 65528);
        // The header is the last child of the column, after the image, title and message.
        NewsfeedEventComposablesKt.EventHeader(event, false, c1.f_2.of(padding), startRestartGroup, 440, 0);
        // Closes the groups opened above and the restart group. A null scope means nothing read in
        // this call can trigger recomposition, so no restart block is needed.
        RecomposeScopeImpl scopeUpdateScope = EndRestartOutline.endGroupsAndRestart(startRestartGroup, false, true, false, false);
        if (scopeUpdateScope != null) {
            // Restart block. When the scope is invalidated, the runtime calls it with a composer,
            // and it calls EventInfo again with the same event, modifier2 and flags. The int
            // argument is ignored.
            final class EventInfoContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer composer1 = (Composer) o;
                    ((Number) o1).intValue();
                    // Sets bit 0 of the caller's changed value before it passes through l_2.I.
                    int changed1 = l_2.I(changed | 1);
                    EventCardsKt.EventInfo(event, modifier2, composer1, changed1, flags);
                    return Unit.INSTANCE;
                }

                public EventInfoContent() {
                    super(2);
                }
            }
            scopeUpdateScope.block = new EventInfoContent();
        }
    }

    /**
     * Clickable row showing the event's plural comment count. The parameter order is unusual:
     * changed and flags come first and the event comes fifth. Bit 2 of flags defaults modifier to
     * Modifier.Companion, bit 4 defaults function0 to EmptyCommentAction.INSTANCE, and singleEvent
     * must not be null.
     */
    public static final void CommentCount(int changed, int flags, Composer composer, Modifier modifier, SingleEvent singleEvent, Function0 function0) {
        Modifier contour;
        Intrinsics.checkNotNullParameter(singleEvent, "event");
        ComposerImpl startRestartGroup = composer.startRestartGroup(-566214171);
        if ((flags & 2) != 0) {
            contour = Modifier.Companion;
        } else {
            contour = modifier;
        }
        if ((flags & 4) != 0) {
            // The default action is substituted before the click modifier is built, so when bit 4
            // is set, both the row and the restart block get EmptyCommentAction.INSTANCE.
            function0 = EmptyCommentAction.INSTANCE;
        }
        // The same 4 feeds g0.i_2.b in the row modifier and the padding of the text inside the
        // row.
        float f2 = 4;
        // contour is wrapped first by g0_2.k and then by v.v_2.d with function0, and the result
        // becomes the row's modifier. The restart block keeps the unwrapped contour, so wrapping
        // is not repeated on recomposition.
        Modifier clickable = v.v_2.d(g0_2.k(contour, g0.i_2.b(f2)), false, function0, 7);
        startRestartGroup.startReplaceableGroup(693286680);
        // Row policy that packs children from the start edge and aligns them to the top.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Companion.Top, startRestartGroup);
        startRestartGroup.startReplaceableGroup(-1323940314);
        Density density = (Density) startRestartGroup.consume(CompositionLocalsKt.LocalDensity);
        LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(CompositionLocalsKt.LocalLayoutDirection);
        ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(CompositionLocalsKt.LocalViewConfiguration);
        ComposeUiNode.Companion.getClass();
        Function0 constructor = ComposeUiNode.Companion.Constructor;
        ComposableLambdaImpl materializerOf = LayoutKt.materializerOf(clickable);
        if (!(startRestartGroup.applier instanceof Applier)) {
            o_2.q();
            throw null;
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.inserting) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.reusing = false;
        j1_2.H(startRestartGroup, rowMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
        j1_2.H(startRestartGroup, density, ComposeUiNode.Companion.SetDensity);
        j1_2.H(startRestartGroup, layoutDirection, ComposeUiNode.Companion.SetLayoutDirection);
        MaterializeOutline.materialize(0, materializerOf, ViewConfigurationOutline.set(startRestartGroup, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration, startRestartGroup), startRestartGroup, 2058660585);
        // commentCount is used twice: as the quantity that selects the plural form, and as the
        // single format argument. For example, 1 and 5 can pick different forms while both show
        // their number.
        int i6 = singleEvent.commentCount;
        Modifier padding = w5_2.B(Modifier.Companion, f2);
        int i7 = com.valbemex.client.R.plurals.comment_count;
        Object[] objArr = {i6};
        TextStyle textStyle = AppTypography.subtitle;
        j0.r6_2.c(g0_2.B(i7, i6, objArr, startRestartGroup), padding, ColorPalette.colorPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, startRestartGroup, 384, 1572864, 65528);
        RecomposeScopeImpl endRestartGroup = EndRestartOutline.endGroupsAndRestart(startRestartGroup, false, true, false, false);
        if (endRestartGroup != null) {
            // The restart block holds changed, flags, the result of c1.f_2.of(contour), the event
            // and function0 cast to xq.a_2. A recomposition therefore reuses the arguments of this
            // call, with defaults already applied.
            endRestartGroup.block = new EventCardContentLambda(changed, flags, c1.f_2.of(contour), singleEvent, (xq.a_2) function0);
        }
    }

    /**
     * Badge that shows "+count" in colorPrimary on a background built from 48 and colorSuccess,
     * and runs function0 on click. Unlike the other functions here, it builds its own changed mask
     * so it can skip drawing when nothing changed. Bit 1 of flags marks count as default, and bit
     * 2 defaults function0 to EmptyUnitAction.INSTANCE.
     */
    public static final void ExtraCountBadge(int count, Function0<Unit> function0, Composer composer, int changed, int flags) {
        int i4;
        Modifier background;
        int i5 = changed;
        ComposerImpl startRestartGroup = composer.startRestartGroup(395188230);
        // count uses bits 1-3 (mask 14). It gets 6 when bit 1 of flags is set. Otherwise it gets 4
        // if the composer reports a change and 2 if not, and only when the caller left that field
        // empty.
        if ((flags & 1) != 0) {
            i4 = i5 | 6;
        } else {
            i4 = i5;
            if ((i5 & 14) == 0) {
                i4 |= startRestartGroup.changed(count) ? 4 : 2;
            }
        }
        // function0 uses bits 4-6 (mask 112) with the same scheme shifted left by 3: 48 when
        // defaulted, 32 when changed, 16 when unchanged.
        int i6 = flags & 2;
        if (i6 != 0) {
            i4 |= 48;
        } else if ((i5 & 112) == 0) {
            i4 |= startRestartGroup.changed(function0) ? 32 : 16;
        }
        ComposerImpl composerImpl = startRestartGroup;
        // Skips only when mask 91 leaves exactly 18, meaning both fields report no change and bit
        // 0 is clear. Example: unchanged count (2) plus unchanged function0 (16) gives 18, so the
        // body is skipped. A changed count gives 4 | 16 = 20, and 20 & 91 = 16, so it redraws. A
        // defaulted count gives 6 | 16 = 22, and 22 & 91 = 18, so it also skips.
        if ((i4 & 91) == 18 && startRestartGroup.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The default action is applied only on the drawing path. On the skip path function0
            // keeps the value passed in, and that is the value the restart block captures.
            if (i6 != 0) {
                function0 = EmptyUnitAction.INSTANCE;
            }
            // The column is centered on both axes, so the label sits in the middle of the badge.
            Arrangement.Vertical center = Arrangement.Center;
            Alignment.Horizontal centerHorizontally = Alignment.Companion.CenterHorizontally;
            background = v.v_2.d(l_2.g(z.b2_2.m(Modifier.Companion, 48), ColorPalette.colorSuccess, g0.i_2.a), false, function0, 7);
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(center, centerHorizontally, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocalsKt.LocalLayoutDirection);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(CompositionLocalsKt.LocalViewConfiguration);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.Constructor;
            ComposableLambdaImpl materializerOf = LayoutKt.materializerOf(background);
            if (!(composerImpl.applier instanceof Applier)) {
                o_2.q();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            composerImpl.reusing = false;
            j1_2.H(composerImpl, columnMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            j1_2.H(composerImpl, density, ComposeUiNode.Companion.SetDensity);
            j1_2.H(composerImpl, layoutDirection, ComposeUiNode.Companion.SetLayoutDirection);
            // Here the materializer is invoked directly with argument 0, and the 2058660585 group
            // is opened on the next line, instead of going through MaterializeOutline as the other
            // functions do.
            materializerOf.invoke(ViewConfigurationOutline.set(composerImpl, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration, composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            // The label is "+" followed by count; for example, 2 gives "+2". TextAlign(3) is
            // passed as the alignment argument.
            j0.r6_2.c("+" + count, null, ColorPalette.colorPrimary, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composerImpl, 384, 0, 130554);
            EndGroupsOutline.endGroups(composerImpl, false, true, false, false);
        }
        // Ends the restart group on both the skip path and the drawing path. The drawing path has
        // already closed its inner groups.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captured after any default substitution above, so a restart passes back the action
            // that was actually used.
            Function0 capturedFunction = function0;
            final class ExtraCountBadgeContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer composer1 = (Composer) o;
                    ((Number) o1).intValue();
                    int changed1 = l_2.I(changed | 1);
                    EventCardsKt.ExtraCountBadge(count, capturedFunction, composer1, changed1, flags);
                    return Unit.INSTANCE;
                }

                public ExtraCountBadgeContent() {
                    super(2);
                }
            }
            scope.block = new ExtraCountBadgeContent();
        }
    }

    /**
     * Layout for any participant count other than one. It shows a full-width row of avatars and
     * the options button, followed by the "recognized by" text for a non-empty list. event must
     * not be null. Bit 4 of flags defaults modifier.
     */
    public static final void MultipleRecognizers(SingleEvent event, int count, Modifier modifier, Composer composer, int changed, int flags) {
        Intrinsics.checkNotNullParameter(event, "event");
        ComposerImpl startRestartGroup = composer.startRestartGroup(484569960);
        Modifier companion = Modifier.Companion;
        Modifier modifier2 = (flags & 4) != 0 ? companion : modifier;
        // The caller's modifier2 is combined with 8 and 16 for the outer column. Unlike EventInfo,
        // here the caller's modifier carries the spacing.
        Modifier padding = w5_2.C(modifier2, 8, 16);
        startRestartGroup.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, startRestartGroup);
        startRestartGroup.startReplaceableGroup(-1323940314);
        ProvidableCompositionLocal providableCompositionLocal = CompositionLocalsKt.LocalDensity;
        Density density = (Density) startRestartGroup.consume(providableCompositionLocal);
        ProvidableCompositionLocal providableCompositionLocal2 = CompositionLocalsKt.LocalLayoutDirection;
        LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(providableCompositionLocal2);
        ProvidableCompositionLocal providableCompositionLocal3 = CompositionLocalsKt.LocalViewConfiguration;
        ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(providableCompositionLocal3);
        ComposeUiNode.Companion.getClass();
        Function0 constructor = ComposeUiNode.Companion.Constructor;
        ComposableLambdaImpl materializerOf = LayoutKt.materializerOf(padding);
        Applier applier = startRestartGroup.applier;
        if (!(applier instanceof Applier)) {
            o_2.q();
            throw null;
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.inserting) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.reusing = false;
        Function2 setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
        j1_2.H(startRestartGroup, columnMeasurePolicy, setMeasurePolicy);
        Function2 setDensity = ComposeUiNode.Companion.SetDensity;
        j1_2.H(startRestartGroup, density, setDensity);
        Function2 setLayoutDirection = ComposeUiNode.Companion.SetLayoutDirection;
        j1_2.H(startRestartGroup, layoutDirection, setLayoutDirection);
        Function2 setViewConfiguration = ComposeUiNode.Companion.SetViewConfiguration;
        MaterializeOutline.materialize(0, materializerOf, ViewConfigurationOutline.set(startRestartGroup, viewConfiguration, setViewConfiguration, startRestartGroup), startRestartGroup, 2058660585);
        // The inner row's modifier starts from Modifier.Companion, so modifier2 and its spacing
        // are not applied twice.
        Modifier rowModifier = w5_2.F(z.b2_2.i(companion, 1.0F), 0.0F, 0.0F, 0.0F, 24, 7);
        Arrangement.Horizontal spaceEvenly = Arrangement.SpaceEvenly;
        Alignment.Vertical centerVertically = Alignment.Companion.CenterVertically;
        startRestartGroup.startReplaceableGroup(693286680);
        // SpaceEvenly spreads the avatars and the dots across the row, centered vertically.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spaceEvenly, centerVertically, startRestartGroup);
        startRestartGroup.startReplaceableGroup(-1323940314);
        // The same three composition locals are read again for the row's own node. The locals were
        // kept in variables above for this reuse.
        Density density2 = (Density) startRestartGroup.consume(providableCompositionLocal);
        LayoutDirection layoutDirection2 = (LayoutDirection) startRestartGroup.consume(providableCompositionLocal2);
        ViewConfiguration viewConfiguration2 = (ViewConfiguration) startRestartGroup.consume(providableCompositionLocal3);
        ComposableLambdaImpl materializerOf2 = LayoutKt.materializerOf(rowModifier);
        // applier was read once above, and the same guard is repeated before the nested row node
        // is emitted.
        if (!(applier instanceof Applier)) {
            o_2.q();
            throw null;
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.inserting) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.reusing = false;
        // Passes the row's measure policy, density, layout direction and view configuration, each
        // with its setter, to LayoutNodeOutline.setAll, then materializes the row content.
        MaterializeOutline.materialize(0, materializerOf2, LayoutNodeOutline.setAll(startRestartGroup, rowMeasurePolicy, setMeasurePolicy, startRestartGroup, density2, setDensity, startRestartGroup, layoutDirection2, setLayoutDirection, startRestartGroup, viewConfiguration2, setViewConfiguration, startRestartGroup), startRestartGroup, 2058660585);
        ParticipantAvatars(event.participants, null, startRestartGroup, 8, 2);
        // The option dots follow the avatars inside the same row.
        NewsfeedEventComposablesKt.EventActionDots(8, 6, startRestartGroup, null, event, null);
        // Closes the row's node and groups before the text is emitted, so RecognizedByText becomes
        // a child of the outer column, below the row.
        EndGroupsOutline.endGroups(startRestartGroup, false, true, false, false);
        // count is the participant count from Recognizers, which on this path is 0 or at least 2.
        // With 0, only the row is drawn.
        if (count > 0) {
            // (changed & 112) keeps count's bits 4-6 in place, because count is the second
            // parameter of both functions. Flags 4 lets RecognizedByText default its modifier.
            RecognizedByText(event, count, null, startRestartGroup, (changed & 112) | 8, 4);
        }
        RecomposeScopeImpl scopeUpdateScope = EndRestartOutline.endGroupsAndRestart(startRestartGroup, false, true, false, false);
        if (scopeUpdateScope != null) {
            final class MultipleRecognizersContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer composer1 = (Composer) o;
                    ((Number) o1).intValue();
                    // Passes back modifier2, the already resolved modifier, with the original
                    // flags.
                    EventCardsKt.MultipleRecognizers(event, count, modifier2, composer1, l_2.I(changed | 1), flags);
                    return Unit.INSTANCE;
                }

                public MultipleRecognizersContent() {
                    super(2);
                }
            }
            scopeUpdateScope.block = new MultipleRecognizersContent();
        }
    }

    /**
     * Layout for exactly one participant: a SpaceEvenly row holding a weighted inner row, then the
     * action dots. The inner row contains the avatar and the recognized-by text with count fixed
     * at 1. Both singleEvent and modifier are checked for null, so callers must resolve any
     * default first, as Recognizers does.
     */
    public static final void SingleRecognizer(SingleEvent singleEvent, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(singleEvent, "event");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        ComposerImpl startRestartGroup = composer.startRestartGroup(1287229334);
        // The caller's modifier gets 8 and 16, matching the outer column of MultipleRecognizers.
        Modifier paddingXY = w5_2.C(modifier, 8, 16);
        Arrangement.Horizontal spaceEvenly = Arrangement.SpaceEvenly;
        Alignment.Vertical centerVertically = Alignment.Companion.CenterVertically;
        startRestartGroup.startReplaceableGroup(693286680);
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spaceEvenly, centerVertically, startRestartGroup);
        startRestartGroup.startReplaceableGroup(-1323940314);
        ProvidableCompositionLocal providableCompositionLocal = CompositionLocalsKt.LocalDensity;
        Density density = (Density) startRestartGroup.consume(providableCompositionLocal);
        ProvidableCompositionLocal providableCompositionLocal2 = CompositionLocalsKt.LocalLayoutDirection;
        LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(providableCompositionLocal2);
        ProvidableCompositionLocal providableCompositionLocal3 = CompositionLocalsKt.LocalViewConfiguration;
        ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(providableCompositionLocal3);
        ComposeUiNode.Companion.getClass();
        Function0 constructor = ComposeUiNode.Companion.Constructor;
        ComposableLambdaImpl materializerOf = LayoutKt.materializerOf(paddingXY);
        Applier applier = startRestartGroup.applier;
        if (!(applier instanceof Applier)) {
            o_2.q();
            throw null;
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.inserting) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.reusing = false;
        Function2 setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
        j1_2.H(startRestartGroup, rowMeasurePolicy, setMeasurePolicy);
        Function2 setDensity = ComposeUiNode.Companion.SetDensity;
        j1_2.H(startRestartGroup, density, setDensity);
        Function2 setLayoutDirection = ComposeUiNode.Companion.SetLayoutDirection;
        j1_2.H(startRestartGroup, layoutDirection, setLayoutDirection);
        Function2 setViewConfiguration = ComposeUiNode.Companion.SetViewConfiguration;
        MaterializeOutline.materialize(0, materializerOf, ViewConfigurationOutline.set(startRestartGroup, viewConfiguration, setViewConfiguration, startRestartGroup), startRestartGroup, 2058660585);
        Modifier companion2 = Modifier.Companion;
        // Weight for the inner row. The if below requires it to be positive; otherwise the method
        // ends by throwing IllegalArgumentException. With 0.8 the check passes.
        float f = 0.8f;
        if (f > 0.0d) {
            // z.e1_2 is built from the weight and true, and on its own it becomes the inner row's
            // modifier through materializerOf below.
            z.e1_2 layoutWeight = new z.e1_2(f, true);
            companion2.then(layoutWeight);
            startRestartGroup.startReplaceableGroup(693286680);
            // The inner row packs the avatar and text from the start edge, centered vertically
            // like the outer row.
            MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density2 = (Density) startRestartGroup.consume(providableCompositionLocal);
            LayoutDirection layoutDirection2 = (LayoutDirection) startRestartGroup.consume(providableCompositionLocal2);
            ViewConfiguration viewConfiguration2 = (ViewConfiguration) startRestartGroup.consume(providableCompositionLocal3);
            ComposableLambdaImpl materializerOf2 = LayoutKt.materializerOf(layoutWeight);
            if (!(applier instanceof Applier)) {
                o_2.q();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.reusing = false;
            MaterializeOutline.materialize(0, materializerOf2, LayoutNodeOutline.setAll(startRestartGroup, rowMeasurePolicy2, setMeasurePolicy, startRestartGroup, density2, setDensity, startRestartGroup, layoutDirection2, setLayoutDirection, startRestartGroup, viewConfiguration2, setViewConfiguration, startRestartGroup), startRestartGroup, 2058660585);
            // The avatars reuse ParticipantAvatars, so a tap still writes a
            // FromProfilePicTeamMember source into the view model.
            ParticipantAvatars(singleEvent.participants, null, startRestartGroup, 8, 2);
            // count is fixed at 1, so RecognizedByText uses the singular string and adds no " +N"
            // suffix. Flags 4 lets it default its modifier.
            RecognizedByText(singleEvent, 1, null, startRestartGroup, 56, 4);
            // Closes the inner row so the dots become the outer row's second child, placed after
            // the weighted part.
            EndGroupsOutline.endGroups(startRestartGroup, false, true, false, false);
            NewsfeedEventComposablesKt.EventActionDots(56, 4, startRestartGroup, w5_2.F(companion2, 4, 0.0F, 0.0F, 0.0F, 14), singleEvent, null);
            // Closes the outer row and the restart group. The restart block below calls
            // SingleRecognizer again with the same event and modifier; it has no flags because
            // nothing here is defaulted.
            RecomposeScopeImpl endRestartGroup = EndRestartOutline.endGroupsAndRestart(startRestartGroup, false, true, false, false);
            if (endRestartGroup != null) {
                final class SingleRecognizerContent extends Lambda implements Function2 {
                    @Override
                    public final Object invoke(Object o, Object o1) {
                        Composer composer1 = (Composer) o;
                        ((Number) o1).intValue();
                        int changed1 = l_2.I(changed | 1);
                        EventCardsKt.SingleRecognizer(singleEvent, modifier, composer1, changed1);
                        return Unit.INSTANCE;
                    }

                    public SingleRecognizerContent() {
                        super(2);
                    }
                }
                endRestartGroup.block = new SingleRecognizerContent();
                return;
            }
            return;
        }
        // Reached only when the weight is not positive. The message includes the value, for
        // example "invalid weight 0.0; must be greater than zero".
        throw new IllegalArgumentException(("invalid weight " + f + "; must be greater than zero").toString());
    }

    /**
     * Chooses the layout from the participant count: exactly 1 goes to SingleRecognizer, and any
     * other count, including 0, goes to MultipleRecognizers with that count. Bit 2 of flags
     * defaults modifier to Modifier.Companion, which also satisfies SingleRecognizer's non-null
     * check.
     */
    public static final void Recognizers(SingleEvent singleEvent, Modifier modifier, Composer composer, int changed, int flags) {
        Modifier modifier2;
        ComposerImpl startRestartGroup = composer.startRestartGroup(-1596687855);
        if ((flags & 2) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        int size = singleEvent.participants.size();
        if (size != 1) {
            // Each branch has its own replaceable group key, so moving between 1 and another count
            // replaces the subtree instead of reusing nodes from the other layout.
            startRestartGroup.startReplaceableGroup(1456335751);
            // (changed << 3) & 896 moves modifier's bits from 4-6 to 7-9, because modifier is the
            // second parameter here and the third of MultipleRecognizers. For example, 0x30
            // becomes 0x180. Flags 0 means no defaults there, because modifier2 is already
            // resolved.
            MultipleRecognizers(singleEvent, size, modifier2, startRestartGroup, ((changed << 3) & 896) | 8, 0);
            startRestartGroup.end(false);
        } else {
            startRestartGroup.startReplaceableGroup(1456335698);
            // modifier is the second parameter of both functions, so its bits stay in place under
            // mask 112.
            SingleRecognizer(singleEvent, modifier2, startRestartGroup, (changed & 112) | 8);
            startRestartGroup.end(false);
        }
        // Plain endRestartGroup is enough here, because this function emits no node of its own and
        // each branch closed its group with end(false).
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RecognizersContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer composer1 = (Composer) o;
                    ((Number) o1).intValue();
                    int changed1 = l_2.I(changed | 1);
                    EventCardsKt.Recognizers(singleEvent, modifier2, composer1, changed1, flags);
                    return Unit.INSTANCE;
                }

                public RecognizersContent() {
                    super(2);
                }
            }
            endRestartGroup.block = new RecognizersContent();
        }
    }

    /**
     * Full card: a column with the recognizers, event info, footer and actions, in that order.
     * modifier applies to the column itself. clickable takes ReactionsEvent values and is
     * forwarded unchanged to both the footer and the actions.
     */
    public static final void EventCard(SingleEvent event, Modifier modifier, Function1<? super ReactionsEvent, Unit> clickable, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(clickable, "clickable");
        ComposerImpl startRestartGroup = composer.startRestartGroup(1690481427);
        startRestartGroup.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, startRestartGroup);
        startRestartGroup.startReplaceableGroup(-1323940314);
        Density density = (Density) startRestartGroup.consume(CompositionLocalsKt.LocalDensity);
        LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(CompositionLocalsKt.LocalLayoutDirection);
        ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(CompositionLocalsKt.LocalViewConfiguration);
        ComposeUiNode.Companion.getClass();
        Function0 constructor = ComposeUiNode.Companion.Constructor;
        ComposableLambdaImpl materializerOf = LayoutKt.materializerOf(modifier);
        int i2 = ((changed >> 3 & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
        if (!(startRestartGroup.applier instanceof Applier)) {
            o_2.q();
            throw null;
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.inserting) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.reusing = false;
        j1_2.H(startRestartGroup, columnMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
        j1_2.H(startRestartGroup, density, ComposeUiNode.Companion.SetDensity);
        j1_2.H(startRestartGroup, layoutDirection, ComposeUiNode.Companion.SetLayoutDirection);
        MaterializeOutline.materialize(i2 >> 3 & 0x70, materializerOf, ViewConfigurationOutline.set(startRestartGroup, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration, startRestartGroup), startRestartGroup, 2058660585);
        // Both children get flags 2, so each uses its own default modifier instead of sharing the
        // card's modifier.
        Recognizers(event, null, startRestartGroup, 8, 2);
        EventInfo(event, null, startRestartGroup, 8, 2);
        // (changed & 896) keeps clickable's bits 7-9 in place, because it is the third parameter
        // of both signatures.
        NewsfeedEventComposablesKt.EventFooter(event, null, clickable, startRestartGroup, (changed & 896) | 8, 2);
        // (changed << 6) & 57344 moves clickable's bits from 7-9 to 13-15, its position as the
        // fifth parameter of EventActions. Flags 12 marks that call's third and fourth parameters
        // as defaults, which are passed as null and false.
        NewsfeedEventComposablesKt.EventActions(event, true, null, false, clickable, startRestartGroup, ((changed << 6) & 57344) | 56, 12);
        RecomposeScopeImpl endRestartGroup = EndRestartOutline.endGroupsAndRestart(startRestartGroup, false, true, false, false);
        if (endRestartGroup != null) {
            final class EventCardContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer composer1 = (Composer) o;
                    ((Number) o1).intValue();
                    int changed1 = l_2.I(changed | 1);
                    EventCardsKt.EventCard(event, modifier, clickable, composer1, changed1);
                    return Unit.INSTANCE;
                }

                public EventCardContent() {
                    super(2);
                }
            }
            endRestartGroup.block = new EventCardContent();
        }
    }

    /**
     * Avatar row for an event's participants, where each tap writes a BoostSource into
     * MyTeamViewModel's myTeamMetricsState. list must not be null, and bit 2 of flags defaults
     * modifier.
     */
    public static final void ParticipantAvatars(List<EventUser> list, Modifier modifier, Composer composer, int changed, int flags) {
        Intrinsics.checkNotNullParameter(list, "participants");
        ComposerImpl startRestartGroup = composer.startRestartGroup(-1330475338);
        Modifier companion = Modifier.Companion;
        Modifier contour;
        if ((flags & 2) != 0) {
            contour = companion;
        } else {
            contour = modifier;
        }
        // at most three avatars are shown, the rest is summed up in a badge
        boolean hasMore = list.size() - 3 > 0;
        // Example: 5 participants give hasMore true, size 3 and a badge count of 5 - 3 = 2. Two
        // participants give size 2 and no badge. An empty list draws an empty row.
        int size = hasMore ? 3 : list.size();
        startRestartGroup.startReplaceableGroup(-550968255);
        // The view model is resolved against the nearest ViewModelStoreOwner in the composition.
        // Without one, the call fails with IllegalStateException before anything is drawn.
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(startRestartGroup);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        androidx.lifecycle.viewmodel.CreationExtras factory = l_2.k(owner, startRestartGroup);
        startRestartGroup.startReplaceableGroup(564614654);
        ViewModel viewModel = ViewModelKt.b(MyTeamViewModel.class, owner, factory, startRestartGroup);
        // These two ends close the replaceable groups opened for the view model lookup, innermost
        // first.
        startRestartGroup.end(false);
        startRestartGroup.end(false);
        // Every avatar and badge callback below writes to this one instance.
        MyTeamViewModel myTeamViewModel = (MyTeamViewModel) viewModel;
        startRestartGroup.startReplaceableGroup(693286680);
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Companion.Top, startRestartGroup);
        startRestartGroup.startReplaceableGroup(-1323940314);
        Density density = (Density) startRestartGroup.consume(CompositionLocalsKt.LocalDensity);
        LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(CompositionLocalsKt.LocalLayoutDirection);
        ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(CompositionLocalsKt.LocalViewConfiguration);
        ComposeUiNode.Companion.getClass();
        Function0 constructor = ComposeUiNode.Companion.Constructor;
        ComposableLambdaImpl materializerOf = LayoutKt.materializerOf(contour);
        int i2 = ((changed >> 3 & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
        if (!(startRestartGroup.applier instanceof Applier)) {
            o_2.q();
            throw null;
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.inserting) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        int i5 = 0;
        startRestartGroup.reusing = false;
        j1_2.H(startRestartGroup, rowMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
        j1_2.H(startRestartGroup, density, ComposeUiNode.Companion.SetDensity);
        j1_2.H(startRestartGroup, layoutDirection, ComposeUiNode.Companion.SetLayoutDirection);
        MaterializeGroupOutline.materialize(i2 >> 3 & 0x70, materializerOf, ViewConfigurationOutline.set(startRestartGroup, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration, startRestartGroup), startRestartGroup, 2058660585, -2095440724);
        while (true) {
            if (i5 >= size) {
                break;
            }
            // A fresh local for each iteration, so each click lambda captures its own position
            // rather than the loop counter, which keeps advancing.
            int index = i5;
            final class SelectParticipant extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    // The user is looked up from list by the captured index when the click
                    // happens, not when the row is composed. It is then wrapped in a
                    // FromProfilePicTeamMember source.
                    EventUser user = list.get(index);
                    MyTeamViewModel model = myTeamViewModel;
                    model.getClass();
                    BoostSource.FromProfilePicTeamMember source = new BoostSource.FromProfilePicTeamMember(user);
                    model.myTeamMetricsState.setValue(source);
                    return Unit.INSTANCE;
                }

                public SelectParticipant() {
                    super(0);
                }
            }
            // Each avatar receives the participant's profileImageUrl and fullName and the
            // SelectParticipant action for its own index.
            ProductImagesKt.TeamMemberImage(list.get(i5).profileImageUrl, list.get(i5).fullName, 48, w5_2.F(companion, 0.0F, 0.0F, 4, 0.0F, 11), (xq.a_2) new SelectParticipant()::invoke, startRestartGroup, 3456, 0);
            i5++;
        }
        startRestartGroup.end(false);
        // The badge has its own replaceable group, so the badge appearing or disappearing as
        // hasMore changes does not shift the surrounding groups.
        startRestartGroup.startReplaceableGroup(241053576);
        if (hasMore) {
            final class ShowAllParticipants extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    MyTeamViewModel model = myTeamViewModel;
                    model.getClass();
                    List<EventUser> teamMembers = list;
                    Intrinsics.checkNotNullParameter(teamMembers, "teamMembers");
                    // The badge records the whole participant list, not only the participants
                    // hidden from the avatars.
                    BoostSource.FromMultipleRecipients source = new BoostSource.FromMultipleRecipients(teamMembers);
                    model.myTeamMetricsState.setValue(source);
                    return Unit.INSTANCE;
                }

                public ShowAllParticipants() {
                    super(0);
                }
            }
            // The badge count is the number of participants not shown as avatars. Flags 0 means
            // the action is used as passed.
            ExtraCountBadge(list.size() - 3, new ShowAllParticipants(), startRestartGroup, 0, 0);
        }
        EndGroupsOutline.endGroups(startRestartGroup, false, false, true, false);
        startRestartGroup.end(false);
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class ParticipantAvatarsContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer composer1 = (Composer) o;
                    ((Number) o1).intValue();
                    int changed1 = l_2.I(changed | 1);
                    // Passes back contour, the resolved modifier, with the same list and flags.
                    EventCardsKt.ParticipantAvatars(list, contour, composer1, changed1, flags);
                    return Unit.INSTANCE;
                }

                public ParticipantAvatarsContent() {
                    super(2);
                }
            }
            endRestartGroup.block = new ParticipantAvatarsContent();
        }
    }

    /**
     * Builds one styled string from three parts: the first participant's name with an optional "
     * +N" suffix, the recognized-by phrase, and the creator's name. count chooses plural or
     * singular phrasing, and bit 4 of flags defaults modifier.
     */
    public static final void RecognizedByText(SingleEvent event, int count, Modifier modifier, Composer composer, int changed, int flags) {
        Modifier modifier2;
        ComposerImpl startRestartGroup = composer.startRestartGroup(-753953421);
        if ((flags & 4) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        // participants must not be empty, because first() throws NoSuchElementException on an
        // empty list. MultipleRecognizers skips this for an empty list.
        String str = CollectionsKt.first(event.participants).fullName;
        // Example: count 3 gives the first participant's fullName followed by " +2". A count of 1
        // or less leaves the name unchanged.
        if (count > 1) {
            str = str + " +" + (count - 1);
        }
        String recognizedBy;
        // When count is above 1, the plural resource is used with quantity count - 1, the number
        // of others; otherwise the single string is used. Both receive two empty strings as format
        // arguments.
        if (count > 1) {
            // The two branches use different group keys, so the composer's slots stay consistent
            // when count moves across 1.
            startRestartGroup.startReplaceableGroup(1707943119);
            recognizedBy = g0_2.B(com.valbemex.client.R.plurals.osiris_were_recognize_by, count - 1, new Object[]{"", ""}, startRestartGroup);
            startRestartGroup.end(false);
        } else {
            startRestartGroup.startReplaceableGroup(1707943306);
            recognizedBy = g0_2.E(com.valbemex.client.R.string.osiris_was_recognize_by, new Object[]{"", ""}, startRestartGroup);
            startRestartGroup.end(false);
        }
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        SpanStyle spanStyle = AppTypography.labelMedium;
        // pushStyle returns a marker that pop takes back, and the finally block pops even if
        // append throws, so later parts never inherit this style.
        int mark = builder.pushStyle(spanStyle);
        try {
            builder.append(str);
            Unit unit = Unit.INSTANCE;
        } finally {
            builder.pop(mark);
        }
        // The phrase uses footnote and sits between the two labelMedium parts.
        int mark2 = builder.pushStyle(AppTypography.footnote);
        try {
            builder.append(recognizedBy);
        } finally {
            builder.pop(mark2);
        }
        int mark3 = builder.pushStyle(spanStyle);
        try {
            // event.creator is dereferenced here, so an event without a creator throws
            // NullPointerException.
            builder.append(event.creator.fullName);
        } finally {
            builder.pop(mark3);
        }
        // changed >> 3 & 0x70 moves modifier's bits from 7-9, where it sits as the third parameter
        // here, to 4-6, its position as the second argument of j0.r6_2.d.
        j0.r6_2.d(builder.toAnnotatedString(), modifier2, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, null, startRestartGroup, changed >> 3 & 0x70, 3120, 251900);
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RecognizedByTextContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer composer1 = (Composer) o;
                    ((Number) o1).intValue();
                    // Passes back modifier2 and the original flags, so the same default choice is
                    // made again.
                    EventCardsKt.RecognizedByText(event, count, modifier2, composer1, l_2.I(changed | 1), flags);
                    return Unit.INSTANCE;
                }

                public RecognizedByTextContent() {
                    super(2);
                }
            }
            endRestartGroup.block = new RecognizedByTextContent();
        }
    }
}
