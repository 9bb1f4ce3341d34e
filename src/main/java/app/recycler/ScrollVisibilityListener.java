/*
 * Shows a view only when the list is scrolled past its first item and has items, and hides it
 * otherwise.
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollVisibilityListener extends RecyclerView.OnScrollListener {

    public final View view;

    public ScrollVisibilityListener(View view) {
        this.view = view;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (view == null) {
            return;
        }

        // The list must use a LinearLayoutManager or this cast throws; the position is 0 only
        // while item 0 is fully on screen.
        int firstVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        if (firstVisiblePosition == 0) {
            this.view.setVisibility(View.GONE);
            return;
        }

        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null && adapter.getItemCount() != 0) {
            this.view.setVisibility(View.VISIBLE);
        } else {
            this.view.setVisibility(View.GONE);
        }
    }
}
