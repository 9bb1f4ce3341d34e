// Adapter: a class R8 merged from several libraries' static helpers. f is the project's
// fragment helper: add a fragment over the content view under its tag, on the back stack under
// the same name when asked (BaseActivity.getTopFragment finds the top fragment by that name); h
// does the same with custom animations (enter, exit[, pop enter, pop exit]); v replaces what the
// content view shows instead of adding over it. g adds into a given container view, u replaces what a
// given container shows (with optional animations).
package androidx.compose.ui.platform;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class r2_2 {
    private r2_2() {
    }

    public static void f(FragmentManager fragmentManager, Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(android.R.id.content, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    public static void h(FragmentManager fragmentManager, Fragment fragment, String tag, boolean addToBackStack,
                         int[] animations) {
        commit(fragmentManager, fragment, tag, addToBackStack, animations, false);
    }

    public static void v(FragmentManager fragmentManager, Fragment fragment, String tag, boolean addToBackStack,
                         int[] animations) {
        commit(fragmentManager, fragment, tag, addToBackStack, animations, true);
    }

    private static void commit(FragmentManager fragmentManager, Fragment fragment, String tag, boolean addToBackStack,
                               int[] animations, boolean replace) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (animations != null && animations.length >= 4) {
            transaction.setCustomAnimations(animations[0], animations[1], animations[2], animations[3]);
        } else if (animations != null && animations.length >= 2) {
            transaction.setCustomAnimations(animations[0], animations[1]);
        }
        if (replace) {
            transaction.replace(android.R.id.content, fragment, tag);
        } else {
            transaction.add(android.R.id.content, fragment, tag);
        }
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    public static void g(FragmentManager fragmentManager, Fragment fragment, String tag, int containerId,
                         boolean addToBackStack) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    public static void u(FragmentManager fragmentManager, Fragment fragment, String tag, int containerId,
                         boolean addToBackStack, int[] animations) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (animations != null && animations.length >= 4) {
            transaction.setCustomAnimations(animations[0], animations[1], animations[2], animations[3]);
        } else if (animations != null && animations.length >= 2) {
            transaction.setCustomAnimations(animations[0], animations[1]);
        }
        transaction.replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }
}
