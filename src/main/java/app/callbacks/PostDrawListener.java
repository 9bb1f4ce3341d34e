/*
 * Starts the fragment's postponed enter transition when its view tree is about to draw.
 */
package app.callbacks;

import android.view.ViewTreeObserver;

import com.valbemex.client.activity.approvals.ui.ApprovalItemDetailsFragment;

public final class PostDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ApprovalItemDetailsFragment fragment;

    @Override
    public final boolean onPreDraw() {
        String str = ApprovalItemDetailsFragment.listTitle;
        fragment.startPostponedEnterTransition();
        // Returning true lets the pending frame draw.
        return true;
    }

    public PostDrawListener(ApprovalItemDetailsFragment approvalItemDetailsFragment) {
        this.fragment = approvalItemDetailsFragment;
    }
}
