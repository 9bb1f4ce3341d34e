/*
 * Clips a frame layout's own drawing to a rectangle with rounded corners, whose four radii come
 * from XML attributes. The constructor reads the radii. Whenever the layout changes, onLayout
 * turns them into a rounded-rectangle path sized to the view. onDraw clips to that path before
 * drawing, so it depends on onLayout having built the path first.
 */
package com.valbemex.client.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.FrameLayout;

import app.res.Styleables;

/**
 * Frame layout with radii applied to the drawable corners.
 */
public class RoundedFrameLayout extends FrameLayout {
    public float topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius;
    public Path clipPath;

    /** @inheritDoc */
    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        DisplayMetrics m = context.getResources().getDisplayMetrics();
        // Converting 0 dp always gives 0 px, so when the default radius attribute is absent every
        // corner falls back to 0.
        float density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, m);

        // Check if XML layout sets the default radius for the layout
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, Styleables.ROUNDED_FRAME_LAYOUT, 0, 0);
        try {
            // Styleable index 0 is the shared radius; indexes 3, 4, 1 and 2 override the top-left,
            // top-right, bottom-left and bottom-right corners.
            int defaultRadius = a.getDimensionPixelSize(0,
                    (int) density);
            // The pixel size read above is already in pixels, so it is used as is.
            int radius = defaultRadius;

            // Check for overriding corners
            this.topLeftRadius = a.getDimensionPixelSize(
                    3, radius);
            this.topRightRadius = a.getDimensionPixelSize(
                    4, radius);
            this.bottomLeftRadius = a.getDimensionPixelSize(
                    1, radius);
            this.bottomRightRadius = a.getDimensionPixelSize(
                    2, radius);
        } finally {
            a.recycle();
        }
        // FrameLayout skips onDraw by default; clearing that flag makes the clip in onDraw run.
        setWillNotDraw(false);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.clipPath(this.clipPath);
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (changed) {
            // Path.addRoundRect takes an x and a y radius for each corner, in the order top-left,
            // top-right, bottom-right, bottom-left, so each radius fills two slots.
            float[] rad = new float[8];

            rad[0] = this.topLeftRadius;
            rad[1] = this.topLeftRadius;

            rad[2] = this.topRightRadius;
            rad[3] = this.topRightRadius;

            rad[4] = this.bottomRightRadius;
            rad[5] = this.bottomRightRadius;

            rad[6] = this.bottomLeftRadius;
            rad[7] = this.bottomLeftRadius;

            // Form a rectangle to clip the corners from
            Rect rect = new Rect(0, 0, getWidth(), getHeight());

            // A new path on each layout change keeps the clip matched to the current width and
            // height.
            this.clipPath = new Path();
            this.clipPath.addRoundRect(new RectF(rect), rad, Path.Direction.CW);
        }
    }
}
