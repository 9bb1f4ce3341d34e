/*
 * Starts the list fragment's postponed enter transition just before the next frame draws, and
 * returning true lets that frame go ahead. It does not unregister itself, so it fires on each
 * pre-draw while attached.
 */
package app.callbacks;

import android.view.ViewTreeObserver;

import com.valbemex.client.activity.approvals.ui.ApprovalItemListFragment;

public final class PreDrawTransitionStarter implements ViewTreeObserver.OnPreDrawListener {
    public final ApprovalItemListFragment fragment;

    public PreDrawTransitionStarter(ApprovalItemListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreDraw() {
        int i2 = ApprovalItemListFragment.initialPage;
        fragment.startPostponedEnterTransition();
        return true;
    }
}
