package m0;

import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.ui.Modifier;

/** Adapter: compose material's PullRefreshKt under its minified name: {@link #a} is pullRefresh(state) (enabled). */
public final class l_2 {
    private l_2() {
    }

    public static c1.f_2 a(Modifier modifier, p_2 state) {
        return c1.f_2.of(PullRefreshKt.pullRefresh((Modifier) q0.AdapterRef.unwrap(modifier), state.real, true));
    }
}
