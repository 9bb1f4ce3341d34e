// Adapter: a class R8 merged from several libraries' static helpers; here the project's fragment
// helpers (add or replace a fragment under its tag, on the back stack under the same name when
// asked, with custom animations: enter, exit, pop enter, pop exit, 0 for none; pop the entry
// of a tag).
package androidx.compose.ui.platform;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentTransactions {
    private FragmentTransactions() {
    }

    /** Adds the fragment over the whole content view. */
    public static void addOverlay(FragmentManager manager, Fragment fragment, String tag, boolean addToBackStack, int... animations) {
        commit(begin(manager, animations).add(android.R.id.content, fragment, tag), tag, addToBackStack);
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
     * Pops the back stack down to and including the entry named by the tag (fragments added here
     * are put on the back stack under their tag); at once when immediate, else when the manager
     * next runs its transactions.
     */
    public static void popFragment(FragmentManager manager, String tag, boolean immediate) {
        if (manager == null) {
            return;
        }
        if (immediate) {
            manager.popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            manager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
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
