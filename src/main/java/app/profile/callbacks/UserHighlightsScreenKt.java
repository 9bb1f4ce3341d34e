/*
 * Builds the Jetpack Compose highlights list shown from a user's profile. HighlightsScreen gets an
 * OsirisNewsfeedViewModel for the ambient ViewModelStoreOwner through the Hilt factory. It then
 * lays out a themed scaffold with a top app bar and HighlightsComposableContent as its body.
 * UserHighlightsScreen collects the view model's paging stateFlow and switches between
 * ErrorContent, LoadingContent and HighlightsCarousel by the refresh LoadState. It also runs an
 * effect keyed on the user id that starts paging that user's events. Each composable attaches a
 * restart block to its recompose scope, and that block calls the same function again with the
 * captured arguments.
 */
package app.profile.callbacks;

import androidx.compose.material3.w5_2;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel;
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisNewsfeedViewModel;
import com.valbemex.client.osiris.profile.dto.HighlightsEventsData;
import com.google.crypto.tink.shaded.protobuf.j1_2;

import app.newsfeed.recognition.RecognitionEventTypes;

import j0.p2_2;
import j0.r6_2;

import java.util.List;

import kotlin.text.StringsKt;
import paging.NewsfeedPagingCollector;
import paging.NewsfeedPagingSourceFactory;

import q0.p1_2;

import app.newsfeed2.NewsfeedSpecification;

import app.ui.theme.ColorPalette;
import app.ui.theme.AppTypography;

import app.flow.runningreduce.y1_2;
import app.flow.runningreduce.z1_2;

import v.x1_2;

