/*
 * Holds PointF keyframes through the base class and builds a PointAnimation from them, the same
 * animation KeyframesAnimatableWrapper picks when its first keyframe is static.
 */
package app.animation.values;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import base.BaseKeyframeAnimatableValue;
import keyframe.BaseAnimation;
import keyframe.PointAnimation;

public final class PointAnimatableValue extends BaseKeyframeAnimatableValue {
    public PointAnimatableValue(ArrayList arrayList) {
        super(1,arrayList);
    }

    @Override
    public final BaseAnimation<PointF, PointF> createAnimatable() {
        return new PointAnimation((List) this.keyframeList);
    }
}
