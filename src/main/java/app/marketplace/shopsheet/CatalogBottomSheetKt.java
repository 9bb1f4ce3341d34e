/*
 * Composes the shop catalog as a modal bottom sheet whose body follows the view model's UI state.
 * shoppingCatalogBottomSheet prepares the sheet state, a scope holder, the shop_all title and a
 * dismiss wrapper, then hands SheetContent to f2_2.a. SheetContent picks loading, menu, error or
 * empty output. In the menu case PrimaryMenuContent and SecondaryMenuContent get the same view
 * model, scope, sheet state and dismiss callback, so every hide action they build targets this one
 * sheet. BottomSheetUpdater lets the composer call the function again with its original arguments.
 */
package app.marketplace.shopsheet;

import androidx.activity.g0_2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.f2_2;

import app.recognition.spec.RecognitionBase;

import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel;

import h1.q0_2;

import kotlinx.coroutines.CoroutineScope;

import app.shop2.ShoppingCatalogScreen;

import q0.n0_2;
import q0.w0_2;

import app.shop.PrimaryScreensData;
import app.shop.ShopMainNavigationUiState;
import app.shop.SecondaryScreenGroup;

import app.shop2.TeamErrorView;

import t.i1_2;
import t.p0_2;

import z.b2_2;

import runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CatalogBottomSheetKt {
    public static final void shoppingCatalogBottomSheet(final Function0<Unit> onDismissBottomSheet, final ShoppingCatalogViewModel shoppingCatalogViewModel, final Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onDismissBottomSheet, "onDismissBottomSheet");
        Intrinsics.checkNotNullParameter(shoppingCatalogViewModel, "shoppingCatalogViewModel");
        // The two e calls before the scope lookup close with the two U(false) after it, and the e
        // before the dismiss cache closes right after it; keep these pairs balanced when moving
        // steps.
        final q0.j_2 startedComposer = (q0.j_2) composer.r(1403068060);
        final SheetState sheetState = f2_2.d(true, startedComposer, 2).getReal();
        startedComposer.e(773894976);
        startedComposer.e(-492369756);
        // A new n0_2 is built and handed to J0 only when e0 returns the Composer.Companion.a
        // marker; otherwise the object e0 returned is reused, and its y field supplies the scope
        // shared by every sheet action.
        Object obj = startedComposer.e0();
        final Object empty = Composer.Companion.a;
        if (obj == empty) {
            final n0_2 canceller = new n0_2(w0_2.h(startedComposer));
            startedComposer.J0(canceller);
            obj = canceller;
        }
        startedComposer.U(false);
        final CoroutineScope scope = ((n0_2) obj).y;
        startedComposer.U(false);
        // Only the primary menu receives this title; the secondary menu gets none.
        final String title = g0_2.D(com.valbemex.client.R.string.shop_all, startedComposer);
        startedComposer.e(1157296644);
        final boolean dismissChanged = startedComposer.I(onDismissBottomSheet);
        Object dismissAction = startedComposer.e0();
        if (dismissChanged || dismissAction == empty) {
            final class DismissAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    onDismissBottomSheet.invoke();
                    return Unit.INSTANCE;
                }

                public DismissAction() {
                    super(0);
                }
            }
            dismissAction = new DismissAction();
            startedComposer.J0(dismissAction);
        }
        startedComposer.U(false);
        final class SheetContent extends Lambda implements Function3 {
            @Override
            public final Object invoke(final Object o2, final Object o3, final Object o4) {
                final ColumnScope columnScope = (ColumnScope) o2;
                final Composer sheetComposer = (Composer) o3;
                int n = ((Number) o4).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
                // When the caller left bits 0xE unset, this composer fills them in: 4 if
                // columnScope changed, 2 if not.
                if ((n & 0xE) == 0x0) {
                    n = (n | (((sheetComposer.changed(columnScope)) ? 4 : 2)));
                }
                // Skips only when bits 0x5B equal 0x12 and the composer allows skipping. For
                // example, an incoming 0x10 with an unchanged columnScope gives 0x12 and can skip,
                // while an incoming 0 gives 2 and the body runs.
                if ((n & 0x5B) == 0x12 && sheetComposer.getSkipping()) {
                    sheetComposer.skipToGroupEnd();
                }
                else {
                    final ShopMainNavigationUiState state = (ShopMainNavigationUiState) l4.b_2.a(shoppingCatalogViewModel.getUiStateFlow(), sheetComposer).getValue();
                    final RecognitionBase screenInformation = state.screenInformation;
                    // The int from u.g_2.c for uiState picks the branch: 0 shows the loading
                    // indicator, 1 the menus, 2 and 3 the team error, and 4 or any other value
                    // draws nothing. Each branch opens and closes its own replaceable group with a
                    // distinct key.
                    switch (u.g_2.c(state.uiState)) {
                        case 0: {
                            sheetComposer.startReplaceableGroup(-1962367856);
                            ShoppingCatalogScreen.LoadingIndicator((q0.i_2) sheetComposer, 0);
                            sheetComposer.endReplaceableGroup();
                            break;
                        }
                        case 1: {
                            sheetComposer.startReplaceableGroup(-1962367764);
                            // Both animated blocks are composed on every run. The first is visible
                            // only while screenInformation is PrimaryScreensData, the second only
                            // while it is SecondaryScreenGroup. Each pairs a mapper that returns
                            // its input unchanged with one, wrapped in i1_2, that returns its
                            // negation.
                            t.e0_2.d(columnScope, screenInformation instanceof PrimaryScreensData, null, p0_2.k(u.k_2.e(400, 0, null, 6), IdentityIntMapper.INSTANCE), p0_2.n(u.k_2.e(400, 0, null, 6), new i1_2(NegatingIntMapper.INSTANCE)), null, x0.b_2.b(sheetComposer, -1780708938, new PrimaryMenuContent(screenInformation, title, shoppingCatalogViewModel, scope, sheetState, onDismissBottomSheet)), sheetComposer, (n & 0xE | 0x180000), 18);
                            t.e0_2.d(columnScope, screenInformation instanceof SecondaryScreenGroup, null, p0_2.k(u.k_2.e(400, 0, null, 6), IntValueMapper.INSTANCE), p0_2.n(u.k_2.e(400, 0, null, 6), new i1_2(NegatingValueMapper.INSTANCE)), null, x0.b_2.b(sheetComposer, 617166495, new SecondaryMenuContent(screenInformation, shoppingCatalogViewModel, scope, sheetState, onDismissBottomSheet)), sheetComposer, (n & 0xE | 0x180000), 18);
                            sheetComposer.endReplaceableGroup();
                            break;
                        }
                        case 2:
                        case 3: {
                            sheetComposer.startReplaceableGroup(-1962363956);
                            TeamErrorView.showTeamError(c1.f_2.a_2.y, (q0.i_2) sheetComposer, 6, 0);
                            sheetComposer.endReplaceableGroup();
                            break;
                        }
                        case 4: {
                            sheetComposer.startReplaceableGroup(-1962363850);
                            sheetComposer.endReplaceableGroup();
                            break;
                        }
                        default: {
                            sheetComposer.startReplaceableGroup(-1962363791);
                            sheetComposer.endReplaceableGroup();
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            public SheetContent() {
                super(3);
            }
        }
        // The sheet gets the cached dismiss wrapper, a modifier from b2_2.f with 1.0F, the sheet
        // state wrapped in f4_2 (the same wrapping the hide actions pass to their steps) and
        // SheetContent.
        f2_2.a((Function0) dismissAction, b2_2.f(Modifier.Companion, 1.0F), new androidx.compose.material3.f4_2(sheetState), q0_2.a, h1.b0_2.e, 0L, 0.0F, 0L, null, x0.b_2.b(startedComposer, -1169442865, new SheetContent()), startedComposer, 805334064, 480);
        // A re-invoker is stored in the d field only when X() returns non-null; it calls this
        // function again with the captured callback and view model.
        final q0.b2_2 scopeUpdate = startedComposer.X();
        if (scopeUpdate != null) {
            final class BottomSheetUpdater extends Lambda implements Function2 {
                @Override
                public final Object invoke(final Object o2, final Object o3) {
                    final Composer updatedComposer = (Composer) o2;
                    final int updatedChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    CatalogBottomSheetKt.shoppingCatalogBottomSheet(onDismissBottomSheet, shoppingCatalogViewModel, updatedComposer, updatedChanged);
                    return Unit.INSTANCE;
                }

                public BottomSheetUpdater() {
                    super(2);
                }
            }
            scopeUpdate.d = new BottomSheetUpdater();
        }
    }
}
