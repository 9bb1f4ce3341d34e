/*
 * Holds VectorValue keyframes through the base class, as the scale field of
 * TransformAnimatableBuilder does; each createAnimatable call returns a new VectorAnimation over
 * keyframeList.
 */
package app.animation.values;

import java.util.ArrayList;
import java.util.List;

import base.BaseKeyframeAnimatableValue;
import keyframe.BaseAnimation;
import keyframe.VectorAnimation;
import value.VectorValue;

public final class VectorAnimatableValue extends BaseKeyframeAnimatableValue {
    public VectorAnimatableValue(ArrayList arrayList) {
        super(1,arrayList);
    }

    @Override
    public final BaseAnimation<VectorValue, VectorValue> createAnimatable() {
        return new VectorAnimation((List) this.keyframeList);
    }
}
