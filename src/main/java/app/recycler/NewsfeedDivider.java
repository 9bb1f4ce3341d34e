/*
 * Reserves space above the first list item and draws one divider drawable across the list's padded
 * width at the top padding edge. The offset and the drawing both use the drawable's intrinsic
 * height, so the divider fills exactly the gap above item 0 while that item is at the top.
 */
package app.recycler;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;
import androidx.core.content.ContextCompat;

public final class NewsfeedDivider extends RecyclerView.ItemDecoration {

    public final Drawable divider;

    public NewsfeedDivider(FragmentActivity context) {
        this.divider = ContextCompat.getDrawable(context, R.drawable.newsfeed_list_divider);
    }

    /*
     * Only the first item gets space for the divider
     */
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Positions above 0 get no space; 0, and the -1 that detached views report, fall through
        // and get the top offset.
        if (parent.getChildAdapterPosition(view) > 0) {
            return;
        }
        outRect.top = divider.getIntrinsicHeight();
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int top = parent.getPaddingTop();
        // The divider is drawn at the same spot on every frame, whatever the scroll position.
        int bottom = top + divider.getIntrinsicHeight();

        // draw top border
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
    }
}
