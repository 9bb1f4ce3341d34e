/*
 * Composes the anniversaries tab: a paginated list of anniversary cards with pull-to-refresh, fed
 * by CelebrationsViewModel. uiStateHolder holds the current PaginationState. LazyColumnContent
 * turns its items into keyed rows drawn by AnniversaryItemContent, and appends
 * ComposableSingletons.loadingItem while isLoading is true. A remembered coroutine scope and a
 * remembered isRefreshing flag are reused across calls. Pulling runs RefreshAction, which launches
 * RefreshCoroutine in that scope. LoadMoreEffect goes to w0_2.c together with the list's g()
 * index, its visible item count and isLoading, and asks the view model for the next page near the
 * end.
 */
package anniversaries;

import a0.a1_2;
import a0.r0_2;
import a0.x0_2;

import android.annotation.SuppressLint;

import androidx.compose.material3.w5_2;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;
import androidx.lifecycle.o_2;

import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel;
import com.google.crypto.tink.shaded.protobuf.j1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import m0.p_2;

import q0.d3;
import q0.i_2;
import q0.i_2$a_2$a;
import q0.m1_2;
import q0.n0_2;
import q0.w0_2;

import u1.c0_2;
import u1.r_2;

import z.b2_2;

import app.update.AppUtils;

import celebration.CelebrationItemData;

import celebrations.PaginationState;

public final class AnniversariesScreenKt {

    @SuppressLint({"FrequentlyChangedStateReadInComposition"})
    public static final void AnniversariesScreen(
            c1.f_2 modifier,
            final CelebrationsViewModel viewModel,
            i_2 composer,
            final int changed,
            final int defaults) {
        c1.f_2 fillMaxSize;

        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        q0.j_2 composerImpl = composer.r(-264056970);
        // Bit 0 of defaults marks modifier as omitted: with defaults = 1 the passed modifier is
        // ignored and c1.f_2.a_2.y is used; with defaults = 0 it is kept.
        if ((defaults & 1) != 0) {
            fillMaxSize = c1.f_2.a_2.y;
        } else {
            fillMaxSize = modifier;
        }
        // The load-more effect, the list builder and the row keys all read this one holder, so
        // they see the same PaginationState value.
        final m1_2 uiStateHolder = o_2.h(viewModel.awardsPagingState, composerImpl);
        composerImpl.e(773894976);
        composerImpl.e(-492369756);
        Object remembered = composerImpl.e0();
        i_2$a_2$a empty = i_2.a_2.a;
        // A new n0_2 around a fresh scope is built only when e0() returns the shared i_2.a_2.a
        // value. Otherwise the object e0() returned is reused, so RefreshAction keeps launching
        // into the same scope.
        if (remembered == empty) {
            kotlinx.coroutines.CoroutineScope compositionScope = w0_2.h(composerImpl);
            n0_2 coroutineHolder = new n0_2(compositionScope);
            composerImpl.J0(coroutineHolder);
            remembered = coroutineHolder;
        }
        composerImpl.U(false);
        final CoroutineScope coroutineScope = ((n0_2) remembered).y;
        composerImpl.U(false);
        composerImpl.e(-492369756);
        Object rememberedRefreshing = composerImpl.e0();
        // The refreshing flag follows the same pattern: a new flag starting at false is made only
        // when no earlier object came back from e0().
        if (rememberedRefreshing == empty) {
            rememberedRefreshing = o_2.v(Boolean.FALSE);
            composerImpl.J0(rememberedRefreshing);
        }
        composerImpl.U(false);
        final m1_2 isRefreshing = (m1_2) rememberedRefreshing;
        x0_2 state = a1_2.D(composerImpl);

        // Each pull builds a new RefreshCoroutine over viewModel and isRefreshing and hands it to
        // rt.f_2.b with the remembered coroutineScope.
        final class RefreshAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                RefreshCoroutine refresh = new RefreshCoroutine(viewModel, isRefreshing, null);
                rt.f_2.b(coroutineScope, null, 0, refresh, 3);
                return Unit.INSTANCE;
            }

