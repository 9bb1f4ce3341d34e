/*
 * Builds the birthdays screen: it reads the view model's birthdayPagingState as state, keeps a
 * coroutine scope, a refreshing flag and a list state across passes, and lays out a box holding a
 * lazy column and a refresh indicator. The column shows one CelebrationItemsLambda row per item,
 * keyed through ItemContentLambda and CelebrationKeyFactory, and appends DividerItems.dividerItem
 * while isLoading is true. NearEndLoader, built from the list state, view model and paging state,
 * requests further pages, and a pull runs PullRefreshAction in the kept scope.
 */
package birthdays;

import a0.a1_2;
import a0.r0_2;
import a0.x0_2;

import android.annotation.SuppressLint;

import androidx.compose.material3.w5_2;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;
import androidx.lifecycle.o_2;

import celebration.CelebrationItemData;

import celebrations.PaginationState;

import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel;
import com.google.crypto.tink.shaded.protobuf.j1_2;

import java.util.List;

import kotlin.Unit;

import m0.p_2;

import q0.Composer;
import q0.d3;
import q0.m1_2;
import q0.n0_2;
import q0.w0_2;

import kotlinx.coroutines.CoroutineScope;

import u1.c0_2;
import u1.r_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import z.b2_2;

/**
 * Jetpack Compose UI for displaying a list of birthdays.
 * Birthdays are loaded lazily, page by page.
 * This screen supports 'pull to refresh'.
 */
public final class BirthdaysScreenKt {

    /**
     * Main birthdays screen
     *
     * @param modifier  ui modifier
     * @param viewModel viewModel
     */
    @SuppressLint("FrequentlyChangedStateReadInComposition")
    public static final void BirthdaysScreen(c1.f_2 modifier, CelebrationsViewModel viewModel, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        q0.j_2 composerImpl = composer.r(-269607970);
        c1.f_2 screenModifier;
        // When bit 0 of defaults is set the passed modifier is ignored and c1.f_2.a_2.y is used;
        // the restart block later reuses this resolved value.
        if ((defaults & 1) != 0) {
            screenModifier = c1.f_2.a_2.y;
        } else {
            screenModifier = modifier;
        }
        // The list content and NearEndLoader read this holder through getUiState when they run, so
        // they see the current PaginationState rather than the one present when they were built.
        m1_2 uiState = o_2.h(viewModel.birthdayPagingState, composerImpl);
        composerImpl.e(773894976);
        composerImpl.e(-492369756);
        Object scopeHolder = composerImpl.e0();
        Object empty = Composer.a_2.a;
        // The holder read back is reused; only when it equals the empty marker is a new scope
        // holder built and passed to J0, so one scope carries over between passes.
        if (scopeHolder == empty) {
            kotlinx.coroutines.CoroutineScope contextScope = w0_2.h(composerImpl);
            n0_2 scopeCanceller = new n0_2(contextScope);
            composerImpl.J0(scopeCanceller);
            scopeHolder = scopeCanceller;
        }
        composerImpl.U(false);
        CoroutineScope coroutineScope = ((n0_2) scopeHolder).y;
        composerImpl.U(false);
        composerImpl.e(-492369756);
        Object refreshingHolder = composerImpl.e0();
        // The refreshing flag follows the same reuse pattern and starts at false;
        // PullRefreshAction sets it true and then back to false.
        if (refreshingHolder == empty) {
            refreshingHolder = o_2.v(Boolean.FALSE);
            composerImpl.J0(refreshingHolder);
        }
        composerImpl.U(false);
        m1_2 isRefreshing = (m1_2) refreshingHolder;
        // This list state goes both to the lazy column and to NearEndLoader, so the loader
        // measures the position the user actually scrolled to.
        x0_2 lazyListState = a1_2.D(composerImpl);

        // Starts the pull-to-refresh reload in the composition's coroutine scope
        final class RefreshCallback extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Each pull creates a fresh PullRefreshAction with null completion, capturing the
                // view model and the refreshing flag.
                PullRefreshAction action = new PullRefreshAction(viewModel, isRefreshing, null);
                rt.f_2.b(coroutineScope, null, 0, action, 3);
                return Unit.INSTANCE;
            }

