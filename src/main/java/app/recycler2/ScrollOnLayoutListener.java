/*
 * Layout listener that scrolls a RecyclerView to a stored position the next time the view it is
 * attached to lays out. It removes itself on the first callback, so one registration gives exactly
 * one scroll attempt.
 */
package app.recycler2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollOnLayoutListener implements View.OnLayoutChangeListener {
    public final int position;
    public final RecyclerView recyclerView;

    public ScrollOnLayoutListener(int position, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.position = position;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Runs only once, after the next layout pass
        view.removeOnLayoutChangeListener(this);
        // Only a LinearLayoutManager, or a subclass such as GridLayoutManager, gets scrolled. With
        // any other layout manager, or none, the callback only removes itself.
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        LinearLayoutManager linearLayoutManager = null;
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        }
        if (linearLayoutManager != null) {
            linearLayoutManager.scrollToPosition(this.position);
        }
    }
}
