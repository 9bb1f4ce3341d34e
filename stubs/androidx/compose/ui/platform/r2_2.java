// Adapter: a class R8 merged from several libraries' static helpers; here the project's fragment
// helpers under their minified names, handing on to FragmentTransactions. f adds a fragment over
// the content view under its tag, on the back stack under the same name when asked
// (BaseActivity.getTopFragment finds the top fragment by that name); h does the same with custom
// animations (enter, exit[, pop enter, pop exit]); v replaces what the screen's content frame (where it
// has one, else the content view) shows instead of adding over it. g adds into a given container view, on the
// back stack as the primary navigation fragment, so that a back press pops it (e adds with custom animations), u
// replaces what a given container shows; j pops the back stack entry of a tag (at once when asked).
// c is Compose geometry's Size(width, height) as its packed long (width the high 32 bits).
// t is foundation's Modifier.offset(offset: Density.() -> IntOffset), the block given the density as o2.c_2 and
// giving back the IntOffset boxed (o2.h_2).
// q is the in-app guide SDK's style mapper (a stand-in, the SDK can't be had): its reply to its style model.
package androidx.compose.ui.platform;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class r2_2 {
    private r2_2() {
    }

    public static void f(FragmentManager fragmentManager, Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransactions.addOverlay(fragmentManager, fragment, tag, addToBackStack);
    }

    public static void h(FragmentManager fragmentManager, Fragment fragment, String tag, boolean addToBackStack,
                         int[] animations) {
        FragmentTransactions.addOverlay(fragmentManager, fragment, tag, addToBackStack, animations);
    }

    public static void v(FragmentManager fragmentManager, Fragment fragment, String tag, boolean addToBackStack,
                         int[] animations) {
        FragmentTransactions.replaceInContainer(fragmentManager, fragment, tag,
                fragmentManager.getHost().onFindViewById(com.valbemex.client.R.id.content_frame) != null
                        ? com.valbemex.client.R.id.content_frame : android.R.id.content, addToBackStack, animations);
    }

    public static void g(FragmentManager fragmentManager, Fragment fragment, String tag, int containerId,
                         boolean addToBackStack) {
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction().add(containerId, fragment, tag);
        if (addToBackStack) {
            // Over a navigation host, a back press then pops this fragment, not the host's screens.
            transaction.setPrimaryNavigationFragment(fragment).addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    public static void e(FragmentManager fragmentManager, Fragment fragment, String tag, int containerId,
                         boolean addToBackStack, int[] animations) {
        FragmentTransactions.showFragment(fragmentManager, fragment, tag, containerId, addToBackStack, animations);
    }

    public static void j(FragmentManager fragmentManager, String tag, boolean immediate) {
        FragmentTransactions.popFragment(fragmentManager, tag, immediate);
    }

    public static void u(FragmentManager fragmentManager, Fragment fragment, String tag, int containerId,
                         boolean addToBackStack, int[] animations) {
        FragmentTransactions.replaceInContainer(fragmentManager, fragment, tag, containerId, addToBackStack, animations);
    }

    public static style.ImageStyle q(com.seldevel.data.remote.response.styling.StyleResponse style) {
        return style == null ? null : new style.ImageStyle(style);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static c1.f_2 t(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 offset) {
        return c1.f_2.of(androidx.compose.foundation.layout.OffsetKt.offset(modifier,
                density -> (androidx.compose.ui.unit.IntOffset) q0.AdapterRef.unwrap(offset.invoke(o2.Refs.density(density)))));
    }

    public static long c(float width, float height) {
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }
}
