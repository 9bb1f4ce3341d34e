// Adapter: Lottie's ColorKeyframeAnimation (com.airbnb.lottie.animation.keyframe) under the name the keyframed values use.
package keyframe;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class IntegerAnimation extends com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation implements BaseAnimation<Integer, Integer> {
    public IntegerAnimation(List keyframes) {
        super(keyframes);
    }
}
