/*
 * Scaffold body lambda that turns the inner padding it receives into a modifier and composes
 * MyTeamNewsfeedScreen with that modifier and the captured view model.
 */
package app.myteam.newsfeed;

import androidx.compose.material3.w5_2;

import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel;

import q0.p1_2;

import z.n1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewsfeedScaffoldContent extends Lambda implements xq.q {
    public final MyTeamViewModel viewModel;

    public NewsfeedScaffoldContent(MyTeamViewModel myTeamViewModel) {
        super(3);
        this.viewModel = myTeamViewModel;
    }

    @Override
    public final Object N(Object o, Object o1, Object o2) {
        n1_2 innerPadding = (n1_2) o;
        q0.i_2 composer = (q0.i_2) o1;
        int changed = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // When bits 0xe of changed are clear, 4 or 2 is added depending on
        // composer.I(innerPadding). The body is skipped only if the result masked by 0x5b is 18
        // and composer.u() is true.
        if ((((changed & 0xe) == 0 ? changed | (composer.I(innerPadding) ? 4 : 2) : changed) & 0x5b) == 18 && composer.u()) {
            composer.y();
        } else {
            p1_2 marker = q0.f0_2.a;
            int modifierMarker = c1.f_2.c_4;
            c1.f_2 paddedModifier = w5_2.A(c1.f_2.a_2.y, innerPadding);
            // Defaults 0 keeps bit 2 clear, so MyTeamNewsfeedScreen uses paddedModifier rather
            // than swapping in its empty modifier.
            MyTeamNewsfeedScreenKt.MyTeamNewsfeedScreen(this.viewModel, paddedModifier, composer, 8, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
