package com.valbemex.client.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.valbemex.client.R;

import app.model2.ContentItem;
import app.model2.BaseContentItem;

import app.api.ServiceLocator;
import app.api.ImageLoader;

import app.di2.MainApplication;

/**
 * A {@link android.widget.ImageView} which attempts to load an image into a circle view.
 */
public class EntityPill extends CircleImageView {
    public ContentItem entity;
    /**
     * Static and shared by all pills. It is loaded once by the first constructor outside edit
     * mode, and stays null in edit mode.
     */
    public static int[] fillColours = null;
    public static int defaultFillColour = Color.WHITE;

    public final Context context;

     /** @inheritDoc */
    public EntityPill(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /** @inheritDoc */
    public EntityPill(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, 0);
        if (!isInEditMode() && fillColours == null) {
            fillColours = context.getResources().getIntArray(R.array.memberPillFillColours);
            defaultFillColour = context.getResources().getColor(R.color.grey40);
        }

        this.context = context;
    }

    /**
     * Gets the entity for this member pill.
     *
     * @return the entity set for this member pill
     */
    public ContentItem getEntity() {
        return this.entity;
    }

    /**
     * Applies an entity to the image pill. This function will load the image of the entity into the
     * view and set the member pill text to the proper abbreviation.
     *
     * @param e the entity to load
     * @param fillColour the fill colour to use, or 0 to pick one from the entity
     */
    public final void applyEntity(ContentItem e, int fillColour) {

        this.entity = e;
        // A null entity keeps the previous placeholder text and content description.
        if (entity != null) {
            setPlaceholderText(entity.getTitle(ContentItem.TitleFormat.SHORT_FORMAT));
            setContentDescription(entity.getTitle(ContentItem.TitleFormat.FULL_FORMAT));
        }

        // Colour automatically based on entity.
        if (this.entity == null) {
            setFillColour(defaultFillColour);
        } else if (this.entity instanceof BaseContentItem) {
            // Uses the session user's colour and ignores the fillColour argument. A session user
            // is required here.
            setFillColour(MainApplication.apiClient.getSession().getUser().getColour());
        } else {
            if (fillColours != null && fillColour == 0) {
                // The same hash always gives the same colour. For example, hash 7 with 5 colours
                // picks index 2.
                int colour = fillColours[Math.abs(entity.hashCode()) % fillColours.length];
                setFillColour(colour);
            } else {
                setFillColour(fillColour);
            }
        }

        // For a null entity only the fill colour is reset, and the current image is left as is.
        if (e == null) {
            return;
        }

        // Honour override images for the entity if necessary, otherwise make a request.
        if (e.getOverrideImage() == null) {
            loadImage(e.getImage());
        } else {
            // An override bitmap skips the image loader entirely.
            setImageBitmap(e.getOverrideImage());
        }
    }

    /**
     * Convenience method to load an image into an image view.
     *
     * @param url the URL of the image to load
     */
    public final void loadImage(String url) {
        ImageLoader loader = ServiceLocator.getService(ImageLoader.class);
        loader.loadImageDefault(this.context, url, this, this.defaultImage, this.defaultImage);
    }

    /**
     * Sets the entity of the member pill.
     *
     * @param e the entity to set to the member pill
     */
    public void setEntity(ContentItem e) {
        applyEntity(e, 0);
    }

    /**
     * @inheritDoc
     *
     * Override the measured layout size to that of the defined size, therefore ignoring
     * the {@link android.widget.ImageView#onMeasure(int, int)} method.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored, and the layout params are used as pixel sizes. They must
        // be exact values, because MATCH_PARENT or WRAP_CONTENT would be passed straight through.
        final int width = getLayoutParams().width;
        final int height = getLayoutParams().height;

        setMeasuredDimension(width, height);
    }
}
