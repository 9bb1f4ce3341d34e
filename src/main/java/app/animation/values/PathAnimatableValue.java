/*
 * Keyframe holder for path values: the constructor passes 1 and the list to the base class, and
 * createAnimatable returns a new PathAnimation over keyframeList.
 */
package app.animation.values;

import java.util.ArrayList;
import java.util.List;

import base.BaseKeyframeAnimatableValue;
import keyframe.BaseAnimation;
import keyframe.PathAnimation;

public final class PathAnimatableValue extends BaseKeyframeAnimatableValue {
    public PathAnimatableValue(ArrayList arrayList) {
        super(1,arrayList);
    }

    @Override
    public final BaseAnimation createAnimatable() {
        return new PathAnimation((List) this.keyframeList);
    }
}
