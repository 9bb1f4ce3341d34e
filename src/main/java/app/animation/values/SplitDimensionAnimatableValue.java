/*
 * Animates a point whose x and y come from two separate float animatables, joining their
 * animations into one SplitDimensionPathAnimation.
 */
package app.animation.values;

import android.graphics.PointF;

import java.util.List;

import keyframe.BaseAnimation;
import keyframe.FloatAnimation;
import keyframe.SplitDimensionPathAnimation;
import value.Keyframe;

public final class SplitDimensionAnimatableValue implements AnimatableValue<PointF, PointF> {
    public final FloatAnimatableValue xAnimatable;
    public final FloatAnimatableValue yAnimatable;

    public SplitDimensionAnimatableValue(FloatAnimatableValue x, FloatAnimatableValue y) {
        this.xAnimatable = x;
        this.yAnimatable = y;
    }

    @Override
    public final BaseAnimation<PointF, PointF> createAnimatable() {
        BaseAnimation<Float, Float> xAnimation = this.xAnimatable.createAnimatable();
        BaseAnimation<Float, Float> yAnimation = this.yAnimatable.createAnimatable();
        // The casts hold because FloatAnimatableValue.createAnimatable always constructs a
        // FloatAnimation.
        return new SplitDimensionPathAnimation((FloatAnimation) xAnimation, (FloatAnimation) yAnimation);
    }

    @Override
    public final List<Keyframe<PointF>> getKeyframes() {
        // There is no single PointF keyframe list to return, so this always throws; keyframes live
        // only in the two axis animatables.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        // A single moving axis makes the point move, so both axes must be static.
        return this.xAnimatable.isStatic() && this.yAnimatable.isStatic();
    }
}