import z.b2_2;
import z.e_2$b;
import z.o1_2;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.material3.a7_2;
import androidx.compose.material3.z6_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import composables.ComposableLambdas;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScopeImpl;
import hilt.HiltViewModelFactory;
import app.material.Scaffolds;
import app.newsfeed.ui.TopAppBarConfig;
import app.newsfeed.ui.TopAppBarKt;
import app.osiris.OsirisUiUtils;
import app.ui.theme.ThemedSurface;
import app.user.SelectedUser;
import app.viewmodel.ComposeViewModels;
import app.viewmodel.LocalStoreOwner;
import com.valbemex.client.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserHighlightsScreenKt {
    /**
     * Entry composable for the highlights screen. i carries the caller's change flags and is
     * handed to HighlightsComposableContent, and also, as i | 1 through
     * androidx.appcompat.widget.l_2.I, to the restart call.
     */
    public static final void HighlightsScreen(String currentUserId, HighlightsEventsData highlightsAvailable, OsirisContainerViewModel containerViewModel, OnBackPressedDispatcher backDispatcher, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(currentUserId, "currentUserId");
        Intrinsics.checkNotNullParameter(highlightsAvailable, "highlightsAvailable");
        Intrinsics.checkNotNullParameter(containerViewModel, "containerViewModel");
        // Each start call here is matched in order: the two replaceable groups by the two
        // end(false) calls, and this restart group by endRestartGroup below; unbalanced groups
        // break the composition.
        ComposerImpl g = composer.startRestartGroup(1180772664);
        g.startReplaceableGroup(-550968255);
        ViewModelStoreOwner owner = LocalStoreOwner.current(g);
        // Without an owner no view model can be created, so composition stops with
        // IllegalStateException.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        // The factory and the view model are both obtained for the same owner, and the view model
        // is requested by its class.
        HiltViewModelFactory factory = androidx.appcompat.widget.l_2.k(owner, g);
        g.startReplaceableGroup(564614654);
        ViewModel viewModel = ComposeViewModels.get(OsirisNewsfeedViewModel.class, owner, factory, g);
        g.end(false);
        g.end(false);
        final OsirisNewsfeedViewModel newsfeedViewModel = (OsirisNewsfeedViewModel) viewModel;
        long background = ColorPalette.colorBackground;
        // The app bar colour from OsirisUiUtils is converted by SelectedUser.toColor twice, once
        // here and once inline below; both results and the background go into a7_2.b.
        long appBarColor = SelectedUser.toColor(OsirisUiUtils.getAppBarColor());
        z6_2 appBarColors = a7_2.b(background, SelectedUser.toColor(OsirisUiUtils.getAppBarColor()), appBarColor, g, 18);
        // The title comes from profile_highlights_list_title, resolved during composition;
        // backDispatcher is passed on without the null check the other object parameters get.
        final TopAppBarConfig appBarConfig = new TopAppBarConfig(androidx.activity.g0_2.D(R.string.profile_highlights_list_title, g), backDispatcher, appBarColors, 14);
        // Body of the themed container. It sets the status bar to the background colour and builds
        // a scaffold with two content lambdas: ProfileComposableContent, which wraps the app bar
        // config, and HighlightsComposableContent, which receives the user id, both view models,
        // the highlights data and i.
        final class ContainerContent extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                Composer composer2 = (Composer) obj;
                // When the flags show no change and getSkipping() is true, skipToGroupEnd is
                // called and nothing new is emitted.
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    long j = ColorPalette.colorBackground;
                    TopAppBarKt.StatusBarColorEffect(j, composer2, 6);
                    Scaffolds.scaffold(null, null, ComposableLambdas.composableLambda(composer2, -160839761, new ProfileComposableContent(appBarConfig)), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdas.composableLambda(composer2, -1591815402, new HighlightsComposableContent(currentUserId, newsfeedViewModel, containerViewModel, highlightsAvailable, i)), composer2, 384, 12582912, 131067);
                }
                return Unit.INSTANCE;
            }

            public ContainerContent() {
                super(2);
            }
        }
        ThemedSurface.ThemedContainer(ComposableLambdas.composableLambda(g, 1428168852, new ContainerContent()), g, 6);
        // A restart block is attached only when endRestartGroup returns a scope; with null there
        // is nothing to re-run.
        RecomposeScopeImpl scope = g.endRestartGroup();
        if (scope != null) {
            final class UpdateBlock extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The rerun uses the values captured from this call, not fresh ones from the
                    // caller.
                    UserHighlightsScreenKt.HighlightsScreen(currentUserId, highlightsAvailable, containerViewModel, backDispatcher, composer2, androidx.appcompat.widget.l_2.I(i | 1));
                    return Unit.INSTANCE;
                }

                public UpdateBlock() {
                    super(2);
                }
            }
            scope.d = new UpdateBlock();
        }
    }

    /**
     * Wraps a lazy list of highlights in j0.n_2.a. The modifier is given b2_2.i(modifier, 1.0f)
     * and w5_2.B with 4, the shape is g0.i_2.b(8), and CarouselCardContent supplies the content.
     */
    public static final void HighlightsCarousel(OsirisContainerViewModel containerViewModel, String currentUserId, v4.a_2<NewsfeedEventUiData> eventsState, HighlightsEventsData highlightsAvailable, c1.f_2 modifier, q0.i_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(containerViewModel, "containerViewModel");
        Intrinsics.checkNotNullParameter(currentUserId, "currentUserId");
        Intrinsics.checkNotNullParameter(highlightsAvailable, "highlightsAvailable");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        q0.j_2 composerImpl = composer.r(1086156289);
        // The same 4 goes to j0.n_2.a twice, once inside the modifier through w5_2.B and once as
        // its own argument.
        float dp2 = 4;
        g0.h_2 shape = g0.i_2.b(8);
        final class CarouselCardContent extends Lambda implements xq.p_2 {
            CarouselCardContent() {
                super(2);
            }

            @Override
            public final Object r0(Object composerArg, Object changedArg) {
                q0.i_2 contentComposer = (q0.i_2) composerArg;
                // When the flags show no change and contentComposer.u() is true, only y() is
                // called and the list is not emitted.
                if ((((Number) changedArg).intValue() & 11) == 2 && contentComposer.u()) {
                    contentComposer.y();
                } else {
                    float padding = 16;
                    o1_2 contentPadding = new o1_2(padding, padding, padding, padding);
                    // HighlightsLazyListContent gets the highlights data, the paging items, the
                    // container view model and the user id, and the list gets an o1_2 built with
                    // 16 on all four sides.
                    a0.f_2.a(null, null, contentPadding, false, null, null, null, false, new HighlightsLazyListContent(highlightsAvailable, eventsState, containerViewModel, currentUserId), contentComposer, 384, 251);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        j0.n_2.a(w5_2.B(b2_2.i(modifier, 1.0f), dp2), shape, null, dp2, x0.b_2.b(composerImpl, -505817180, new CarouselCardContent()), composerImpl, 1769472, 28);
        q0.b2_2 scope = composerImpl.X();
        if (scope != null) {
            final class CarouselRestart extends Lambda implements xq.p_2 {
                CarouselRestart() {
                    super(2);
                }

                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    q0.i_2 restartComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 goes through l_2.I before the rerun, as in the other restart
                    // blocks.
                    UserHighlightsScreenKt.HighlightsCarousel(containerViewModel, currentUserId, eventsState, highlightsAvailable, modifier, restartComposer, androidx.appcompat.widget.l_2.I(changed | 1));
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.d = new CarouselRestart();
        }
    }

    /**
     * Bit 0 of defaults marks modifier as omitted. Example: the Loading branch below calls
     * LoadingContent(null, c, 0, 1), so dirty becomes 0 | 6 = 6. Since 6 & 11 equals 2, a
     * recomposition where u() is true skips the body; otherwise the null modifier is swapped for
     * the companion before use.
     */
    public static final void LoadingContent(c1.f_2 modifierParam, q0.i_2 composer, final int changed, final int defaults) {
        c1.f_2 modifier = modifierParam;
        q0.j_2 composerImpl = composer.r(-1262883266);
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // When bits 1 to 3 of changed are all clear, dirty takes 4 or 2 from
            // composerImpl.I(modifier), ORed into changed.
            dirty = (composerImpl.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) == 2 && composerImpl.u()) {
            composerImpl.y();
        } else {
            c1.f_2 companion = c1.f_2.a_2.y;
            // The default replaces modifier only on this emitting path; on the skip path modifier
            // keeps its passed value, which restartModifier captures below.
            if (defaultModifier != 0) {
                modifier = companion;
            }
            c1.f_2 fillModifier = b2_2.h(modifier);
            e_2$b arrangement = ((z.e_2) null).e;
            c1.b_2.a_2 alignment = c1.a_2.a_3.n;
            composerImpl.e(-483455358);
            u1.c0_2 measurePolicy = ((z.r_2) null).a(arrangement, alignment, composerImpl);
            composerImpl.e(-1323940314);
            o2.c_2 density = (o2.c_2) composerImpl.v(u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) composerImpl.v(u1_2.p_3);
            w1.e_2.w.getClass();
            e_2$a nodeFactory = w1.e_2.a_2.b_4;
            x0.a_2 skippableContent = u1.r_2.b(fillModifier);
            // If a_5 is not a q0.d_2, androidx.lifecycle.o_2.q() is called and, should it return,
            // throw null raises NullPointerException before any node is emitted.
            if (!(composerImpl.a_5 instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composerImpl.t();
            // L picks J(nodeFactory) or B(); either way that call comes before the three j1_2.H
            // calls keyed by w1.e_2.a_2 fields.
            if (composerImpl.L) {
                composerImpl.J(nodeFactory);
            } else {
                composerImpl.B();
            }
            composerImpl.x = false;
            j1_2.H(composerImpl, measurePolicy, w1.e_2.a_2.e_4);
            j1_2.H(composerImpl, density, w1.e_2.a_2.d_4);
            j1_2.H(composerImpl, layoutDirection, w1.e_2.a_2.f);
            unnamed.f_2.c(0, skippableContent, unnamed.d_2.i(composerImpl, viewConfiguration, w1.e_2.a_2.g, composerImpl), composerImpl, 2058660585);
            // The single child here is p2_2.a, given ColorPalette.colorOnSurface and the companion
            // passed through b2_2.p with 32.
            p2_2.a(0.0f, 0, 54, 28, ColorPalette.colorOnSurface, 0L, composerImpl, b2_2.p(companion, 32));
            unnamed.g_2.d(composerImpl, false, true, false, false);
        }
        q0.b2_2 scope = composerImpl.X();
        if (scope != null) {
            c1.f_2 restartModifier = modifier;
            final class LoadingRestart extends Lambda implements xq.p_2 {
                LoadingRestart() {
                    super(2);
                }

                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    q0.i_2 restartComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    // defaults is passed unchanged, so an omitted modifier is defaulted again when
                    // the restart runs.
                    UserHighlightsScreenKt.LoadingContent(restartModifier, restartComposer, androidx.appcompat.widget.l_2.I(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.d = new LoadingRestart();
        }
    }

    /**
     * Same flag handling, defaulting and node setup as LoadingContent; only the children differ.
     */
    public static final void ErrorContent(c1.f_2 modifierParam, q0.i_2 composer, final int changed, final int defaults) {
        int dirty;
        c1.f_2 modifier;
        q0.j_2 composerImpl = composer.r(-371275950);
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            modifier = modifierParam;
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            modifier = modifierParam;
            dirty = (composerImpl.I(modifier) ? 4 : 2) | changed;
        } else {
            modifier = modifierParam;
            dirty = changed;
        }
        if ((dirty & 11) == 2 && composerImpl.u()) {
            composerImpl.y();
        } else {
            c1.f_2 companion = c1.f_2.a_2.y;
            if (defaultModifier != 0) {
                modifier = companion;
            }
            c1.f_2 fillModifier = b2_2.h(modifier);
            e_2$b arrangement = ((z.e_2) null).e;
            c1.b_2.a_2 alignment = c1.a_2.a_3.n;
            composerImpl.e(-483455358);
            u1.c0_2 measurePolicy = ((z.r_2) null).a(arrangement, alignment, composerImpl);
            composerImpl.e(-1323940314);
            o2.c_2 density = (o2.c_2) composerImpl.v(u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) composerImpl.v(u1_2.p_3);
            w1.e_2.w.getClass();
            e_2$a nodeFactory = w1.e_2.a_2.b_4;
            x0.a_2 skippableContent = u1.r_2.b(fillModifier);
            if (!(composerImpl.a_5 instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composerImpl.t();
            if (composerImpl.L) {
                composerImpl.J(nodeFactory);
            } else {
                composerImpl.B();
            }
            composerImpl.x = false;
            j1_2.H(composerImpl, measurePolicy, w1.e_2.a_2.e_4);
            j1_2.H(composerImpl, density, w1.e_2.a_2.d_4);
            j1_2.H(composerImpl, layoutDirection, w1.e_2.a_2.f);
            unnamed.f_2.c(0, skippableContent, unnamed.d_2.i(composerImpl, viewConfiguration, w1.e_2.a_2.g, composerImpl), composerImpl, 2058660585);
            // Three children in order: the triangle_exclamation drawable with its content
            // description, then my_team_unable_load_results in colorPrimary with
            // AppTypography.headline, then my_team_tech_issues in colorPrimaryVariant with
            // AppTypography.body. w5_2.F gets 32 as its fourth size value for the drawable and 4
            // for the title, with the other three 0.
            x1_2.a(z1.d_2.a(com.valbemex.client.R.drawable.triangle_exclamation, composerImpl), androidx.activity.g0_2.D(com.valbemex.client.R.string.my_team_exclamation_icon_image_content_descriptor, composerImpl), w5_2.F(companion, 0.0f, 0.0f, 0.0f, 32, 7), null, null, 0.0f, null, composerImpl, 392, 120);
            r6_2.c(androidx.activity.g0_2.D(com.valbemex.client.R.string.my_team_unable_load_results, composerImpl), w5_2.F(companion, 0.0f, 0.0f, 0.0f, 4, 7), ColorPalette.colorPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.headline, composerImpl, 432, 1572864, 65528);
            r6_2.c(androidx.activity.g0_2.D(com.valbemex.client.R.string.my_team_tech_issues, composerImpl), null, ColorPalette.colorPrimaryVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.body, composerImpl, 384, 1572864, 65530);
            unnamed.g_2.d(composerImpl, false, true, false, false);
        }
        q0.b2_2 scope = composerImpl.X();
        if (scope != null) {
            // This holds the unresolved value when the body was skipped, and the restart's
            // defaults resolves it again.
            c1.f_2 restartModifier = modifier;
            final class ErrorRestart extends Lambda implements xq.p_2 {
                ErrorRestart() {
                    super(2);
                }

                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    q0.i_2 restartComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    UserHighlightsScreenKt.ErrorContent(restartModifier, restartComposer, androidx.appcompat.widget.l_2.I(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.d = new ErrorRestart();
        }
    }

    /**
     * Chooses the body from the refresh state of newsfeedViewModel.stateFlow. Bit 4 of
     * defaults (16) marks modifier, the fifth argument, as defaulted.
     */
    public static final void UserHighlightsScreen(final String userId, final OsirisNewsfeedViewModel newsfeedViewModel, final OsirisContainerViewModel containerViewModel, final HighlightsEventsData highlightsAvailable, c1.f_2 modifierParam, q0.i_2 composer, final int changed, final int defaults) {
        c1.f_2 modifier;
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(newsfeedViewModel, "newsfeedViewModel");
        Intrinsics.checkNotNullParameter(containerViewModel, "containerViewModel");
        Intrinsics.checkNotNullParameter(highlightsAvailable, "highlightsAvailable");
        q0.j_2 composerImpl = composer.r(130478576);
        // Example: defaults = 16 uses the companion c1.f_2.a_2.y, while defaults = 0 keeps
        // modifierParam exactly as passed.
        if ((defaults & 16) != 0) {
            modifier = c1.f_2.a_2.y;
        } else {
            modifier = modifierParam;
        }
        // pagingItems comes from the view model's stateFlow through v4.g_2.a, and the refresh part
        // of the CombinedLoadStates held in its e value selects the content below.
        v4.a_2 pagingItems = v4.g_2.a(newsfeedViewModel.getStateFlow(), composerImpl);
        androidx.paging.LoadState refreshState = ((androidx.paging.CombinedLoadStates) pagingItems.e.getValue()).getRefresh();
        // Receives each target LoadState. Error shows ErrorContent with this screen's modifier,
        // Loading shows LoadingContent with its own default, NotLoading shows HighlightsCarousel,
        // and any other value emits nothing between e and G.
        final class HighlightsStateContent extends Lambda implements xq.r_2 {
            HighlightsStateContent() {
                super(4);
            }

            @Override
            public final Object W(Object scopeArg, Object stateArg, Object composerArg, Object changedArg) {
                t.f0_2 animatedScope = (t.f0_2) scopeArg;
                androidx.paging.LoadState targetState = (androidx.paging.LoadState) stateArg;
                q0.i_2 contentComposer = (q0.i_2) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedContent");
                Intrinsics.checkNotNullParameter(targetState, "targetState");
                p1_2 composeKey = q0.f0_2.a;
                if (targetState instanceof androidx.paging.LoadState.Error) {
                    // Every branch brackets its call between e with its own key and G, so no two
                    // branches share a key.
                    contentComposer.e(-1351518299);
                    // changed >> 12 & 14 takes bits 13 to 15 of this function's flags, where
                    // modifier sits as its fifth parameter, and moves them down to bits 1 to 3,
                    // the bits ErrorContent reads with changed & 14; for example, 0x4000 becomes
                    // 4.
                    UserHighlightsScreenKt.ErrorContent(modifier, contentComposer, changed >> 12 & 14, 0);
                    contentComposer.G();
                } else if (targetState instanceof androidx.paging.LoadState.Loading) {
                    contentComposer.e(-1351518225);
                    // Passing null with defaults 1 means the screen's modifier is not applied
                    // while loading.
                    UserHighlightsScreenKt.LoadingContent(null, contentComposer, 0, 1);
                    contentComposer.G();
                } else if (targetState instanceof androidx.paging.LoadState.NotLoading) {
                    contentComposer.e(-1351518029);
                    int pagingItemsFlag = v4.a_2.f;
                    // changed << 3 & 112 moves bits 1 to 3 (userId, first here) to bits 4 to 6
                    // (currentUserId, second in HighlightsCarousel). 57344 & changed keeps bits 13
                    // to 15, which is modifier's place in both functions, and 4104 | 512 are added
                    // as constants.
                    UserHighlightsScreenKt.HighlightsCarousel(containerViewModel, userId, pagingItems, highlightsAvailable, modifier, contentComposer, changed << 3 & 112 | 4104 | 512 | 57344 & changed);
                    contentComposer.G();
                } else {
                    contentComposer.e(-1351517924);
                    contentComposer.G();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        // refreshState is the value handed to t.b_2.a, and HighlightsStateContent receives it back
        // as stateArg.
        t.b_2.a(refreshState, null, null, null, "AnimHighlightItems", x0.b_2.b(composerImpl, 821588732, new HighlightsStateContent()), composerImpl, 221192, 14);
        // Starts paging the user's highlights whenever the user id changes.
        @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.valbemex.client.osiris.profile.ui.UserHighlightsScreenKt$UserHighlightsScreen$2", f = "UserHighlightsScreen.kt", l = {}, m = "invokeSuspend")
        final class LoadHighlightsEffect extends rq.i_2 implements xq.p_2 {
            // Set by j on each new instance and used by l as the scope to launch into.
            private Object effectScope;

            LoadHighlightsEffect(kotlin.coroutines.Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Object l(Object result) {
                // A failed result is rethrown here before any paging work starts.
                kotlin.ResultKt.throwOnFailure(result);
                OsirisNewsfeedViewModel viewModel = newsfeedViewModel;
                viewModel.getClass();
                String id = userId;
                Intrinsics.checkNotNullParameter(id, "userId");
                // Example: "42" parses to 42 and starts paging with 42 in the specification, while
                // "abc" gives null and the effect returns without launching.
                Number number = StringsKt.toIntOrNull(id);
                if (number != null) {
                    int intValue = number.intValue();
                    List<String> eventTypes = RecognitionEventTypes.EVENT_TYPES_SHORT;
                    // The specification gets "50" and z1_2 gets 50, and
                    // RecognitionEventTypes.EVENT_TYPES_SHORT supplies the event types.
                    NewsfeedSpecification specification = new NewsfeedSpecification("50", null, eventTypes, intValue, 0, false, 18);
                    z1_2 pagingConfig = new z1_2(50, 0, 62);
                    y1_2<String, NewsfeedEventUiData> pager = new y1_2<>(pagingConfig, new NewsfeedPagingSourceFactory(viewModel, specification));
                    // Each run of this effect launches a new NewsfeedPagingCollector on a new
                    // pager, in the effect's own scope.
                    rt.f_2.b((kotlinx.coroutines.CoroutineScope) effectScope, null, 0, new NewsfeedPagingCollector(pager, viewModel, null), 3);
                }
                return kotlin.Unit.INSTANCE;
            }

            @Override
            public final Object r0(Object scopeArg, Object continuationArg) {
                // Creates a fresh instance through j for the given scope and runs its body
                // immediately with Unit.
                return ((LoadHighlightsEffect) (Object) j((kotlinx.coroutines.CoroutineScope) scopeArg, (kotlin.coroutines.Continuation) continuationArg)).l(kotlin.Unit.INSTANCE);
            }

            @Override
            public final kotlin.coroutines.Continuation<kotlin.Unit> j(Object value, kotlin.coroutines.Continuation<?> continuation) {
                // A new instance per call gives each run its own stored scope, and the
                // continuation goes to the rq.i_2 base.
                LoadHighlightsEffect effect = new LoadHighlightsEffect((kotlin.coroutines.Continuation) continuation);
                effect.effectScope = value;
                return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) effect;
            }
        }
        q0.w0_2.e(userId, new LoadHighlightsEffect(null), composerImpl);
        q0.b2_2 scope = composerImpl.X();
        if (scope != null) {
            final class ScreenRestart extends Lambda implements xq.p_2 {
                ScreenRestart() {
                    super(2);
                }

                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    q0.i_2 restartComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    // modifier is the resolved value and defaults is passed again, so with bit 16
                    // set the companion is chosen once more.
                    UserHighlightsScreenKt.UserHighlightsScreen(userId, newsfeedViewModel, containerViewModel, highlightsAvailable, modifier, restartComposer, androidx.appcompat.widget.l_2.I(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.d = new ScreenRestart();
        }
    }
}
