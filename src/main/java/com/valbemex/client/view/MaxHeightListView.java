package com.valbemex.client.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ListView;

import app.res.Styleables;

/**
 * List view with a configurable maximum height.
 * <p/>
 * This view will cap itself to a maximum height. Below this height, the view will collapse to
 * its minimum height like a typical ListView. Above this height, a scrollbar will appear.
 */
public class MaxHeightListView extends ListView {

    public final int maxHeight;

    public MaxHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, Styleables.MAX_HEIGHT_LIST_VIEW, 0, 0);
        try {
            // 0, the value when the attribute is absent, disables the cap.
            this.maxHeight = a.getDimensionPixelSize(0, 0);
        } finally {
            a.recycle();
        }
    }


    /** @inheritDoc */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only ever shrinks. With max 400, a measured 600 becomes 400, while a measured 300 is
        // kept.
        if (this.maxHeight > 0 && getMeasuredHeight() > this.maxHeight) {
            setMeasuredDimension(getMeasuredWidth(), this.maxHeight);
        }
    }
}
