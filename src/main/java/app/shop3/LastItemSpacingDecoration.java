/*
 * RecyclerView decoration that adds bottom space only under the adapter's last item, sized from a
 * dimension resource read once at construction.
 */
package app.shop3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;

public final class LastItemSpacingDecoration
        extends RecyclerView.ItemDecoration {

    //region Variables
    public final int offsetBottom;
    //endregion

    //region Initialization
    public LastItemSpacingDecoration(Context context) {
        Resources resources = context.getResources();
        // getDimension returns pixels as a float and the cast truncates, so 12.75 becomes 12.
        offsetBottom = (int) resources.getDimension(R.dimen.item_decoration_last_item_offset);
    }
    //endregion

    //region RecyclerView.ItemDecoration Members
    @Override
    public void getItemOffsets(
            Rect rect,
            View view,
            RecyclerView parent,
            RecyclerView.State state) {
        // The base implementation sets rect to all zeros, so every item except the last ends with
        // no offsets.
        super.getItemOffsets(rect, view, parent, state);

        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        int count = adapter.getItemCount();

        // With 5 items, count - 1 is 4, so only the view at adapter position 4 gets the bottom
        // offset.
        if (position == count - 1) {
            rect.bottom = offsetBottom;
        }
    }
    //endregion
}
