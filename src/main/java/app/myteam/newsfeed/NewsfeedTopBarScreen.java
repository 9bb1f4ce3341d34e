/*
 * Builds the top-level newsfeed screen. It resolves a MyTeamViewModel from the current
 * ViewModelStoreOwner, then prepares top bar colours and a TopAppBarConfig holding the title
 * string and the back-press dispatcher. Both go to a scaffold lambda wrapped in ThemedContainer,
 * where the scaffold gets NewsfeedTopBarLambda as its top bar and NewsfeedScaffoldContent as its
 * body. The newsfeed overlay is composed after the scaffold with the same view model. When a
 * recompose scope exists, a restart lambda that calls the screen again with the same dispatcher is
 * stored on it.
 */
package app.myteam.newsfeed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.material3.a7_2;
import androidx.compose.material3.z6_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.newsfeed.ui.TopAppBarConfig;

import app.osiris.OsirisUiUtils;

import app.ui.theme.ColorPalette;
import app.ui.theme.ThemedSurface;

import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel;

import j0.t2_2;

import q0.b2_2;
import kotlin.jvm.internal.Lambda;

public final class NewsfeedTopBarScreen {
    public static final void NewsfeedScreen(OnBackPressedDispatcher dispatcher, q0.i_2 parentComposer, int changed) {
        q0.j_2 composer = parentComposer.r(-242333323);
        composer.e(-550968255);
        ViewModelStoreOwner storeOwner = n4.a_2.a(composer);
        // Composition fails here with IllegalStateException when no store owner is available,
        // before any view model is looked up.
        if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    .toString());
        }
        androidx.lifecycle.viewmodel.CreationExtras factory = androidx.appcompat.widget.l_2.k(storeOwner, composer);
        composer.e(564614654);
        // Obtained from the store owner, so recompositions return the same instance. That one
        // instance is then passed to the scaffold content and to the overlay.
        ViewModel viewModel = n4.b_2.b(MyTeamViewModel.class, storeOwner, factory, composer);
        // These two composer.U(false) calls match the two composer.e calls made before the store
        // owner lookup.
        composer.U(false);
        composer.U(false);
        MyTeamViewModel myTeamViewModel = (MyTeamViewModel) viewModel;
        long containerColor = ColorPalette.colorOutline;
        // The app bar colour is converted by b6.y_2.d. The same conversion is made again inline as
        // the second argument of topBarColors, with colorOutline as the first argument.
        long appBarContentColor = b6.y_2.d(OsirisUiUtils.getAppBarColor());
        z6_2 topBarColors = a7_2.b(containerColor, b6.y_2.d(OsirisUiUtils.getAppBarColor()), appBarContentColor, composer, 18);
        TopAppBarConfig topAppBarConfig = new TopAppBarConfig(
                androidx.activity.g0_2.D(com.valbemex.client.R.string.my_team_newsfeed_title, composer),
                dispatcher, topBarColors, 78);
        final class NewsfeedScaffold extends Lambda implements xq.p_2 {
            @Override
            public final Object r0(Object o, Object o2) {
                q0.i_2 scaffoldComposer = (q0.i_2) o;
                // The scaffold and the overlay are skipped together, only when the flags masked by
                // 0xb equal 2 and scaffoldComposer.u() is true.
                if ((((Number) o2).intValue() & 0xb) == 2 && scaffoldComposer.u()) {
                    scaffoldComposer.y();
                } else {
                    x0.a_2 topBar = x0.b_2.b(scaffoldComposer, -1841187028, new NewsfeedTopBarLambda(topAppBarConfig));
                    x0.a_2 content = x0.b_2.b(scaffoldComposer, 418489811, new NewsfeedScaffoldContent(myTeamViewModel));
                    t2_2.a(null, null, topBar, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, content,
                            scaffoldComposer, 384, 12582912, 131067);
                    MyTeamNewsfeedOverlayKt.renderNewsfeedOverlay(myTeamViewModel, scaffoldComposer, 8);
                }
                return kotlin.Unit.INSTANCE;
            }

            public NewsfeedScaffold() {
                super(2);
            }
        }
        ThemedSurface.ThemedContainer(x0.b_2.b(composer, -918184495, new NewsfeedScaffold()), composer, 6);
        b2_2 recomposeScope = composer.X();
        if (recomposeScope != null) {
            final class ScreenRecompose extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object o, Object o2) {
                    q0.i_2 nextComposer = (q0.i_2) o;
                    ((Number) o2).intValue();
                    // The restart lambda ORs the captured changed with 1 before passing it through
                    // l_2.I, and reuses the original dispatcher.
                    int updatedChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    NewsfeedTopBarScreen.NewsfeedScreen(dispatcher, nextComposer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }

                public ScreenRecompose() {
                    super(2);
                }
            }
            recomposeScope.d = new ScreenRecompose();
        }
    }
}
