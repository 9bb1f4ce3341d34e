/*
 * Unlike the sibling classes, it takes a typed List of Integer keyframes instead of a raw
 * ArrayList; createAnimatable builds a new IntegerKeyframeAnimation from the base's keyframeList
 * on each call.
 */
package app.animation.values;

import java.util.List;

import base.BaseKeyframeAnimatableValue;
import keyframe.BaseAnimation;
import keyframe.IntegerKeyframeAnimation;
import value.Keyframe;

public final class IntegerKeyframeAnimatableValue extends BaseKeyframeAnimatableValue {
    public IntegerKeyframeAnimatableValue(List<Keyframe<Integer>> list) {
        super(1,list);
    }

    @Override
    public final BaseAnimation<Integer, Integer> createAnimatable() {
        return new IntegerKeyframeAnimation((List) this.keyframeList);
    }
}