            public RefreshCallback() {
                super(0);
            }
        }
        p_2 pullRefreshState = app.update.AppUtils.rememberPullRefreshState((Boolean) isRefreshing.getValue(), new RefreshCallback(), composerImpl);
        // The first visible index, visible item count and loading flag are passed next to a
        // NearEndLoader with null completion; the loader reads the same values again itself when
        // it runs.
        w0_2.c(
                lazyListState.g(),
                lazyListState.i().b().size(),
                ((PaginationState) uiState.getValue()).isLoading,
                new NearEndLoader(lazyListState, viewModel, uiState, null),
                composerImpl
        );
        // Only the outer box modifier carries pullRefreshState; the lazy column gets a separate
        // modifier built from screenModifier.
        c1.f_2 modifierSwipePull = m0.l_2.a(b2_2.g(b2_2.j(screenModifier)), pullRefreshState);
        composerImpl.e(733328855);
        c0_2 measurePolicy = z.j_2.c(c1.a_2.a_3.a, false, composerImpl);
        composerImpl.e(-1323940314);
        o2.c_2 density = (o2.c_2) composerImpl.v(u1_2.e_4);
        o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(u1_2.k_3);
        s4_2 viewConfiguration = (s4_2) composerImpl.v(u1_2.p_3);
        e_2$a ctor = w1.e_2.a_2.b_4;
        x0.a_2 composable = r_2.b(modifierSwipePull);
        if (!(composerImpl.a_5 instanceof q0.d_2)) {
            o_2.q();
            throw null;
        }
        composerImpl.t();
        if (composerImpl.L) {
            composerImpl.J(ctor);
        } else {
            composerImpl.B();
        }
        composerImpl.x = false;
        j1_2.H(composerImpl, measurePolicy, w1.e_2.a_2.e_4);
        j1_2.H(composerImpl, density, w1.e_2.a_2.d_4);
        j1_2.H(composerImpl, layoutDirection, w1.e_2.a_2.f);
        composable.N(unnamed.d_2.i(composerImpl, viewConfiguration, w1.e_2.a_2.g, composerImpl), composerImpl, 0);
        composerImpl.e(2058660585);

        // Content of the lazy column: one card per celebration, plus a loading item while a page loads
        final class LazyColumnContent extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object receiver) {
                r0_2 listScope = (r0_2) receiver;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                d3<PaginationState> state = (d3) uiState;
                // The list is read once here, so the item count, keys, content types and row
                // bodies all index the same list.
                List<CelebrationItemData> celebrations = getUiState(state).items;
                CelebrationKeyFactory keyFactory = new CelebrationKeyFactory(state);
                listScope.a(
                        celebrations.size(),
                        new ItemContentLambda(keyFactory, celebrations),
                        new ContentTypeLambda(celebrations),
                        x0.b_2.c(-1091073711, new CelebrationItemsLambda(celebrations, viewModel), true)
                );
                if (state.getValue().isLoading) {
                    listScope.b(null, null, DividerItems.dividerItem);
                }
                return Unit.INSTANCE;
            }

            public LazyColumnContent() {
                super(1);
            }
        }
        a0.f_2.a(b2_2.h(screenModifier), lazyListState, w5_2.d(0.0F, 8, 1), false, null, null, null, false,
                new LazyColumnContent(), composerImpl, 384, 248);
        boolean isRefreshing2 = (Boolean) isRefreshing.getValue();
        c1.b_2 alignment = c1.a_2.a_3.b;
        // The indicator reads the same flag and pullRefreshState that the box's modifier was built
        // with.
        m0.g_2.a(isRefreshing2, pullRefreshState, new z.i_2(alignment, false), 0L, 0L, false, composerImpl, 64, 56);
        q0.b2_2 updateScope = unnamed.GroupHelpers.e(composerImpl, false, true, false, false);
        if (updateScope != null) {
            c1.f_2 restartModifier = screenModifier;

            // Recomposes the screen with the same arguments
            final class RestartBlock extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int updatedChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    // Calls back with the resolved modifier, the same view model and defaults, and
                    // changed with bit 0 set through l_2.I; the changed value given to the block
                    // itself is read and discarded.
                    BirthdaysScreen(restartModifier, viewModel, restartComposer, updatedChanged, defaults);
                    return Unit.INSTANCE;
                }

                public RestartBlock() {
                    super(2);
                }
            }
            updateScope.d = new RestartBlock();
        }
    }

    /**
     * Casts the held value on every call and throws ClassCastException if it is not a
     * PaginationState.
     */
    public static final PaginationState getUiState(d3 state) {
        return (PaginationState) state.getValue();
    }
}
