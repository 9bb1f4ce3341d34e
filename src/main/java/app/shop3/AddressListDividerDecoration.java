/*
 * Spaces and draws the dividers between address rows in a RecyclerView. getItemOffsets sets only
 * the top edge of each row, while onDraw paints the divider under every attached child across the
 * padded width. Both methods rely on the same divider drawable and its intrinsic height. The theme
 * divider is read once in the constructor, and the marketplace flag is checked again on every
 * offset pass.
 */
package app.shop3;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;

import app.di2.MainApplication;

/**
 * Draws the theme's list divider below each item and offsets items by the divider height,
 * with a gap of {@code address_list_gap_margin} above the last item.
 */
public final class AddressListDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Only index 0 of the styled attributes is read, so this array's order fixes which drawable is
     * used.
     */
    public static final int[] ATTRS = new int[]{ android.R.attr.listDivider };

    public final int         gapMargin;
    public final Drawable    divider;
    /**
     * When this is false and the marketplace is enabled, every row gets a plain divider-height top
     * offset, first and last included, and the gap rule is skipped.
     */
    public       boolean     showLastDivider = false;

    public AddressListDividerDecoration(Context context, boolean showFooterDivider) {
        showLastDivider = showFooterDivider;

        final Resources resources = context.getResources();
        gapMargin = (int) resources.getDimension(R.dimen.address_list_gap_margin);

        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);  //Attribute index
        styledAttributes.recycle();
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        final int itemPosition = parent.getChildAdapterPosition(view);

        // Example with five rows outside that mode: position 0 gets no offset, positions 1 to 3
        // get the divider height, and position 4 gets gapMargin. A single row counts as last, so
        // it gets gapMargin, because the last-row test comes before the first-row test.
        if (MainApplication.isMarketplaceEnabled() && !showLastDivider) {
            outRect.top = divider.getIntrinsicHeight();
        } else if (itemPosition == parent.getAdapter().getItemCount() - 1) {
            //Gap above the last item
            outRect.top = gapMargin;
        } else if (itemPosition == 0) {
            //No divider above the first item
        } else {
            outRect.top = divider.getIntrinsicHeight();
        }
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts at the child's bottom plus its bottom margin, which puts it
            // inside the top offset reserved for the next row. It is drawn under every child,
            // whatever showLastDivider is.
            final int top = child.getBottom() + params.bottomMargin;

            final int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);

            divider.draw(c);
        }
    }
}