            public RefreshAction() {
                super(0);
            }
        }
        Function0 refreshCallback = new RefreshAction();
        p_2 pullRefreshState = AppUtils.rememberPullRefreshState(
                (Boolean) isRefreshing.getValue(), refreshCallback, composerImpl);

        // The first three arguments are read from the same list state and holder that
        // LoadMoreEffect checks when it runs.
        w0_2.c(state.g(), state.i().b().size(), ((PaginationState) uiStateHolder.getValue()).isLoading,
                new LoadMoreEffect(state, viewModel, uiStateHolder, null), composerImpl);

        // The box modifier combines fillMaxSize with pullRefreshState through m0.l_2.a; both the
        // list and the indicator below are placed in this box.
        c1.f_2 modifierPullRefresh = m0.l_2.a(b2_2.g(b2_2.j(fillMaxSize)), pullRefreshState);
        composerImpl.e(733328855);

        c0_2 boxMeasurePolicy = z.j_2.c(c1.a_2.a_3.a, false, composerImpl);
        composerImpl.e(-1323940314);
        o2.c_2 density = (o2.c_2) composerImpl.v(u1_2.e_4);
        o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(u1_2.k_3);
        s4_2 viewConfiguration = (s4_2) composerImpl.v(u1_2.p_3);
        e_2$a constructor = w1.e_2.a_2.b_4;
        x0.a_2 content = r_2.b(modifierPullRefresh);
        if (!(composerImpl.a_5 instanceof q0.d_2)) {
            o_2.q();
            throw null;
        }
        composerImpl.t();
        if (composerImpl.L) {
            composerImpl.J(constructor);
        } else {
            composerImpl.B();
        }
        composerImpl.x = false;

        j1_2.H(composerImpl, boxMeasurePolicy, w1.e_2.a_2.e_4);
        j1_2.H(composerImpl, density, w1.e_2.a_2.d_4);
        j1_2.H(composerImpl, layoutDirection, w1.e_2.a_2.f);
        unnamed.f_2.c(0, content, unnamed.d_2.i(composerImpl, viewConfiguration, w1.e_2.a_2.g, composerImpl),
                composerImpl, 2058660585);

        // Reads uiStateHolder afresh each time it runs, so the row count, keys and row content all
        // come from one items list. Keys are "index_userId" strings built through ItemsIndexer and
        // AnniversaryKeyFunction; for example, the third row for userId 42 gets "2_42".
        final class LazyColumnContent extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object scopeObj) {
                r0_2 scope = (r0_2) scopeObj;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                d3<PaginationState> typedState = (d3) uiStateHolder;
                List<CelebrationItemData> items = unwrapState(typedState).items;
                AnniversaryKeyFunction keyFunction = new AnniversaryKeyFunction(typedState);
                scope.a(items.size(), new ItemsIndexer(keyFunction, items), new ItemContentTypeProvider(items),
                        x0.b_2.c(-1091073711, new AnniversaryItemContent(items, viewModel), true));
                // The loading row comes after every item row, only while isLoading is true, and it
                // uses the shared loadingItem content.
                if (typedState.getValue().isLoading) {
                    scope.b(null, null, ComposableSingletons.loadingItem);
                }
                return Unit.INSTANCE;
            }

            public LazyColumnContent() {
                super(1);
            }
        }
        Function1 builder = new LazyColumnContent();

        a0.f_2.a(b2_2.g(b2_2.i(fillMaxSize, 1.0F)), state, w5_2.d(0.0F, 8, 1), false, null, null, null, false,
                builder, composerImpl, 384, 248);

        boolean booleanValue = (Boolean) isRefreshing.getValue();
        c1.b_2 center = c1.a_2.a_3.b;
        m0.g_2.a(booleanValue, pullRefreshState, new z.i_2(center, false), 0L, 0L, false, composerImpl, 64, 56);
        q0.b2_2 endRestartGroup = unnamed.h_2.e(composerImpl, false, true, false, false);
        // When endRestartGroup is non-null, its d field gets a lambda that calls
        // AnniversariesScreen again. defaults is passed unchanged, so if bit 0 was set the restart
        // again uses c1.f_2.a_2.y.
        if (endRestartGroup != null) {
            final c1.f_2 modifier2 = fillMaxSize;
            final class RecomposeAction extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    i_2 restartComposer = (i_2) composerObj;
                    ((Number) changedObj).intValue();
                    // changed is ORed with 1 and passed through l_2.I; the incoming changedObj
                    // value is read but not used.
                    int iUpdateChangedFlags = androidx.appcompat.widget.l_2.I(changed | 1);
                    AnniversariesScreen(modifier2, viewModel, restartComposer, iUpdateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }

                public RecomposeAction() {
                    super(2);
                }
            }
            endRestartGroup.d = new RecomposeAction();
        }
    }

    /**
     * Casts the holder's current value, so a value of any other type throws ClassCastException;
     * LoadMoreEffect and LazyColumnContent both use it.
     */
    public static final PaginationState unwrapState(d3 uiState) {
        return (PaginationState) uiState.getValue();
    }

}
