/*
 * Shows the sort options in a bottom sheet. It gets a sheet state from f2_2.d, keeps one coroutine
 * scope across passes, sends the sort-opened analytics event once, and passes a cached dismiss
 * wrapper plus SheetContent to f2_2.a. SheetContent calls SortBottomSheet with the localized title
 * and the options, using SortLaunchAction for close and SortSelectionHandler for picks. Both share
 * sheetState, scope and onDismissBottomSheet, so each starts a sheet effect in scope and may then
 * call onDismissBottomSheet. RestartGroup lets the function run again with the same arguments.
 */
package marketplace.sort.coroutines;

import app.analytics4.Ampli;
import app.analytics4.Analytics;
import app.analytics4.SortDropdownOpenedEvent;

import androidx.activity.g0_2;
import androidx.compose.material3.f2_2;
import androidx.compose.material3.f4_2;

import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel;

import h1.b0_2;

import java.util.List;

import kotlin.Unit;

import app.osiris.OsirisUiUtils;

import q0.b2_2;
import q0.f0_2;
import q0.i_2$a_2$a;
import q0.n0_2;
import q0.p1_2;
import q0.w0_2;

import kotlinx.coroutines.CoroutineScope;

import app.shop.ShopBodyUiState;
import app.shop.SortOption;

import xq.q;

import z.t_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShoppingSortSheetKt {
    public static final void ShoppingSortSheet(xq.a_2<Unit> onDismissBottomSheet, List<? extends SortOption> data,
            ShopBodyUiState sortResultValue, ShoppingCatalogViewModel shoppingCatalogViewModel, q0.i_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(onDismissBottomSheet, "onDismissBottomSheet");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(sortResultValue, "sortResultValue");
        Intrinsics.checkNotNullParameter(shoppingCatalogViewModel, "shoppingCatalogViewModel");
        // Every later call in this pass goes through the q0.j_2 returned here, and each e(key)
        // that follows is closed by one U(false) further down.
        q0.j_2 restartComposer = composer.r(1873535070);
        f4_2 sheetState = f2_2.d(true, restartComposer, 2);
        restartComposer.e(773894976);
        restartComposer.e(-492369756);
        Object scopeHolder = restartComposer.e0();
        i_2$a_2$a empty = q0.i_2.a_2.a;
        // The scope holder is built only when e0() yields the sentinel a: the new n0_2 wraps the
        // scope from w0_2.h and is handed to J0. Later passes read that stored holder back, so
        // they reuse the same holder and its scope.
        if (scopeHolder == empty) {
            kotlinx.coroutines.CoroutineScope context = w0_2.h(restartComposer);
            n0_2 holder = new n0_2(context);
            restartComposer.J0(holder);
            scopeHolder = holder;
        }
        restartComposer.U(false);
        CoroutineScope scope = ((n0_2) scopeHolder).y;
        restartComposer.U(false);
        String title = g0_2.D(com.valbemex.client.R.string.shop_sort, restartComposer);
        // Reports that the sort menu was opened.
        Ampli ampli = Analytics.ampli;
        // The platform label depends only on isNewAppBarEnabled. The event is sent once, when
        // this function first enters the composition, and not again on recomposition.
        String platform = OsirisUiUtils.isNewAppBarEnabled() ? "Partner (Android)" : "PFA (Android)";
        restartComposer.e(-492369756);
        Object openedHolder = restartComposer.e0();
        // The check tests only for the sentinel; Boolean.TRUE is stored as a marker, and its value
        // is never read.
        if (openedHolder == empty) {
            ampli.getClass();
            Ampli.track(ampli, new SortDropdownOpenedEvent(platform));
            restartComposer.J0(Boolean.TRUE);
        }
        restartComposer.U(false);
        restartComposer.e(1157296644);
        boolean dismissChanged = restartComposer.I(onDismissBottomSheet);
        Object onDismiss = restartComposer.e0();
        if (dismissChanged || onDismiss == empty) {
            final class DismissHandler extends Lambda implements xq.a_2 {
                @Override
                public final Object D() {
                    onDismissBottomSheet.D();
                    return Unit.INSTANCE;
                }

                public DismissHandler() {
                    super(0);
                }
            }
            onDismiss = new DismissHandler();
            restartComposer.J0(onDismiss);
        }
        restartComposer.U(false);
        final class SheetContent extends Lambda implements q {
            @Override
            public final Object N(Object o2, Object o3, Object o4) {
                t_2 sheetScope = (t_2) o2;
                q0.i_2 contentComposer = (q0.i_2) o3;
                int contentChanged = ((Number) o4).intValue();
                Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
                // Worked case: contentChanged 16 gives 16 & 0x51 = 16, so when u() is true y()
                // runs and SortBottomSheet is not called; 17 gives 17, and the sheet body is
                // emitted.
                if ((contentChanged & 0x51) == 16 && contentComposer.u()) {
                    contentComposer.y();
                } else {
                    p1_2 localValue = f0_2.a;
                    String sheetTitle = title;
                    List<? extends SortOption> options = data;
                    int modifierField = c1.f_2.c_4;
                    c1.f_2.a_2 modifier = c1.f_2.a_2.y;
                    CoroutineScope coroutineScope = scope;
                    f4_2 state = sheetState;
                    xq.a_2<Unit> dismiss = onDismissBottomSheet;
                    // Close and item picks get fresh lambdas on each content pass. Both capture
                    // the same sheetState, scope and onDismissBottomSheet, so either path ends in
                    // a sheet effect in scope followed by a possible dismiss.
                    SortLaunchAction onClose = new SortLaunchAction(state, dismiss, coroutineScope);
                    ShoppingCatalogViewModel model = shoppingCatalogViewModel;
                    ShopBodyUiState value = sortResultValue;
                    // The flag 448 reaches SortBottomSheet as its changed value, and
                    // SortBottomSheet forwards it to Toolbar, the list and SortItemsRenderer.
                    SortBottomSheetKt.SortBottomSheet(sheetTitle, options, modifier, onClose,
                            new SortSelectionHandler(model, value, coroutineScope, state, dismiss), contentComposer, 448);
                }
                return Unit.INSTANCE;
            }

            public SheetContent() {
                super(3);
            }
        }
        // The cached dismiss wrapper and sheetState go to f2_2.a, with SheetContent wrapped by
        // x0.b_2.b under key 1409257425.
        f2_2.a((xq.a_2) onDismiss, null, sheetState, null, b0_2.e, 0L, 0.0F, 0L, null,
                x0.b_2.b(restartComposer, 1409257425, new SheetContent()), restartComposer, 805330944, 490);
        b2_2 scopeUpdate = restartComposer.X();
        if (scopeUpdate != null) {
            final class RestartGroup extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object o2, Object o3) {
                    q0.i_2 nextComposer = (q0.i_2) o2;
                    ((Number) o3).intValue();
                    ShoppingSortSheetKt.ShoppingSortSheet(onDismissBottomSheet, data, sortResultValue,
                            shoppingCatalogViewModel, nextComposer, androidx.appcompat.widget.l_2.I(changed | 1));
                    return Unit.INSTANCE;
                }

                public RestartGroup() {
                    super(2);
                }
            }
            // Only a non-null b2_2 from X() gets the restart lambda. That lambda calls this
            // function again with the four captured arguments, a new composer, and changed with
            // bit 0 set before l_2.I.
            scopeUpdate.d = new RestartGroup();
        }
    }
}
