/*
 * Bundles nine transform animatables, any of which may be null, as public final fields behind
 * ContentModelFactory. create accepts a layer, drawing context and progress host but returns null
 * without reading any field, so this type yields no content model itself and serves only as a
 * holder.
 */
package app.animation.values;

import android.graphics.PointF;

import app.animation.DrawingContext;
import app.animation.Layer;
import app.progress.ProgressHost;
import content.ContentModelFactory;
import render.ContentModel;

public final class TransformAnimatableBuilder implements ContentModelFactory {
    public final KeyframesAnimatableWrapper position;
    /**
     * Typed as the AnimatableValue interface, so it can hold a SplitDimensionAnimatableValue,
     * whereas position accepts only the keyframe wrapper.
     */
    public final AnimatableValue<PointF, PointF> splitPosition;
    public final VectorAnimatableValue scale;
    public final FloatAnimatableValue rotation;
    /**
     * Opacity uses integer keyframes, while startOpacity is a float animatable.
     */
    public final IntegerKeyframeAnimatableValue opacity;
    public final FloatAnimatableValue skew;
    public final FloatAnimatableValue skewAngle;
    public final FloatAnimatableValue startOpacity;
    public final FloatAnimatableValue anchor;

    public TransformAnimatableBuilder() {
        // The no-argument form leaves every field null, so readers must null-check each animatable
        // before calling createAnimatable.
        this(null, null, null, null, null, null, null, null, null);
    }

    public TransformAnimatableBuilder(KeyframesAnimatableWrapper position, AnimatableValue<PointF, PointF> splitPosition, VectorAnimatableValue scale, FloatAnimatableValue rotation, IntegerKeyframeAnimatableValue opacity, FloatAnimatableValue skew, FloatAnimatableValue skewAngle, FloatAnimatableValue startOpacity, FloatAnimatableValue anchor) {
        this.position = position;
        this.splitPosition = splitPosition;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.startOpacity = startOpacity;
        this.anchor = anchor;
    }

    @Override
    public final ContentModel create(Layer layer, DrawingContext drawingContext, ProgressHost progressHost) {
        return null;
    }
}
