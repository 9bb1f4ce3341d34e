/*
 * RecyclerView decoration that gives every item the same right-hand gap, taken from a dimension
 * resource once at construction.
 */
package app.shop3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;

public final class PillarProductItemDecoration
        extends RecyclerView.ItemDecoration {

    //region Variables
    public final int offsetRight;
    //endregion

    //region Initialization
    public PillarProductItemDecoration(Context context) {
        Resources resources = context.getResources();
        offsetRight = (int) resources.getDimension(R.dimen.pillar_product_item_divider_offset);
    }
    //endregion

    //region RecyclerView.ItemDecoration Members
    @Override
    public void getItemOffsets(
            Rect rect,
            View view,
            RecyclerView parent,
            RecyclerView.State state) {
        super.getItemOffsets(rect, view, parent, state);

        // Applies to all items including the last, so the final item also gets trailing space;
        // left, top and bottom stay at zero from the base call.
        rect.right = offsetRight;
    }
    //endregion
}
