/*
 * Passes a raw keyframe list and the value 1 to the base class, and on each createAnimatable call
 * builds a new ArbitraryAnimation from the base's keyframeList, cast to a plain List.
 */
package app.animation.values;

import java.util.ArrayList;
import java.util.List;

import base.BaseKeyframeAnimatableValue;
import keyframe.ArbitraryAnimation;
import keyframe.BaseAnimation;

public final class ArbitraryAnimatableValue extends BaseKeyframeAnimatableValue {
    public ArbitraryAnimatableValue(ArrayList arrayList) {
        super(1,arrayList);
    }

    @Override
    public final BaseAnimation createAnimatable() {
        return new ArbitraryAnimation((List) this.keyframeList);
    }
}
