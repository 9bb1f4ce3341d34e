/*
 * Keeps accessibility on the topmost child fragment of a fragment. Each time the child back stack
 * changes, every child that has a view is hidden, and the last one in the child manager's list is
 * then exposed again.
 */
package app.activity.callbacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valbemex.client.activity.BaseFragment;

public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
    public final BaseFragment fragment;

    public BackStackChangeListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        int defaultValue = BaseFragment.DEFAULT_VALUE;
        // Hide every child from accessibility, then expose only the last one that has a view
        Fragment lastFragment = null;
        for (Fragment fragment : this.fragment.getChildFragmentManager().getFragments()) {
            if (fragment.getView() != null) {
                // 4 is IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, which hides the view and
                // its whole subtree; children without a view are skipped and never count as the
                // last one.
                fragment.getView().setImportantForAccessibility(4);
                lastFragment = fragment;
            }
        }
        if (lastFragment != null) {
            // 1 is IMPORTANT_FOR_ACCESSIBILITY_YES; when no child has a view, nothing is exposed.
            lastFragment.getView().setImportantForAccessibility(1);
        }
    }
}
