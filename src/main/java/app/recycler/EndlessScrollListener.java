/*
 * Watches a RecyclerView's scrolling and asks the listener for the next page once the end of the
 * list is in view, while toggling an optional empty view. The constructor registers this listener
 * on the list itself, so no separate add call is needed. loading blocks further requests after one
 * fires; nothing here clears it, so the caller must set it back to false once the page arrives for
 * loading to continue.
 */
package app.recycler;

import app.analytics.Logger;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Arrays;

public class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public interface LoadMoreListener {

        void loadMore(final RecyclerView fragment);
    }

    public final LoadMoreListener listener;
    public boolean loading = false;
    public RecyclerView.LayoutManager layoutManager;
    public View emptyView;

    public EndlessScrollListener(LoadMoreListener onLoadMore, RecyclerView recyclerView) {
        this.listener = onLoadMore;
        recyclerView.addOnScrollListener(this);
        this.layoutManager = recyclerView.getLayoutManager();
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Runs before the loading check, so the empty view keeps updating even while a page is
        // loading.
        updateEmptyView(recyclerView);

        if (this.loading) {
            return;
        }

        final boolean scrollup = (dy > 0);
        if (scrollup) {
            // Re-read on each downward scroll so that a layout manager swapped after construction
            // is used.
            this.layoutManager = recyclerView.getLayoutManager();
            final int visibleItemCount = this.layoutManager.getChildCount();
            final int totalItemCount = this.layoutManager.getItemCount();

            int firstVisibleItem = 0;
            if (this.layoutManager instanceof LinearLayoutManager) {
                firstVisibleItem = ((LinearLayoutManager) this.layoutManager).findFirstVisibleItemPosition();
            } else if (this.layoutManager instanceof StaggeredGridLayoutManager) {
                final StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) this.layoutManager;
                int[] firstVisibleItemPositions = manager.findFirstVisibleItemPositions(null);
                // The smallest first-visible position across spans is taken; with spans reporting
                // 12 and 10, 10 is used.
                Arrays.sort(firstVisibleItemPositions);
                firstVisibleItem = firstVisibleItemPositions[0];
            }

            // Fires when the visible window reaches the end: 10 visible from position 40 of 50
            // gives 50 >= 50. Other layout managers keep firstVisibleItem at 0, so they fire only
            // when every item fits on screen.
            if ((visibleItemCount + firstVisibleItem) >= totalItemCount) {
                Logger.logInfoWithTag("d8.e", "load next page with total item: " + totalItemCount);
                this.loading = true;
                if (this.listener != null) {
                    this.listener.loadMore(recyclerView);
                }
            }
        }
    }

    public void updateEmptyView(final RecyclerView recyclerView) {
        if (this.emptyView != null) {
            // The empty view is shown whenever the list can still scroll upward, that is when it
            // is not at the top, and hidden at the top.
            boolean isScrollTop = recyclerView.canScrollVertically(-1);
            this.emptyView.setVisibility(isScrollTop ? View.VISIBLE : View.GONE);
        }
    }
}
