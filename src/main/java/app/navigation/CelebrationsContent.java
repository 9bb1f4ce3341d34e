/*
 * Destination content for the "axp_celebrations" route built in CelebrationsNavHost. It only
 * null-checks the back-stack entry, then draws CelebrationsScreen with the captured view model and
 * both callbacks.
 */
package app.navigation;

import celebrations.ui.CelebrationsScreenKt;

import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel;

import kotlin.Unit;

import xq.q;

import z.b2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CelebrationsContent extends Lambda implements q {
    public final CelebrationsViewModel viewModel;
    public final xq.a_2<Unit> onBackPressed;
    public final xq.l_2<String, Unit> onFilterSelected;
    public final int changed;

    public CelebrationsContent(CelebrationsViewModel viewModel, xq.a_2<Unit> onBackPressed, xq.l_2<? super String, Unit> onFilterSelected, int changed) {
        super(3);
        this.viewModel = viewModel;
        this.onBackPressed = onBackPressed;
        this.onFilterSelected = (xq.l_2<String, Unit>) onFilterSelected;
        this.changed = changed;
    }

    @Override
    public final Object N(Object p0, Object p1, Object p2) {
        androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) p0;
        q0.i_2 composer = (q0.i_2) p1;
        ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");

        // The modifier is built from c1.f_2.a_2.y, not from any caller modifier, because this
        // class receives none, so a modifier given to CelebrationsNavHost.Screen never reaches
        // this screen.
        c1.f_2 modifier = b2_2.f(c1.f_2.a_2.y, 1.0F);
        // The flags keep positions 10 to 12 of changed in place and move positions 13 to 15 down
        // to 7 to 9. They always set 56, which is positions 3 to 5; changed = 0x2000 gives 128 |
        // 56 = 184.
        CelebrationsScreenKt.CelebrationsScreen(viewModel,
                modifier,
                onBackPressed,
                onFilterSelected, composer, ((changed >> 6) & 896) | 56 | (changed & 7168), 0);
        return Unit.INSTANCE;
    }
}
