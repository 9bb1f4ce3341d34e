/*
 * A vertical RecyclerView divider decoration (orientation 1, DividerItemDecoration.VERTICAL) that
 * changes the offset for later items. The spacing field is compared with each item's adapter
 * position, so it acts as a starting position, not a size. Items at or after that position get a
 * fixed 2-pixel bottom offset, and earlier items keep the divider's own offset.
 */
package app.osiris;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.NoWhenBranchMatchedException;

public final class ItemSpacingDecoration extends DividerItemDecoration {
    /**
     * -1 turns the fixed offset off, so every item uses the divider's offset.
     */
    public final int spacing;

    public ItemSpacingDecoration(final Context context, int spacing) {
        super(context, 1);
        this.spacing = spacing;
    }

    // Items from the given adapter position on get a fixed bottom offset instead of the divider.
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State states) {
        int bottomSpacing2 = 0;
        // For example, with spacing 3, positions 0 to 2 use the divider offset and positions 3 and
        // up get the 2-pixel bottom offset. A view with no adapter position (-1) is below any
        // non-negative spacing, so it keeps the divider offset.
        if (this.spacing != -1 && parent.getChildAdapterPosition(view) >= this.spacing) {
            bottomSpacing2 = 1;
        }
        if (bottomSpacing2 == 1) {
            outRect.set(0, 0, 0, 2);
        } else {
            if (bottomSpacing2 != 0) {
                throw new NoWhenBranchMatchedException();
            }
            super.getItemOffsets(outRect, view, parent, states);
        }
    }
}
