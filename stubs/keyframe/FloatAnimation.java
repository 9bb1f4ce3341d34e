// Adapter: Lottie's FloatKeyframeAnimation (com.airbnb.lottie.animation.keyframe) under the name the keyframed values use.
package keyframe;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class FloatAnimation extends com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation implements BaseAnimation<Float, Float> {
    public FloatAnimation(List keyframes) {
        super(keyframes);
    }
}
