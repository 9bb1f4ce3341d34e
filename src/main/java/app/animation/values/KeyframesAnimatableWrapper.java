/*
 * Holds point keyframes as an untyped Object that every method casts to a List of Keyframe, so a
 * value that is not a List fails with ClassCastException on first use.
 */
package app.animation.values;

import java.util.List;

import keyframe.BaseAnimation;
import keyframe.PointAnimation;
import keyframe.PointKeyframeAnimation;
import value.Keyframe;

public final class KeyframesAnimatableWrapper implements AnimatableValue {
    public final Object keyframes;

    public KeyframesAnimatableWrapper(Object keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public final BaseAnimation createAnimatable() {
        Object keyframes = this.keyframes;
        // The first keyframe alone decides the animation type: static gives PointAnimation,
        // otherwise PointKeyframeAnimation; an empty list throws from get(0).
        if (((Keyframe) ((List) keyframes).get(0)).isStaticKeyframe()) {
            return new PointAnimation((List) keyframes);
        }
        return new PointKeyframeAnimation((List) keyframes);
    }

    @Override
    public final List getKeyframes() {
        return (List) this.keyframes;
    }

    @Override
    public final boolean isStatic() {
        Object keyframes = this.keyframes;
        // The size check runs first, so an empty list returns false here instead of throwing.
        return ((List) keyframes).size() == 1 && ((Keyframe) ((List) keyframes).get(0)).isStaticKeyframe();
    }
}
