/*
 * Composes the team newsfeed. MyTeamNewsfeedScreen obtains a ReactionsViewModel, reads the current
 * team-tree state and the paged event items from MyTeamViewModel, and starts the tree load through
 * an effect. It then lays out a list: the tree (TeamTreeContent) comes first, then the toggle for
 * the recognize-team section (RecognizeTeamSection), then one row per event. MyTeamScreen follows
 * the list, and the reactions section follows when it is enabled. TeamEventsList passes the feed's
 * refresh load state to AnimatedEventsContent. Each function stores an object built from its own
 * arguments on its recompose scope when one exists.
 */
package app.myteam.newsfeed;

import a0.r0_2;

import androidx.compose.material3.w5_2;
import androidx.compose.ui.platform.s4_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.myteam.viewmodel.LoadTeamTreeTask;

import app.newsfeed.action.TreeAction;
import app.newsfeed.ui.MyTeamScreenKt;
import app.newsfeed.ui.ReactionsScreenKt;

import app.osiris.OsirisUiUtils;

import app.ui.theme.AppTypography;
import app.ui.theme.ColorPalette;

import com.valbemex.client.osiris.common.viewmodel.ReactionsViewModel;
import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel;

import j0.r6_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import myteam.model.SingleEvent;

import q0.p1_2;
import q0.w0_2;

import kotlinx.coroutines.Dispatchers;

