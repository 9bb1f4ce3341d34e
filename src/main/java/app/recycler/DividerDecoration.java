package app.recycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerDecoration extends RecyclerView.ItemDecoration {

    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    public Drawable divider;

    public DividerDecoration(Context context) {
        if (context != null) {
            // A null context leaves divider null. Every use below checks for that, so no space is
            // added and nothing is drawn.
            final TypedArray ta = context.obtainStyledAttributes(ATTRS);
            this.divider = ta.getDrawable(0);
            ta.recycle();
        }
    }

    /*
     * 1st and 2nd item don't have divider
     */
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Results 0 and 1 get no offset. Any other result, including negative ones, gets the
        // divider height on top.
        if (parent.getChildAdapterPosition(view) >= 0 && parent.getChildAdapterPosition(view) <= 1) {
            return;
        }
        outRect.top = this.divider != null ? this.divider.getIntrinsicHeight() : outRect.top;
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 1; i < (childCount - 1); i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts below the child's bottom margin. For example, bottom 100, margin
            // 4 and height 2 span 104 to 106.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = this.divider != null ? (top + this.divider.getIntrinsicHeight()) : top;

            if (this.divider != null) {
                // draw divider below the child
                this.divider.setBounds(left, top, right, bottom);
                this.divider.draw(c);
            }
        }
    }
}
