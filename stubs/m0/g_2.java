package m0;

import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.runtime.Composer;

import j0.MangledCall;

import static q0.AdapterRef.unwrap;

/**
 * Adapter: compose material's PullRefreshIndicatorKt under its minified name: {@link #a} is
 * PullRefreshIndicator(refreshing, state, modifier, backgroundColor, contentColor, scale), colours as
 * raw longs, with the compiled changed and default masks. The library's own compiled function, whose
 * name Java cannot write, applies the defaults for the bits set in the mask.
 */
public final class g_2 {
    // (6 arguments, the composer, the changed flags, the default mask)
    private static final MangledCall indicator = new MangledCall(PullRefreshIndicatorKt.class, "PullRefreshIndicator", 9);

    private g_2() {
    }

    public static void a(boolean refreshing, p_2 state, c1.f_2 modifier, long backgroundColor, long contentColor,
            boolean scale, Composer composer, int changed, int defaults) {
        indicator.call(null, refreshing, state.real, unwrap(modifier), backgroundColor, contentColor, scale, composer,
                changed, defaults);
    }
}
