// Adapter: a class R8 merged from several libraries' static helpers; here the project's fragment
// helpers (add or replace a fragment under its tag, on the back stack under the same name when
// asked, with custom animations: enter, exit, pop enter, pop exit, 0 for none; remove the
// fragment of a tag).
package androidx.compose.ui.platform;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentTransactions {
    private FragmentTransactions() {
    }

    /**
     * Adds the fragment over the screen: into its content frame where it has one (where the
     * screens opened from it later go, over it), else over the whole content view.
     */
    public static void addOverlay(FragmentManager manager, Fragment fragment, String tag, boolean addToBackStack, int... animations) {
        commit(begin(manager, animations).add(manager.getHost().onFindViewById(com.valbemex.client.R.id.content_frame) != null ? com.valbemex.client.R.id.content_frame : android.R.id.content, fragment, tag), tag, addToBackStack);
    }

    /** Adds the fragment to the container, over what it shows. */
    public static void showFragment(FragmentManager manager, Fragment fragment, String tag, int containerId, boolean addToBackStack, int... animations) {
        commit(begin(manager, animations).add(containerId, fragment, tag), tag, addToBackStack);
    }

    /** Replaces what the container shows with the fragment. */
    public static void replaceInContainer(FragmentManager manager, Fragment fragment, String tag, int containerId, boolean addToBackStack, int... animations) {
        commit(begin(manager, animations).replace(containerId, fragment, tag), tag, addToBackStack);
    }

    /** Replaces what the container shows with the fragment, without animations. */
    public static void replaceFragment(FragmentManager manager, Fragment fragment, String tag, int containerId, boolean addToBackStack) {
        replaceInContainer(manager, fragment, tag, containerId, addToBackStack);
    }

    /**
     * Removes the fragment shown under the tag (its back stack entry stays, so that a later pop
     * of an entry below it takes the screens above along); at once when immediate, else when the
     * manager next runs its transactions.
     */
    public static void popFragment(FragmentManager manager, String tag, boolean immediate) {
        Fragment fragment = manager == null ? null : manager.findFragmentByTag(tag);
        if (fragment == null) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction().remove(fragment);
        if (immediate) {
            transaction.commitNowAllowingStateLoss();
        } else {
            transaction.commitAllowingStateLoss();
        }
    }

    private static FragmentTransaction begin(FragmentManager manager, int[] animations) {
        FragmentTransaction transaction = manager.beginTransaction();
        if (animations != null && animations.length >= 4) {
            transaction.setCustomAnimations(animations[0], animations[1], animations[2], animations[3]);
        } else if (animations != null && animations.length >= 2) {
            transaction.setCustomAnimations(animations[0], animations[1]);
        }
        return transaction;
    }

    private static void commit(FragmentTransaction transaction, String tag, boolean addToBackStack) {
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }
}
