// Stand-in: Lottie's BaseAnimatableValue (com.airbnb.lottie.model.animatable, package-private) as the keyframed values extend it: the keyframes given, static when there are none or one static one.
package base;

import java.util.List;

import app.animation.values.AnimatableValue;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseKeyframeAnimatableValue implements AnimatableValue {
    public final List keyframeList;

    public BaseKeyframeAnimatableValue(int kind, List keyframes) {
        this.keyframeList = keyframes;
    }

    @Override
    public List getKeyframes() {
        return keyframeList;
    }

    @Override
    public boolean isStatic() {
        return keyframeList.isEmpty()
                || (keyframeList.size() == 1 && ((com.airbnb.lottie.value.Keyframe) keyframeList.get(0)).isStatic());
    }
}
