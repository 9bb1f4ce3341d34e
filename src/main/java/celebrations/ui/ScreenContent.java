/*
 * Three-argument composable lambda taking padding values, a composer and flags. Unless it skips,
 * it opens a box whose modifier is b2_2.h applied to c1.f_2.a_2.y and then w5_2.A with the
 * padding. Inside the box it provides the navigator through $navProvider and composes a
 * CelebrationsContent built from the same view model, navigator, back callback and flags. The
 * navigator therefore reaches the nested content twice: as a provided value and as a direct
 * argument to CelebrationsNavHost.Screen.
 */
package celebrations.ui;

import androidx.compose.material3.w5_2;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;

import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel;
import com.google.crypto.tink.shaded.protobuf.j1_2;

import androidx.navigation.NavHostController;

import q0.m0_2;
import q0.x1_2;
import q0.y1_2;

import u1.c0_2;

import z.b2_2;
import z.n1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScreenContent extends Lambda implements xq.q {
    public final xq.a_2<kotlin.Unit> $onNavigateBack;
    public final x1_2<NavHostController> $navProvider;
    public final NavHostController $navigator;
    public final int $changed;
    public final CelebrationsViewModel $viewModel;

    public ScreenContent(x1_2<NavHostController> navProvider, NavHostController navigator, CelebrationsViewModel viewModel, xq.a_2<kotlin.Unit> onNavigateBack, int changed) {
        super(3);
        $navProvider = navProvider;
        $navigator = navigator;
        $viewModel = viewModel;
        $onNavigateBack = onNavigateBack;
        $changed = changed;
    }

    @Override
    public final Object N(Object obj, Object obj2, Object obj3) {
        n1_2 paddingValues = (n1_2) obj;
        q0.i_2 composer = (q0.i_2) obj2;
        int flags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // The padding bits are worked out inline and never stored in flags. With bits 1–3 empty,
        // I(paddingValues) adds 4 or 2, and the result masked by 0x5b must be 18 with u() true to
        // skip. For example flags 16 with unchanged padding give 18.
        if ((((flags & 0xe) == 0 ? flags | (composer.I(paddingValues) ? 4 : 2) : flags) & 0x5b) == 18 && composer.u()) {
            composer.y();
        } else {
            c1.f_2 boxModifier = w5_2.A(b2_2.h(c1.f_2.a_2.y), paddingValues);
            composer.e(733328855);
            c0_2 boxPolicy = z.j_2.c(c1.a_2.a_3.a, false, composer);
            composer.e(-1323940314);
            o2.c_2 density = (o2.c_2) composer.v(u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) composer.v(u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) composer.v(u1_2.p_3);
            w1.e_2.w.getClass();
            e_2$a nodeFactory = w1.e_2.a_2.b_4;
            x0.a_2 boxContent = u1.r_2.b(boxModifier);
            // The object from composer.x() must be a q0.d_2; otherwise o_2.q() runs and null is
            // thrown before any node is opened.
            if (!(composer.x() instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.J(nodeFactory);
            } else {
                composer.B();
            }
            composer.w();
            j1_2.H(composer, boxPolicy, w1.e_2.a_2.e_4);
            j1_2.H(composer, density, w1.e_2.a_2.d_4);
            j1_2.H(composer, layoutDirection, w1.e_2.a_2.f);
            j0.c_2.d(0, boxContent, unnamed.d_2.i(composer, viewConfiguration, w1.e_2.a_2.g, composer), composer, 2058660585);
            // Provide the navigator to the nested content
            y1_2[] provides = new y1_2[1];
            // The array holds exactly one entry, the navigator bound through $navProvider.b, which
            // m0_2.a pairs with the wrapped CelebrationsContent.
            provides[0] = $navProvider.b($navigator);
            m0_2.a(provides, x0.b_2.b(composer, -990291223, new CelebrationsContent($viewModel, $navigator, $onNavigateBack, $changed)),
                    composer, 56);
            // G, H, G, G run only after the provided content returns, so anything more placed in
            // the box must come before them.
            composer.G();
            composer.H();
            composer.G();
            composer.G();
        }
        return kotlin.Unit.INSTANCE;
    }
}