import z.b2_2;
import z.e_2$f;
import z.o1_2;
import z.u1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MyTeamNewsfeedScreenKt {
    /**
     * Resolves view models and list data for one composition, then emits the list, MyTeamScreen
     * and the optional reactions section in that order. Only bit 2 of defaults is read: when it is
     * set, modifier is replaced by the empty modifier.
     */
    public static final void MyTeamNewsfeedScreen(MyTeamViewModel myTeamViewModel, c1.f_2 modifier, q0.i_2 parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(myTeamViewModel, "myTeamViewModel");
        q0.j_2 composer = parentComposer.r(-1163938030);
        c1.f_2 emptyModifier = c1.f_2.a_2.y;
        c1.f_2 screenModifier;
        if ((defaults & 2) != 0) {
            screenModifier = emptyModifier;
        } else {
            screenModifier = modifier;
        }
        composer.e(-550968255);
        ViewModelStoreOwner storeOwner = n4.a_2.a(composer);
        // A null store owner stops composition with IllegalStateException before the
        // ReactionsViewModel lookup.
        if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    .toString());
        }
        androidx.lifecycle.viewmodel.CreationExtras factory = androidx.appcompat.widget.l_2.k(storeOwner, composer);
        composer.e(564614654);
        ViewModel viewModel = n4.b_2.b(ReactionsViewModel.class, storeOwner, factory, composer);
        // These composer.U(false) calls match the two composer.e calls made around the lookup.
        composer.U(false);
        composer.U(false);
        ReactionsViewModel reactionsViewModel = (ReactionsViewModel) viewModel;
        // treeAction is the load state's value as read in this composition; TeamTreeItem captures
        // it when the list content is built below.
        TreeAction treeAction = (TreeAction) androidx.lifecycle.o_2.h(myTeamViewModel.loadState, composer).getValue();
        v4.a_2<SingleEvent> eventItems = v4.g_2.a(myTeamViewModel.pagedFeed, composer);
        int pagingItemsMarker = v4.a_2.f;
        TeamEventsList(eventItems, composer, 8);

        // Starts loading the team tree the first time the screen is shown.
        @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.valbemex.client.osiris.myteam.ui.MyTeamNewsfeedScreenKt$MyTeamNewsfeedScreen$1", f = "MyTeamNewsfeedScreen.kt", l = {}, m = "invokeSuspend")
        final class LoadTeamTreeEffect extends rq.i_2 implements xq.p_2 {
            @Override
            public final Object l(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                MutableStateFlow stateFlow = myTeamViewModel.loadState;
                // Only the empty (not yet loaded) state starts a load. If the state is already Loading, Success or
                // Failed, a rerun of this effect leaves it alone.
                if (Intrinsics.areEqual(stateFlow.getValue(), TreeAction.EmptyTeamTree.instance)) {
                    // Loading is set before the task is launched, so an overlapping run sees a
                    // non-empty state and launches nothing.
                    stateFlow.setValue(TreeAction.LoadingTeamTree.instance);
                    // LoadTeamTreeTask is launched on Dispatchers.IO in the scope that f.b_2.A
                    // returns for the view model.
                    rt.f_2.b(f.b_2.A(myTeamViewModel), Dispatchers.getIO(), 0, new LoadTeamTreeTask(myTeamViewModel, null), 2);
                }
                return kotlin.Unit.INSTANCE;
            }

            @Override
            public final Object r0(Object scope, Object completion) {
                // r0 builds a fresh effect through j and runs its body with Unit; l rethrows a
                // failed result before it touches the state.
                return ((LoadTeamTreeEffect) (Object) j((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).l(kotlin.Unit.INSTANCE);
            }

            public LoadTeamTreeEffect(kotlin.coroutines.Continuation<? super LoadTeamTreeEffect> completion) {
                super(2, (kotlin.coroutines.Continuation) completion);
            }

            @Override
            public final kotlin.coroutines.Continuation<kotlin.Unit> j(Object value, kotlin.coroutines.Continuation<?> completion) {
                // j ignores value and returns a new instance sharing only the completion, so each
                // run reads the same captured view model.
                return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LoadTeamTreeEffect((kotlin.coroutines.Continuation) completion);
            }
        }
        // The effect is keyed on kotlin.Unit, a constant, with LoadTeamTreeEffect(null) as its
        // body.
        w0_2.e(kotlin.Unit.INSTANCE, new LoadTeamTreeEffect(null), composer);
        o1_2 contentPadding = w5_2.d(0.0F, 8, 1);
        // The list modifier starts from screenModifier, so a modifier passed in by the caller
        // reaches the list; colorOutline is combined in through l_2.h before b2_2.g.
        c1.f_2 listModifier = b2_2.g(androidx.appcompat.widget.l_2.h(screenModifier, ColorPalette.colorOutline));
        final class NewsfeedListContent extends Lambda implements xq.l_2 {
            @Override
            public final Object O(Object receiver) {
                r0_2 listScope = (r0_2) receiver;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                // Items are added in a fixed order: the tree first, then the recognize-team
                // toggle, then eventItems.c() entries built by MemberItemContent, with
                // IntValueLambda mapping each index to its int value.
                listScope.b(null, null, x0.b_2.c(-1184660058, new TeamTreeItem(treeAction), true));
                listScope.b(null, null, x0.b_2.c(363503581, new EventItemsContent(eventItems, myTeamViewModel), true));
                a0.p0_2.b(listScope, eventItems.c(), IntValueLambda.INSTANCE,
                        x0.b_2.c(-407352593, new MemberItemContent(eventItems, myTeamViewModel), true), 4);
                return kotlin.Unit.INSTANCE;
            }

            public NewsfeedListContent() {
                super(1);
            }
        }
        NewsfeedListContent listContent = new NewsfeedListContent();
        a0.f_2.a(listModifier, null, contentPadding, false, null, null, null, false, listContent, composer, 384, 250);
        MyTeamScreenKt.MyTeamScreen(myTeamViewModel, composer, 8);
        // ReactionsViewModel is resolved above even when reactions are off; it is composed only
        // when isReactionsEnabled() returns true.
        if (OsirisUiUtils.isReactionsEnabled()) {
            ReactionsScreenKt.ReactionsSection(reactionsViewModel, emptyModifier, composer, 56);
        }
        // composer.X() may return null, in which case no restart lambda is stored.
        q0.b2_2 recomposeScope = composer.X();
        if (recomposeScope != null) {
            final class ScreenRecompose extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object o, Object o1) {
                    q0.i_2 nextComposer = (q0.i_2) o;
                    ((Number) o1).intValue();
                    // The restart lambda calls MyTeamNewsfeedScreen again with the captured view
                    // model, the resolved screenModifier and the original defaults. changed is
                    // ORed with 1 before it goes through l_2.I.
                    int updatedChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    MyTeamNewsfeedScreenKt.MyTeamNewsfeedScreen(myTeamViewModel, screenModifier, nextComposer, updatedChanged, defaults);
                    return kotlin.Unit.INSTANCE;
                }

                public ScreenRecompose() {
                    super(2);
                }
            }
            recomposeScope.d = new ScreenRecompose();
        }
    }

    /**
     * Composes the refresh load state of eventItems through AnimatedEventsContent under the label
     * AnimTeamEventsList, then stores a restart lambda that calls itself with the same items.
     */
    public static final void TeamEventsList(v4.a_2<SingleEvent> eventItems, q0.i_2 parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(eventItems, "eventItems");
        q0.j_2 composer = parentComposer.r(1062766361);
        // When bits 0xe of changed are clear, 4 is added if composer.I(eventItems) is true and 2
        // otherwise. The body is skipped only if the result masked by 0xb is 2 and composer.u() is
        // true. From the screen, changed is 8: 8 & 0xe is 8, so 8 is kept, and 8 & 0xb is 8, so
        // the body runs.
        if ((((changed & 0xe) == 0 ? (composer.I(eventItems) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.u()) {
            composer.y();
        } else {
            // Only the refresh field of the combined load states is read, so append and prepend
            // states do not change what is shown.
            t.b_2.a(((androidx.paging.CombinedLoadStates) eventItems.e.getValue()).getRefresh(), null, null, null, "AnimTeamEventsList",
                    NewsfeedAnimationHolder.animatedTeamContent, composer, 221192, 14);
        }
        q0.b2_2 recomposeScope = composer.X();
        if (recomposeScope != null) {
            final class EventsListRecompose extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object o, Object o1) {
                    q0.i_2 nextComposer = (q0.i_2) o;
                    ((Number) o1).intValue();
                    int updatedChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    MyTeamNewsfeedScreenKt.TeamEventsList(eventItems, nextComposer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }

                public EventsListRecompose() {
                    super(2);
                }
            }
            recomposeScope.d = new EventsListRecompose();
        }
    }

    /**
     * Emits a layout node holding two texts: the newsfeed header in colorPrimary, and the
     * recognize-team text in colorError, which carries onCLickRecognize. Defaults bit 1 marks
     * onCLickRecognize as defaulted, and bit 2 swaps modifier for the empty modifier.
     */
    public static final void RecognizeTeamSection(int changed, int defaults, q0.i_2 parentComposer, c1.f_2 modifier, xq.a_2 onCLickRecognize) {
        Intrinsics.checkNotNullParameter(onCLickRecognize, "onCLickRecognize");
        q0.j_2 composer = parentComposer.r(277065034);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.l(onCLickRecognize) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        c1.f_2 sectionModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.I(modifier) ? 32 : 16;
        }
        // Worked example from RecognizeTeamVisibilityContent, with changed 0 and defaults 2.
        // composer.l(onCLickRecognize) gives dirty 4 or 2, and ORing with 0x30 makes 0x34 or 0x32.
        // Masked by 0x5b these become 0x10 and 0x12, so only the 0x32 case can skip the body, and
        // only when composer.u() is true.
        if ((dirty & 0x5b) == 18 && composer.u()) {
            composer.y();
        } else {
            c1.f_2.a_2 emptyModifier = c1.f_2.a_2.y;
            if (modifierDefault != 0) {
                sectionModifier = emptyModifier;
            }
            c1.f_2 rowModifier = w5_2.C(b2_2.j(sectionModifier), 8, 24);
            e_2$f arrangement = z.e_2.f;
            c1.b_2.b_3 verticalAlignment = c1.a_2.a_3.k;
            composer.e(693286680);
            u1.c0_2 measurePolicy = u1_2.a(arrangement, verticalAlignment, composer);
            composer.e(-1323940314);
            o2.c_2 density = (o2.c_2) composer.v(androidx.compose.ui.platform.u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) composer.v(androidx.compose.ui.platform.u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) composer.v(androidx.compose.ui.platform.u1_2.p_3);
            w1.e_2.w.getClass();
            androidx.compose.ui.node.e_2$a nodeFactory = w1.e_2.a_2.b_4;
            x0.a_2 rowContent = u1.r_2.b(rowModifier);
            // If composer.a_5 is not a q0.d_2, l_2.q() is called and composition stops with an
            // exception before the node is created.
            if (!(composer.a_5 instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composer.t();
            if (composer.L) {
                composer.J(nodeFactory);
            } else {
                composer.B();
            }
            composer.x = false;
            // measurePolicy, density and layoutDirection are each passed to j1_2.H with a
            // w1.e_2.a_2 field of their own, after composer.x is set to false.
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, measurePolicy, w1.e_2.a_2.e_4);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, density, w1.e_2.a_2.d_4);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, layoutDirection, w1.e_2.a_2.f);
            unnamed.f_2.c(0, rowContent, unnamed.d_2.i(composer, viewConfiguration, w1.e_2.a_2.g, composer), composer, 2058660585);
            String headerText = androidx.activity.g0_2.D(com.valbemex.client.R.string.my_team_newsfeed_header, composer);
            c2.z_2 headerStyle = AppTypography.headline;
            r6_2.c(headerText, null, ColorPalette.colorPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 384,
                    1572864, 65530);
            // onCLickRecognize is attached only to the second text's modifier, through v.v_2.d,
            // and not to the header or the outer node.
            c1.f_2 linkModifier = v.v_2.d(emptyModifier, false, onCLickRecognize, 7);
            String linkText = androidx.activity.g0_2.D(com.valbemex.client.R.string.recognize_team_header, composer);
            c2.z_2 linkStyle = AppTypography.titleMedium;
            r6_2.c(linkText, linkModifier, ColorPalette.colorError, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 384,
                    1572864, 65528);
            unnamed.g_2.d(composer, false, true, false, false);
        }
        q0.b2_2 recomposeScope = composer.X();
        if (recomposeScope != null) {
            // The restart object gets the original changed and defaults plus sectionModifier.
            // sectionModifier is the empty modifier if the body ran with bit 2 set, and otherwise
            // the modifier as passed, null included.
            recomposeScope.d = new OverlayContent(changed, defaults, sectionModifier, onCLickRecognize);
        }
    }

    /**
     * Animates between tree states under the label AnimWishlist: empty, loading, success
     * (MyTeamCard with the state's info) and failed (ErrorState), each within its own group. The
     * dirty flags follow the same pattern as in RecognizeTeamSection, but composer.I tests the
     * state in place of composer.l.
     */
    public static final void TeamTreeContent(TreeAction teamTreeUIState, c1.f_2 modifier, q0.i_2 parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(teamTreeUIState, "teamTreeUIState");
        q0.j_2 composer = parentComposer.r(-2007418931);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.I(teamTreeUIState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.I(modifier) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer.u()) {
            composer.y();
        } else {
            if (modifierDefault != 0) {
                modifier = c1.f_2.a_2.y;
            }
            c1.f_2 contentModifier = modifier;
            // modifier and dirty are copied into effectively final locals so that
            // TeamAnimatedContent can capture them.
            int contentDirty = dirty;
            final class TeamAnimatedContent extends Lambda implements xq.r_2 {
                @Override
                public final Object W(Object o, Object o1, Object o3, Object o4) {
                    t.f0_2 contentScope = (t.f0_2) o;
                    TreeAction targetState = (TreeAction) o1;
                    q0.i_2 contentComposer = (q0.i_2) o3;
                    ((Number) o4).intValue();
                    Intrinsics.checkNotNullParameter(contentScope, "$this$AnimatedContent");
                    Intrinsics.checkNotNullParameter(targetState, "targetState");
                    p1_2 marker = q0.f0_2.a;
                    if (targetState instanceof TreeAction.EmptyTeamTree) {
                        contentComposer.e(-829435862);
                        MyTeamScreens.EmptyState(null, contentComposer, 0, 1);
                        contentComposer.G();
                    } else if (targetState instanceof TreeAction.LoadingTeamTree) {
                        contentComposer.e(-829435789);
                        MyTeamScreens.LoadingState(null, contentComposer, 0, 1);
                        contentComposer.G();
                    } else if (targetState instanceof TreeAction.SuccessTeamTree) {
                        contentComposer.e(-829435721);
                        // The modifier's bits stay in the 0x70 slot because modifier is
                        // MyTeamCard's second argument.
                        MyTeamScreens.MyTeamCard(((TreeAction.SuccessTeamTree) targetState).info, contentModifier, contentComposer,
                                contentDirty & 0x70 | 8, 0);
                        contentComposer.G();
                    } else if (targetState instanceof TreeAction.FailedTeamTree) {
                        contentComposer.e(-829435623);
                        // Shifts the modifier's bits from the 0x70 slot to the 0xe slot, since
                        // modifier is ErrorState's first argument. For example, 0x30 >> 3 = 6,
                        // and 6 & 0xe = 6.
                        MyTeamScreens.ErrorState(contentModifier, contentComposer, contentDirty >> 3 & 0xe, 0);
                        contentComposer.G();
                    } else {
                        contentComposer.e(-829435584);
                        contentComposer.G();
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public TeamAnimatedContent() {
                    super(4);
                }
            }
            // Only the state's bits (dirty & 0xe) are passed on, ORed with 0x36000; with dirty
            // 0x34 this gives 0x36004.
            t.b_2.a(teamTreeUIState, null, null, null, "AnimWishlist", x0.b_2.b(composer, 109993226, new TeamAnimatedContent()), composer,
                    dirty & 0xe | 0x36000, 14);
        }
        q0.b2_2 recomposeScope = composer.X();
        if (recomposeScope != null) {
            // scopeModifier holds modifier after any replacement above, so with bit 2 set a
            // restart passes the empty modifier; defaults is passed again unchanged.
            c1.f_2 scopeModifier = modifier;
            final class TreeRecompose extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object o, Object o1) {
                    q0.i_2 nextComposer = (q0.i_2) o;
                    ((Number) o1).intValue();
                    int updatedChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    MyTeamNewsfeedScreenKt.TeamTreeContent(teamTreeUIState, scopeModifier, nextComposer, updatedChanged, defaults);
                    return kotlin.Unit.INSTANCE;
                }

                public TreeRecompose() {
                    super(2);
                }
            }
            recomposeScope.d = new TreeRecompose();
        }
    }
}
