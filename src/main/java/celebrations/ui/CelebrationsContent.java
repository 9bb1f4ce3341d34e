/*
 * Two-argument composable lambda that holds a view model, a navigator, a back callback and the
 * caller's flags. Unless it skips, it calls CelebrationsNavHost.Screen with these, the fallback
 * modifier c1.f_2.a_2.y and a FilterSelectedHandler around the same view model. ScreenContent
 * creates it inside its box.
 */
package celebrations.ui;

import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel;

import app.navigation.CelebrationsNavHost;

import androidx.navigation.NavHostController;

import q0.f0_2;
import q0.p1_2;
import kotlin.jvm.internal.Lambda;

public final class CelebrationsContent extends Lambda implements xq.p_2 {
    public final xq.a_2<kotlin.Unit> $onNavigateBack;
    public final NavHostController $navigator;
    public final int $changed;
    public final CelebrationsViewModel $viewModel;

    public CelebrationsContent(CelebrationsViewModel viewModel, NavHostController navigator, xq.a_2<kotlin.Unit> onNavigateBack, int changed) {
        super(2);
        $viewModel = viewModel;
        $navigator = navigator;
        $onNavigateBack = onNavigateBack;
        $changed = changed;
    }

    @Override
    public final Object r0(Object obj, Object obj2) {
        q0.i_2 composer = (q0.i_2) obj;
        // Skips only when the flags masked by 0xb equal 2 and u() is true; for example 3 never
        // skips.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.u()) {
            composer.y();
        } else {
            p1_2 recomposeScope = f0_2.a;
            CelebrationsViewModel viewModel = $viewModel;
            NavHostController navigator = $navigator;
            int modifierFlag = c1.f_2.c_4;
            // A new FilterSelectedHandler is made on every pass. $changed << 9 & 0xe000 moves bits
            // 4–6 to bits 13–15, so 0x30 becomes 0x6000; 0x1c8 is always added.
            CelebrationsNavHost.Screen(viewModel, navigator, c1.f_2.a_2.y, new FilterSelectedHandler(viewModel), $onNavigateBack, composer,
                    $changed << 9 & 0xe000 | 0x1c8, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
