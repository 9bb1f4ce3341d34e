package com.valbemex.client.view;

import app.analytics.Logger;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.valbemex.client.R;

import app.ui.widgets.FontLoader;

import app.res.Styleables;

import androidx.core.content.res.ResourcesCompat;

import app.osiris.OsirisUiUtils;

import timber.log.Timber;

import app.text.FString;

/**
 * View that tries to inscribe an image inside a circle using a combination of View image scaling
 * and a path clip. Note the use of android:scaleType="fitCenter" should be specified with this
 * view.
 *
 * The scaling of the image is done as a follows
 * 1) Scale (inscale) the image such that it fits within the circle using XML scaling mode fitCenter
 * 2) Clip the image , removing black areas Note that the border is drawn regardless of the insetPercentage.
 */
public class CircleImageView extends AppCompatImageView {

    // percentage to scale the image within the path
    public float insetPercentage;

    public Drawable defaultImage;

    // used to draw the border
    public final Paint borderPaint;
    public final Path borderPath;
    /**
     * The border is drawn only when the width is above 1, so this default draws no border.
     */
    public float borderWidth = 1F;
    public final Path clipPath;

    // used to draw the text placeholder
    public final Paint placeholderPaint;
    public int fillColour;
    public final Rect textBoundsRect;
    public String placeholderText = "";
    /**
     * Stays -1 until updatePlaceholderText computes a size.
     */
    public float placeholderTextSize = -1f;
    /**
     * -1 means no size attribute was given, and the radius is used instead.
     */
    public final float placeholderTextSizeAttr;
    public final boolean textPlaceholderEnabled;

