package settings.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valbemex.client.osiris.settings.ui.SecurityFragment;

/**
 * A [FragmentManager.OnBackStackChangedListener] that checks the top of the parent back stack and, when a
 * SecurityFragment is on top, refreshes the state of the switches of the given fragment.
 */
public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
    public final SecurityFragment fragment;

    @Override
    public final void onBackStackChanged() {
        SecurityFragment fragment = this.fragment;
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        // Only a positive value leads to a lookup. It is decremented before indexing d_4, e.g. 3
        // reads entry 2.
        int entryIndex = parentFragmentManager.getBackStackEntryCount();
        Fragment currentFragment;
        if (entryIndex > 0) {
            entryIndex--;
            // Lookup is by the entry's name, so an entry without a matching fragment gives null
            // and nothing is refreshed.
            currentFragment = parentFragmentManager.findFragmentByTag(
                    parentFragmentManager.getBackStackEntryAt(entryIndex).getName());
        } else {
            currentFragment = null;
        }
        if (currentFragment != null && currentFragment instanceof SecurityFragment) {
            // Refreshes the listener's own fragment, not the fragment found on top.
            fragment.updateSwitchStates();
        }
    }

    public BackStackChangeListener(SecurityFragment fragment) {
        this.fragment = fragment;
    }
}
