/*
 * Holds float keyframes through the base class; createAnimatable builds a new FloatAnimation from
 * keyframeList on each call, so every caller gets its own animation instance.
 */
package app.animation.values;

import java.util.ArrayList;
import java.util.List;

import base.BaseKeyframeAnimatableValue;
import keyframe.BaseAnimation;
import keyframe.FloatAnimation;

public final class FloatAnimatableValue extends BaseKeyframeAnimatableValue {
    public FloatAnimatableValue(ArrayList arrayList) {
        super(1,arrayList);
    }

    @Override
    public final BaseAnimation<Float, Float> createAnimatable() {
        return new FloatAnimation((List) this.keyframeList);
    }
}
