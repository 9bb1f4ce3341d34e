package app.tasks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Closes a fragment screen once the keyboard has had time to hide: the approvals' edit-points
 * (kind 2) and request-more-info (kind 3) screens post it 300 ms after their input is done.
 * Nothing happens when the fragment has left its activity meanwhile.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        Fragment fragment = (Fragment) target;
        if (!fragment.isAdded()) {
            return;
        }
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        fragmentManager.popBackStack();
    }
}
