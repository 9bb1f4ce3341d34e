// Adapter: Lottie's IntegerKeyframeAnimation (com.airbnb.lottie.animation.keyframe) under the name the keyframed values use.
package keyframe;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class IntegerKeyframeAnimation extends com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation implements BaseAnimation<Integer, Integer> {
    public IntegerKeyframeAnimation(List keyframes) {
        super(keyframes);
    }
}
