package app.follow.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.osiris.follow.ui.FollowContainerFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Follow list scroll listener that shows the follow shadow once the list is dragged
 * and hides it again when the list is back at the top.
 */
public final class FollowScrollListener extends RecyclerView.OnScrollListener {

    public final FollowContainerFragment fragment;

    public FollowScrollListener(FollowContainerFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Shows the shadow only on a drag while the list is visible and the shadow is hidden, so
        // repeated drags do nothing.
        if (!this.fragment.shadowVisible && newState == RecyclerView.SCROLL_STATE_DRAGGING && recyclerView.getVisibility() == View.VISIBLE) {
            this.fragment.shadowVisible = true;
            this.fragment.updateShadowVisibility();
        } else if (!recyclerView.canScrollVertically(-1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Reached when the list cannot scroll up, that is at the top, and has settled idle.
            this.fragment.shadowVisible = false;
            this.fragment.updateShadowVisibility();
        }
    }
}
