/*
 * Holds integer keyframes through the base class; each createAnimatable call returns a new
 * IntegerAnimation built from keyframeList, typed as BaseAnimation of Integer to Integer.
 */
package app.animation.values;

import java.util.ArrayList;
import java.util.List;

import base.BaseKeyframeAnimatableValue;
import keyframe.BaseAnimation;
import keyframe.IntegerAnimation;

public final class IntegerAnimatableValue extends BaseKeyframeAnimatableValue {
    public IntegerAnimatableValue(ArrayList arrayList) {
        super(1,arrayList);
    }

    @Override
    public final BaseAnimation<Integer, Integer> createAnimatable() {
        return new IntegerAnimation((List) this.keyframeList);
    }
}
