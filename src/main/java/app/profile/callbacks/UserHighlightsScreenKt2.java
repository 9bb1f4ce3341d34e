package app.profile.callbacks;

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
import app.ui.theme.ColorPalette;
import app.ui.theme.ThemedSurface;
import app.user.SelectedUser;
import app.viewmodel.ComposeViewModels;
import app.viewmodel.LocalStoreOwner;

import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel;
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisNewsfeedViewModel;
import com.valbemex.client.osiris.profile.dto.HighlightsEventsData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserHighlightsScreenKt2 {
    /**
     * Composable for the highlights list: a themed container holding a scaffold with the top bar
     * and the content for currentUserId. Null currentUserId, highlightsAvailable or
     * containerViewModel throws at once; backDispatcher may be null.
     */
    public static final void HighlightsScreen(String currentUserId, HighlightsEventsData highlightsAvailable, OsirisContainerViewModel containerViewModel, OnBackPressedDispatcher backDispatcher, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(currentUserId, "currentUserId");
        Intrinsics.checkNotNullParameter(highlightsAvailable, "highlightsAvailable");
        Intrinsics.checkNotNullParameter(containerViewModel, "containerViewModel");
        // Everything between here and endRestartGroup belongs to one restart group, so this call
        // can later be re-run on its own.
        ComposerImpl g = composer.startRestartGroup(1180772664);
        // The two replaceable groups opened here and just below must each be closed by the two
        // end(false) calls, or the composer's group stack gets out of step.
        g.startReplaceableGroup(-550968255);
        ViewModelStoreOwner owner = LocalStoreOwner.current(g);
        // A view model cannot be resolved without a store owner, so a missing owner fails here
        // with IllegalStateException.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        HiltViewModelFactory factory = androidx.appcompat.widget.l_2.k(owner, g);
        g.startReplaceableGroup(564614654);
        ViewModel viewModel = ComposeViewModels.get(OsirisNewsfeedViewModel.class, owner, factory, g);
        g.end(false);
        g.end(false);
        final OsirisNewsfeedViewModel newsfeedViewModel = (OsirisNewsfeedViewModel) viewModel;
        long background = ColorPalette.colorBackground;
        // The app bar colour is read from OsirisUiUtils and passed both here and again as the
        // second colour argument below.
        long appBarColor = SelectedUser.toColor(OsirisUiUtils.getAppBarColor());
        z6_2 appBarColors = a7_2.b(background, SelectedUser.toColor(OsirisUiUtils.getAppBarColor()), appBarColor, g, 18);
        final TopAppBarConfig appBarConfig = new TopAppBarConfig(androidx.activity.g0_2.D(R.string.profile_highlights_list_title, g), backDispatcher, appBarColors, 14);
        final class ContainerContent extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                Composer composer2 = (Composer) obj;
                // Skips the body when the changed flags show nothing to redraw and the composer
                // allows skipping.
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
        // endRestartGroup returns null when nothing can restart this scope; then no update block
        // is stored.
        RecomposeScopeImpl scope = g.endRestartGroup();
        if (scope != null) {
            final class UpdateBlock extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Re-runs the whole screen with the captured arguments when the scope is
                    // invalidated, with the low bit of the flags set.
                    UserHighlightsScreenKt2.HighlightsScreen(currentUserId, highlightsAvailable, containerViewModel, backDispatcher, composer2, androidx.appcompat.widget.l_2.I(i | 1));
                    return Unit.INSTANCE;
                }

                public UpdateBlock() {
                    super(2);
                }
            }
            scope.d = new UpdateBlock();
        }
    }
}