    /** @inheritDoc */
    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /** @inheritDoc */
    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, 0);
        this.insetPercentage = 1F;

        // prepare paint for drawing border
        this.borderPaint = new Paint();
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setDither(true);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPath = new Path();
        this.clipPath = new Path();
        this.textBoundsRect = new Rect();

        // prepare paint for drawing the text placeholders
        this.placeholderPaint = new Paint();
        this.placeholderPaint.setAntiAlias(true);
        this.placeholderPaint.setStyle(Paint.Style.FILL);

        // This typeface is replaced below when a font attribute is set.
        Typeface typeface = FontLoader.loadTypeface(5, context.getAssets());
        this.placeholderPaint.setTypeface(typeface);

        // Load attributes from XML
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, Styleables.CIRCLE_IMAGE_VIEW, 0, 0);

        // Defaults used when the attributes are absent.
        int borderColour = context.getResources().getColor(R.color.grey40);
        this.fillColour = context.getResources().getColor(R.color.valbemexPrime);

        // Declared outside the try so they can be used after the array is recycled.
        int textColour;
        int filterColour;
        try {
            borderColour = a.getColor(1, borderColour);
            this.borderWidth = a.getDimension(2,
                    this.borderWidth);

            this.fillColour = a.getColor(0, this.fillColour);
            textColour = a.getColor(9, a.getBoolean(8, false)
                    ? OsirisUiUtils.getAppBarColor() : Color.WHITE);

            this.placeholderTextSizeAttr = a.getDimension(
                    10, -1);
            this.textPlaceholderEnabled = a.getBoolean(8,
                    false);

            // Set the inner scaling
            float inset = a.getFraction(6, 1, 1, 1.0F);
            setInsetPercentage(inset);

            // Default drawable and filter
            this.setDefaultImageResId(
                    a.getResourceId(4, -1));
            // 0 means no colour filter is applied.
            filterColour = a.getColor(5, 0);

            int fontId = a.getResourceId(3, 0);
            if (fontId != 0) {
                this.placeholderPaint.setTypeface(ResourcesCompat.getFont(context, fontId));
            }
        } finally {
            a.recycle();
        }
        this.borderPaint.setColor(borderColour);
        this.borderPaint.setStrokeWidth(borderWidth);
        this.placeholderPaint.setColor(textColour);

        // Gives the layout preview something to draw.
        if (isInEditMode()) {
            setPlaceholderText("AA");
        }

        // Colour filter the default image
        if (defaultImage != null) {
            if (filterColour != 0) {
                defaultImage.setColorFilter(filterColour, PorterDuff.Mode.SRC_IN);
            } else {
                defaultImage.clearColorFilter();
            }
        }
    }

    /**
     * Gets the width of the circle.
     *
     * @return the width of the circle
     */
    private int getCircleWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * Gets the height of the circle.
     *
     * @return the height of the circle
     */
    private int getCircleHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * Gets the x coordinate of the centre of the circle
     *
     * @return the x coordinate of the circle
     */
    private int getCenterX() {
        // Center of the circle is the padding left + half the width of the circle
        return getPaddingLeft() + getCircleWidth() / 2;
    }

    /**
     * Gets the y coordinate of the centre of the circle
     *
     * @return the y coordinate of the circle
     */
    private int getCenterY() {
        // Center of the circle is the padding top + half the height of the circle
        return getPaddingTop() + getCircleHeight() / 2;
    }

    /**
     * Finds the radius of the largest inscribed circle
     * @return the radius of the largest inscribed circle in the view
     */
    public float getRadius() {
        final int leftPadding = getPaddingLeft();
        final int topPadding = getPaddingTop();
        final int rightPadding = getPaddingRight();
        final int bottomPadding = getPaddingBottom();

        final int width = getWidth();
        final int height = getHeight();

        float size = 0;
        if (width != 0 && height != 0) {
            // Example: a 100x80 view with padding 10 on every side gives min(80, 60) = 60, a half
            // of 30, and 28 with border width 2. The result is 0 before the view has a size.
            int diameter = Math.min(width - leftPadding - rightPadding,
                    height - topPadding - bottomPadding);
            size = diameter / 2F;
            // The border width is subtracted so the stroke stays within the padded area.
            size -= borderWidth;
        }
        return size;
    }


    /**
     * Gets the current inscription percentage. (Scaling percentage within the circle)
     *
     * @return the percentage of the largest inscribed circle which is used to draw
     */
    public float getInsetPercentage() {
        return this.insetPercentage;
    }


    /**
     * Sets the inscription percentage.
     *
     * @param percentage the new inset percentage
     */
    public void setInsetPercentage(float percentage) {
        this.insetPercentage = percentage;
    }

    /**
     * Sets the colour that will be shown behind the drawable.
     *
     * @param id the colour
     */
    public void setFillColour(int id) {
        this.fillColour = id;
    }

    /**
     * Gets the colour that will be shown behind the drawable.
     *
     * @return the drawable background colour
     */
    public int getFillColour() {
        return this.fillColour;
    }


    /**
     * @inheritDoc
     *
     * Performs the fitting of the circle.
     */
    @Override
    public final void onDraw(Canvas canvas) {

        // Short circuit with no drawing if the view is 0 size
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }

        // Captured before any save, so the final restoreToCount undoes both the clip save and the
        // optional scale save.
        int saveCount = canvas.getSaveCount();
        canvas.save();
        canvas.clipPath(this.clipPath, Region.Op.INTERSECT);

        // Only the clipped circle is filled.
        canvas.drawColor(this.fillColour);

        float cX = getCenterX();
        float cY = getCenterY();

        // draw the placeholder text if the drawable is not set and the text exists
        if (!TextUtils.isEmpty(this.placeholderText) && getDrawable() == null) {
            this.placeholderPaint.setTextSize(getPlaceholderTextSize());
            this.placeholderPaint.getTextBounds(this.placeholderText, 0,
                    this.placeholderText.length(), this.textBoundsRect);
            float textWidth = this.placeholderPaint.measureText(this.placeholderText);
            // The x position is centred on the measured advance. The baseline is pushed down by
            // half the glyph bounds height using integer division, so a height of 15 gives 7.
            canvas.drawText(this.placeholderText, cX - textWidth / 2,
                    cY + this.textBoundsRect.height() / 2, this.placeholderPaint);
        }

        // When no scale save is made below, restoring to this count changes nothing.
        int saveState = canvas.getSaveCount();
        if (this.insetPercentage != 1.0F) {
            canvas.save();
            canvas.translate(cX, cY);
            // Scales about the centre. With a centre at (50,50) and inset 0.8, the point (100,50)
            // is drawn at (90,50).
            canvas.scale(this.insetPercentage, this.insetPercentage);
            canvas.translate(-cX, -cY);
        }

        super.onDraw(canvas);

        canvas.restoreToCount(saveState);

        // The border is drawn after both restores, so it is neither clipped nor scaled.
        canvas.restoreToCount(saveCount);

        if (this.borderWidth > 1.0F) {
            canvas.drawPath(this.borderPath, this.borderPaint);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            int cX = getCenterX();
            int cY = getCenterY();
            float radius = getRadius();
            this.clipPath.reset();
            // The clip reaches half a stroke beyond the border path, which is the outer edge of
            // the stroke. The fill therefore leaves no gap under the border.
            this.clipPath.addCircle(cX, cY, radius + this.borderWidth / 2F, Path.Direction.CW);
            this.borderPath.reset();
            this.borderPath.addCircle(cX, cY, radius, Path.Direction.CW);
            // The placeholder size depends on the radius and width, so it is recomputed after the
            // size changes.
            updatePlaceholderText();
        }
    }

    /**
     * Sets the default image using the resource id.
     *
     * @param resId the resource id for the default image
     */
    public void setDefaultImageResId(final int resId) {
        // Cleared first so a failed lookup leaves no default image.
        this.defaultImage = null;
        if (resId != -1) {
            // Check the image is valid
            try {
                Resources res = getContext().getResources();
                this.defaultImage = res.getDrawable(resId, null);
            } catch (Exception e) {
                String msg = FString.concatIndexed("Unable to find resource: ", resId);
                Timber.Forest logger = Timber.Forest;
                logger.tag(CircleImageView.class.getName());
                logger.e(e, msg);
            }
        }

        // Always called, so the shown image is replaced even when the default image is null.
        setImageDrawable(this.defaultImage);
    }

    /**
     * Sets the text placeholder for the image.
     *
     * @param text the text to show in the placeholder
     */
    public void setPlaceholderText(String text) {
        this.placeholderText = text;
        // Before layout the radius is 0. With no size attribute, the stored size stays 0 until
        // onLayout recomputes it.
        updatePlaceholderText();
    }

    /**
     * Gets the text placeholder for the image.
     *
     * @return the text in the placeholder
     */
    public String getPlaceholderText() {
        return this.placeholderText;
    }

    /**
     * Sets the placeholder text colour.
     *
     * @param colour the colour to set the placeholder text to be
     */
    public void setPlaceholderColour(int colour) {
        this.placeholderPaint.setColor(colour);
    }

    /**
     * Sets the colour of the placeholder image to that of a resource id.
     *
     * @param resId the resource id to get the colour from
     */
    public void setResourceFillColour(int resId) {
        try {
            // A missing resource leaves the fill colour unchanged and is only logged at debug
            // level.
            this.fillColour = getContext().getResources().getColor(resId);
        } catch (Resources.NotFoundException e) {
            Logger.logDebugWithTag(CircleImageView.class.getName(),
                    "unable to find the specified resource: " + resId);
        }
    }

    /**
     * Sets the text according to the ideal bounds in which the placeholder
     * should be drawn.
     */
    public final void updatePlaceholderText() {
        if (this.textPlaceholderEnabled) {
            float maxSize = this.placeholderTextSizeAttr;
            if (this.placeholderTextSizeAttr == -1) {
                maxSize = getRadius();
            }

            // Set fully zoomed in
            this.placeholderPaint.setTextSize(maxSize);

            // Decrease the text size until it's smaller than parent size
            this.placeholderPaint.getTextBounds(this.placeholderText, 0,
                    this.placeholderText.length(), this.textBoundsRect);
            float currentSize = maxSize;
            // Lower bound of 8sp. Shrinking stops there even if the text is still too wide.
            float maxTextWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8,
                    getResources().getDisplayMetrics());
            float textWidth = this.placeholderPaint.measureText(this.placeholderText);

            // Shrink the text size for the placeholder
            while (currentSize > maxTextWidth && textWidth > 0.85F * getWidth()) {
                currentSize--;
                this.placeholderPaint.setTextSize(currentSize);
                this.placeholderPaint.getTextBounds(this.placeholderText, 0,
                        this.placeholderText.length(), this.textBoundsRect);
                textWidth = this.placeholderPaint.measureText(this.placeholderText);
            }
            this.placeholderTextSize = currentSize;
        }
    }

    /**
     * Gets the placeholder text size to use when drawing on a canvas.
     *
     * @return the appropriate text size to use as the placeholder text size
     */
    private float getPlaceholderTextSize() {
        float size = this.placeholderTextSizeAttr;
        if (size == -1) {
            size = getRadius();
        }
        // When the placeholder is disabled, the attribute size or the radius is used on every draw
        // instead of the stored size.
        return this.textPlaceholderEnabled ? this.placeholderTextSize : size;
    }
}
