package app.recycler;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fills the gap left by removed rows, in the style's background colour, while
 * getItemAnimator().f() is true.
 */
public final class GapBackgroundDecoration extends RecyclerView.ItemDecoration {

    public final DeletedItemStyle style;
    public boolean initialized;
    public ColorDrawable background;

    public GapBackgroundDecoration(DeletedItemStyle style) {
        this.style = style;
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The drawable is built on the first draw only. The item animator must be non-null below.
        if (!initialized) {
            background = new ColorDrawable(this.style.backgroundColor);
            initialized = true;
        }
        if (parent.getItemAnimator().isRunning()) {
            int left = 0;
            int right = parent.getWidth();

            int top = 0;
            int bottom = 0;

            int childCount = parent.getLayoutManager().getChildCount();
            View lastViewComingDown = null;
            View firstViewComingUp = null;

            // this is to determine the first child just below the removed items, as well as
            // the last child just above the removed items.
            for (int i = 0; i < childCount; i++) {
                View child = parent.getLayoutManager().getChildAt(i);
                // A view with negative translation overwrites the upper edge, so the last one
                // wins. The first view with positive translation becomes the lower edge. Views at
                // 0 are ignored.
                if (child.getTranslationY() < 0) {
                    // find the view just above the last element
                    lastViewComingDown = child;
                } else if (child.getTranslationY() > 0) {
                    // find the view just below the last element
                    if (firstViewComingUp == null) {
                        firstViewComingUp = child;
                    }
                }
            }

            // For example, an upper view with bottom 500 and translation -100 gives top 400. A
            // lower view with top 500 and translation 150 gives bottom 650.
            if (lastViewComingDown != null && firstViewComingUp != null) {
                // views moving down and up exist
                top = lastViewComingDown.getBottom() + (int) lastViewComingDown.getTranslationY();
                bottom = firstViewComingUp.getTop() + (int) firstViewComingUp.getTranslationY();
            } else if (lastViewComingDown != null) {
                // views moving down to fill the last removed one
                top = lastViewComingDown.getBottom() + (int) lastViewComingDown.getTranslationY();
                bottom = lastViewComingDown.getBottom();
            } else if (firstViewComingUp != null) {
                // views moving up to fill the last removed one
                top = firstViewComingUp.getTop();
                bottom = firstViewComingUp.getTop() + (int) firstViewComingUp.getTranslationY();
            }

            // draw the background at the in-between space
            background.setBounds(left, top, right, bottom);
            background.draw(c);
        }
    }
}
